/*
 * Binds the mood image, seek bar and name text into the fragment. It routes clicks on the index
 * icon and its text to the fragment's single onClick, which tells them apart by view id. Each
 * lookup throws if the id is missing or has the wrong type. unbind() clears the fields, removes
 * both click listeners, and succeeds only once.
 */
package com.dravozo.diary.functions.add.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.xw.repo.BubbleSeekBar;

public class AddMoodFragment_ViewBinding implements Unbinder {
  private AddMoodFragment target;

  private View ivMoodIndexView;

  private View tvShameView;

  @UiThread
  public AddMoodFragment_ViewBinding(final AddMoodFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each view is then saved in its own field so
    // unbind can reach it.
    View view;
    target.mIvMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'mIvMood'", ImageView.class);
    target.mBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bubble_seekbar, "field 'mBubbleSeekBar'", BubbleSeekBar.class);
    target.mTvMoodName = Utils.findRequiredViewAsType(source, R.id.tv_mood_name, "field 'mTvMoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mood_index, "method 'onClick'");
    ivMoodIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shame, "method 'onClick'");
    tvShameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the icon; the view id picks the branch.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMood = null;
    target.mBubbleSeekBar = null;
    target.mTvMoodName = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    ivMoodIndexView.setOnClickListener(null);
    ivMoodIndexView = null;
    tvShameView.setOnClickListener(null);
    tvShameView = null;
  }
}
