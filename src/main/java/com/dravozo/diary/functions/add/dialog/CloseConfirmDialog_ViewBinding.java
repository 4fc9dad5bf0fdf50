/*
 * Wires the dialog's cancel and confirm views to its click methods, finding each view by id and
 * throwing if either is missing from the layout. unbind() detaches both listeners and drops the
 * references, and it can succeed only once per binding.
 */
package com.dravozo.diary.functions.add.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class CloseConfirmDialog_ViewBinding implements Unbinder {
  private CloseConfirmDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CloseConfirmDialog_ViewBinding(final CloseConfirmDialog target, View source) {
    this.target = target;

    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    // The debouncing listener folds quick repeated taps into one call, so a double tap does not
    // run the method twice.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
