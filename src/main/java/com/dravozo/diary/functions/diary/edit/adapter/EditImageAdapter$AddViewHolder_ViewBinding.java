/*
 * Fills the add tile holder's single image field from its row view and clears that field again on
 * unbind.
 */
package com.dravozo.diary.functions.diary.edit.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class EditImageAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private EditImageAdapter.AddViewHolder target;

  public EditImageAdapter$AddViewHolder_ViewBinding(EditImageAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails at once if the inflated add layout has no image view with this id.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditImageAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared first, a second unbind throws at the check above.
    this.target = null;

    target.mIvAdd = null;
  }
}
