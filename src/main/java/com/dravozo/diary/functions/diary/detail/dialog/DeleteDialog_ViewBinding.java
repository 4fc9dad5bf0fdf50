/*
 * Wires DeleteDialog's cancel and confirm buttons to its onCancelClick and onConfirmClick methods.
 * The constructor finds both required buttons in the source view and attaches debouncing click
 * listeners. Both views are kept in fields so unbind can detach those listeners and release the
 * views. The target field acts as the bound flag, so unbind works only once.
 */
package com.dravozo.diary.functions.diary.detail.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class DeleteDialog_ViewBinding implements Unbinder {

    private DeleteDialog target;
    private View cancelView;
    private View confirmView;

    @UiThread
    public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
        this.target = target;

        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // The listeners capture the final target parameter, not the field, so clearing the field
        // alone would let a late click still reach the dialog; removing the listeners stops that.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
