/*
 * Binds AchievementDialog's image, name and time views by id under the dialog's root view, and
 * clears them again in unbind. ButterKnife's findRequiredViewAsType throws if an id is absent or
 * the view has another type, so a layout change fails at bind time rather than later.
 */
package com.dravozo.diary.functions.achievement.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AchievementDialog_ViewBinding implements Unbinder {
  private AchievementDialog target;

  @UiThread
  public AchievementDialog_ViewBinding(AchievementDialog target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementDialog target = this.target;
    // Only the first unbind clears the fields; any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvTime = null;
  }
}
