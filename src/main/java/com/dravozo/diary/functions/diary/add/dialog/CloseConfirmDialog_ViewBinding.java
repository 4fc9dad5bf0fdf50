/*
 * Wires the cancel and confirm buttons of CloseConfirmDialog's layout to onCancelClick and
 * onConfirmClick through debouncing listeners. No views are stored in the dialog's fields, so
 * unbind only detaches these two listeners.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class CloseConfirmDialog_ViewBinding implements Unbinder {
  private CloseConfirmDialog target;

  private View cancelView;

  private View confirmView;

  public CloseConfirmDialog_ViewBinding(CloseConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the method in the error that findRequiredView raises if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    CloseConfirmDialog target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
