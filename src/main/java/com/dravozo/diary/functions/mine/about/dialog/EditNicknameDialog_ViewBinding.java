/*
 * Wires the nickname dialog to its inflated layout: it finds the name field and the two buttons,
 * routes cancel and confirm taps to onCancelClick and onConfirmClick, and undoes all of this in
 * unbind. The constructor needs the layout to exist already, and unbind may run only once.
 */
package com.dravozo.diary.functions.mine.about.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class EditNicknameDialog_ViewBinding implements Unbinder {
    private EditNicknameDialog target;

    /**
     * The button views are kept only so unbind can detach their listeners.
     */
    private View view2131362590;
    private View view2131362594;

    public EditNicknameDialog_ViewBinding(final EditNicknameDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, naming the field or
        // method in the message.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        view2131362590 = view;
        // DebouncingOnClickListener drops taps arriving in quick succession, so a fast double tap
        // cannot run the handler twice.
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
        EditNicknameDialog target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
        // longer reference it.
        view2131362590.setOnClickListener(null);
        view2131362590 = null;
        view2131362594.setOnClickListener(null);
        view2131362594 = null;
    }
}
