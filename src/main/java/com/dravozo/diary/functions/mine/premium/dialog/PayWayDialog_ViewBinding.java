/*
 * Wires the payment dialog's two rows to its click methods and later unwires them. The constructor
 * looks up each required view in the source layout, keeps it in a field and attaches a debouncing
 * listener that calls the matching method on the target. unbind clears the target and both
 * listeners, and it can succeed only once.
 */
package com.dravozo.diary.functions.mine.premium.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PayWayDialog_ViewBinding implements Unbinder {
    private PayWayDialog target;

    /**
     * These views are kept only so unbind can detach their listeners without looking them up
     * again.
     */
    private View view2131362059;
    private View view2131362065;

    public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method in the error raised when the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onAlipayClick'");
        view2131362059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlipayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onWechatClick'");
        view2131362065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131362059.setOnClickListener(null);
        view2131362059 = null;
        view2131362065.setOnClickListener(null);
        view2131362065 = null;
    }
}
