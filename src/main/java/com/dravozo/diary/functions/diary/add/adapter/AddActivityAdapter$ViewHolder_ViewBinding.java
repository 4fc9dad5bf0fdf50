/*
 * Fills a row holder's root, icon and name fields from the item view by id, and fails if any id is
 * missing or has another view type. Unbind nulls those fields again. A second unbind throws,
 * because the first one clears target.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddActivityAdapter.ViewHolder target;

  public AddActivityAdapter$ViewHolder_ViewBinding(AddActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The type is checked here, so if the layout changes ll_root to another view class, binding
    // fails at once rather than at a later use.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mIvImage = null;
    target.mTvName = null;
  }
}
