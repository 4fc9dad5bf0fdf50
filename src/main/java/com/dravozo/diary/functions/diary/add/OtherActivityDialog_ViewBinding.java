/*
 * Connects an OtherActivityDialog to its inflated view. The name input is stored in the dialog's
 * mEtName, and the cancel and confirm views call the dialog's onCancelClick and onConfirmClick.
 * Both views are kept so that unbind can remove their listeners and null the field. Unbind may run
 * only once.
 */
package com.dravozo.diary.functions.diary.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class OtherActivityDialog_ViewBinding implements Unbinder {
  private OtherActivityDialog target;

  private View tvCancel;

  private View tvConfirm;

  public OtherActivityDialog_ViewBinding(OtherActivityDialog target, View source) {
    this.target = target;

    // Throws if et_name is missing or is not an EditText. The quoted text names the field in that
    // error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherActivityDialog target = this.target;
    // Clearing target here is what makes a second unbind fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
