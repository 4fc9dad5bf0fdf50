/*
 * Wires AddMoodFragment's views and click handlers from an inflated view tree and clears them
 * again in unbind. The constructor looks up three required views into the fragment's fields and
 * routes clicks on the mood-index icon and the shame label to its onClick. The two clicked views
 * are kept so unbind can detach their listeners.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.xw.repo.BubbleSeekBar;

public class AddMoodFragment_ViewBinding implements Unbinder {
  private AddMoodFragment target;

  private View moodIndexView;

  private View shameView;

  @UiThread
  public AddMoodFragment_ViewBinding(final AddMoodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is of another
    // type, naming the field from the description string.
    target.mIvMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'mIvMood'", ImageView.class);
    target.mBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bubble_seekbar, "field 'mBubbleSeekBar'", BubbleSeekBar.class);
    target.mTvMoodName = Utils.findRequiredViewAsType(source, R.id.tv_mood_name, "field 'mTvMoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mood_index, "method 'onClick'");
    moodIndexView = view;
    // DebouncingOnClickListener drops a tap that comes too soon after a previous one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shame, "method 'onClick'");
    shameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoodFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMood = null;
    target.mBubbleSeekBar = null;
    target.mTvMoodName = null;

    moodIndexView.setOnClickListener(null);
    moodIndexView = null;
    shameView.setOnClickListener(null);
    shameView = null;
  }
}
