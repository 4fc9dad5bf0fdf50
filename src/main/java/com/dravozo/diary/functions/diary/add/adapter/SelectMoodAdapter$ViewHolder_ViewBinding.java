/*
 * Binds the three views of a mood row holder: the constructor finds each view by id inside the
 * given row view and stores it on the holder, and unbind clears those fields again.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class SelectMoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMoodAdapter.ViewHolder target;

  public SelectMoodAdapter$ViewHolder_ViewBinding(SelectMoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or has a view of another type
    // there, so a mismatch shows up when the holder is created rather than later at bind time.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectMoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check above and
    // throws instead of silently doing nothing.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mLlRoot = null;
  }
}
