/*
 * Connects the greeting dialog to its layout. The constructor assigns the dialog's text field and
 * attaches debouncing click listeners that send the cancel and confirm views to onCancelClick and
 * onConfirmClick. unbind reverses this by clearing the field, both listeners and the target, and
 * it throws if called a second time.
 */
package com.dravozo.diary.functions.mine.setting.greetings;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class GreetingsCustomDialog_ViewBinding implements Unbinder {
    private GreetingsCustomDialog target;

    private View view2131362590;
    private View view2131362594;

    public GreetingsCustomDialog_ViewBinding(final GreetingsCustomDialog target, View source) {
        this.target = target;

        View view;
        // This lookup fails at once if et_name is missing or is not an EditText, and the string
        // names the field in that error.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        view2131362590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
        view2131362594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be nulled first while the dialog's text
        // field is still cleared below.
        GreetingsCustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;

        // The stored views let the listeners be detached without another lookup.
        view2131362590.setOnClickListener(null);
        view2131362590 = null;
        view2131362594.setOnClickListener(null);
        view2131362594 = null;
    }
}
