/*
 * Connects EditActivity's fields and click handlers to views under a layout root. The constructor
 * finds each required view by id, assigns the activity's fields, and attaches debounced click
 * listeners that call onDateClick, onCoverClick, onMoodClick and onActivityClick. The four
 * clickable views are kept in fields so unbind can detach their listeners. unbind nulls everything
 * and works only once.
 */
package com.dravozo.diary.functions.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View view2131361969;

  private View view2131361974;

  private View view2131362055;

  private View view2131362320;

  /**
   * Searches from the window's decor view, so the content layout must already be set when this
   * runs.
   */
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // tv_date is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onDateClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131362320 = view;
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
    view = Utils.findRequiredView(source, R.id.fl_cover, "method 'onCoverClick'");
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mood, "method 'onMoodClick'");
    view2131361974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onActivityClick'");
    view2131362055 = view;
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
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mEtTitle = null;
    target.mTvDate = null;
    target.mIvMood = null;
    target.mTvMoodName = null;
    target.mRvActivity = null;
    target.mEtContent = null;
    target.mRvImage = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131362320.setOnClickListener(null);
    view2131362320 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
  }
}
