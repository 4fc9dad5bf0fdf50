/*
 * Connects EditNicknameDialog to its layout. The constructor finds the text field and assigns it
 * to the dialog. It also routes the cancel and confirm views to onCancelClick and onConfirmClick
 * through debouncing click listeners, keeping both views so unbind can detach them.
 */
package com.dravozo.diary.functions.about.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class EditNicknameDialog_ViewBinding implements Unbinder {
  private EditNicknameDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public EditNicknameDialog_ViewBinding(EditNicknameDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, so the layout must contain
    // et_name, tv_cancel and tv_confirm; the quoted text names the member in that error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    viewTvCancel = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditNicknameDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;

    // Detaching the listeners drops the click handlers' hold on the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
