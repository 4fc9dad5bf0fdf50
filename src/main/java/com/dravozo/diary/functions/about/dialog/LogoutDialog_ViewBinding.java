/*
 * Wires LogoutDialog's cancel and confirm views to onCancelClick and onConfirmClick through
 * debouncing click listeners, keeping both views so unbind can detach them. No fields are
 * assigned, since the dialog has none marked with BindView.
 */
package com.dravozo.diary.functions.about.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_cancel or tv_confirm is missing from source, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    viewTvCancel = view;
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
    LogoutDialog target = this.target;
    // Calling unbind twice fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from calling into the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
