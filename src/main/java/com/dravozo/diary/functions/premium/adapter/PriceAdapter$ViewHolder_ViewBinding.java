/*
 * Finds the row container and the three price labels of a price option row and assigns them to the
 * holder. An error is raised right away when a required id is missing or is of another view type.
 * unbind() drops the holder and nulls each field, and may be called just once.
 */
package com.dravozo.diary.functions.premium.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceAdapter.ViewHolder target;

  @UiThread
  public PriceAdapter$ViewHolder_ViewBinding(PriceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'mTvTimeLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mTvType = null;
    target.mTvPrice = null;
    target.mTvTimeLimit = null;
  }
}
