/*
 * Wires the dialog's tv_lookup view to onLookupClick through a debouncing listener. The view is
 * kept so unbind can remove the listener and clear the references.
 */
package com.dravozo.diary.functions.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class VipInvalidDialog_ViewBinding implements Unbinder {
    private VipInvalidDialog target;

    private View view7f0a0328;

    public VipInvalidDialog_ViewBinding(VipInvalidDialog target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if tv_lookup is absent from the inflated view.
        view = Utils.findRequiredView(source, R.id.tv_lookup, "method 'onLookupClick'");
        view7f0a0328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLookupClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a repeated unbind: target is nulled first, so any later call fails on
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0328.setOnClickListener(null);
        view7f0a0328 = null;
    }
}
