/*
 * Connects NightModeDialog's radio group and system-default button to its fields, and sends
 * debounced taps on the cancel view to onCancelClick. unbind may be called once: it nulls those
 * fields and detaches the cancel listener, and a second call throws.
 */
package com.dravozo.diary.functions.mine.me;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class NightModeDialog_ViewBinding implements Unbinder {
    private NightModeDialog target;

    /**
     * Kept only so unbind can remove the cancel view's listener.
     */
    private View view7f0a031e;

    public NightModeDialog_ViewBinding(NightModeDialog target, View source) {
        this.target = target;

        View view;
        target.mRgTheme = Utils.findRequiredViewAsType(source, R.id.rg_theme, "field 'mRgTheme'", RadioGroup.class);
        target.mRbSystem = Utils.findRequiredViewAsType(source, R.id.rb_system_default, "field 'mRbSystem'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "method 'onCancelClick'");
        view7f0a031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    /**
     * Clearing the listener drops the hold that the anonymous class keeps on the dialog it
     * captured.
     */
    @Override
    public void unbind() {
        NightModeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRgTheme = null;
        target.mRbSystem = null;

        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
    }
}
