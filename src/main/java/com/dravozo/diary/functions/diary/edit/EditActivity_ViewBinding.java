/*
 * Connects EditActivity's view fields and click handlers to views in its layout. The constructor
 * fills twelve fields and gives seven views debounced click listeners, each of which calls the
 * matching handler on the activity. Three of those clickable views (date, audio action, audio)
 * also fill a field, while the cover, audio delete, mood and activity views are found only for
 * their clicks. Each clickable view is kept in its own field so that unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.dravozo.diary.functions.diary.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View view7f0a022e;

  private View view7f0a00f3;

  private View view7f0a00f2;

  private View view7f0a00b4;

  private View view7f0a00f4;

  private View view7f0a00bb;

  private View view7f0a0117;

  public EditActivity_ViewBinding(EditActivity target) {
    // The decor view is the search root, so the activity's content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // The view is looked up once and then cast, so the same instance fills the field and receives
    // the listener. The description names both uses so that a missing-id error mentions each of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onDateClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f0a022e = view;
    // The debouncing listener suppresses rapid repeat taps, so onDateClick runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    target.mIvMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'mIvMood'", ImageView.class);
    target.mTvMoodName = Utils.findRequiredViewAsType(source, R.id.tv_mood_name, "field 'mTvMoodName'", TextView.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mLlAudioFile = Utils.findRequiredViewAsType(source, R.id.audio_file_ll, "field 'mLlAudioFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_action, "field 'mIvAudioAction' and method 'onAudioActionClick'");
    target.mIvAudioAction = Utils.castView(view, R.id.iv_audio_action, "field 'mIvAudioAction'", ImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudioActionClick();
      }
    });
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'mIvAudio' and method 'onAudioClick'");
    target.mIvAudio = Utils.castView(view, R.id.iv_audio, "field 'mIvAudio'", ImageView.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudioClick();
      }
    });
    // The cover frame has no field on the activity; it is kept here only so that unbind can later
    // remove this listener.
    view = Utils.findRequiredView(source, R.id.fl_cover, "method 'onCoverClick'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_delete, "method 'onAudioDeleteClick'");
    view7f0a00f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudioDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mood, "method 'onMoodClick'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onActivityClick'");
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the null check above.
    this.target = null;

    target.mIvCover = null;
    target.mEtTitle = null;
    target.mTvDate = null;
    target.mIvMood = null;
    target.mTvMoodName = null;
    target.mRvActivity = null;
    target.mEtContent = null;
    target.mRvImage = null;
    target.mLlAudioFile = null;
    target.mIvAudioAction = null;
    target.mTvAudioName = null;
    target.mIvAudio = null;

    // Removing each listener stops later taps from calling handlers on an activity whose fields
    // are now null.
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
  }
}
