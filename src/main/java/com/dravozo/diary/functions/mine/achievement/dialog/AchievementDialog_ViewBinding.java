/*
 * Finds the image, name and time views of the medal dialog by id, assigns them to its fields, and
 * nulls them on unbind. Every id must be present in the source view, or the lookup throws.
 */
package com.dravozo.diary.functions.mine.achievement.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AchievementDialog_ViewBinding implements Unbinder {
  private AchievementDialog target;

  public AchievementDialog_ViewBinding(AchievementDialog target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvTime = null;
  }
}
