/*
 * Connects the logout dialog's cancel and confirm buttons to its onCancelClick and onConfirmClick
 * methods and detaches them again in unbind. No view fields are injected into the dialog, so only
 * the two button references are kept.
 */
package com.dravozo.diary.functions.mine.about.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    private LogoutDialog target;

    /**
     * Held only so unbind can remove the listeners.
     */
    private View view2131362590;
    private View view2131362594;

    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        view2131362590 = view;
        // Debounced, so a fast double tap on confirm does not run the logout steps twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
        view2131362594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners releases the dialog held by the anonymous handlers.
        view2131362590.setOnClickListener(null);
        view2131362590 = null;
        view2131362594.setOnClickListener(null);
        view2131362594 = null;
    }
}
