/*
 * Connects the privacy dialog's confirm button and privacy text to their click handlers through
 * debouncing listeners that filter rapid repeated taps. The found views are kept in fields so
 * unbind can detach the listeners and drop every reference.
 */
package com.dravozo.diary.functions.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    private PrivacyDialog target;

    private View view7f0a0322;
    private View view7f0a032d;

    public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no btn_confirm; the description string names
        // the handler in that error message.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
        view7f0a0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onPrivacyClick'");
        view7f0a032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind call fails here; each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners breaks their link to the dialog, because the anonymous listeners
        // capture it.
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
        view7f0a032d.setOnClickListener(null);
        view7f0a032d = null;
    }
}
