/*
 * Connects PremiumActivity to its layout. The constructor looks up the five view fields and the
 * three buttons under a source view, and it throws if any of them is missing or of the wrong type.
 * It then wires each button to its click handler. unbind undoes all of this once, clearing the
 * fields and listeners so the views no longer reach the activity.
 */
package com.dravozo.diary.functions.mine.premium;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.google.android.material.card.MaterialCardView;

public class PremiumActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private PremiumActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these buttons.
     */
    private View view2131362142;
    private View view2131362059;
    private View view2131362065;

    public PremiumActivity_ViewBinding(PremiumActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.mcvPrice = Utils.findRequiredViewAsType(source, R.id.mcv_price, "field 'mcvPrice'", MaterialCardView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tvDiscountInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        view2131362142 = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so one double
        // tap triggers one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'onAlipayClick'");
        view2131362059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlipayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wechat_pay, "method 'onWechatPayClick'");
        view2131362065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatPayClick();
            }
        });
    }

    @Override
    public void unbind() {
        PremiumActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.llPay = null;
        target.mcvPrice = null;
        target.tvPrice = null;
        target.tvDiscountInfo = null;
        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity.
        view2131362142.setOnClickListener(null);
        view2131362142 = null;
        view2131362059.setOnClickListener(null);
        view2131362059 = null;
        view2131362065.setOnClickListener(null);
        view2131362065 = null;
    }
}
