/*
 * Looks up the four views a premium feature card needs inside the inflated row and stores them in
 * the holder's fields. Construction fails at once if any id is absent or has the wrong view type.
 * unbind() releases those references so the holder no longer keeps the views, and a second call
 * throws.
 */
package com.dravozo.diary.functions.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PremiumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PremiumAdapter.ViewHolder target;

  @UiThread
  public PremiumAdapter$ViewHolder_ViewBinding(PremiumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here. The target is cleared before the fields, so any later
    // call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mTvName = null;
    target.mIvImage = null;
    target.mTvIntro = null;
  }
}
