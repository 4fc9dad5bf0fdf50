/*
 * Dialog anchored at the bottom of the screen that lets the user choose Alipay or WeChat to pay
 * for a plan. The plan type arrives in the argument bundle set by newInstance and is read in
 * initView. Each payment button passes the type on to the listener, which the caller must set;
 * otherwise taps do nothing.
 */
package com.dravozo.diary.functions.premium.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

public class PayWayDialog extends BaseDialog {

    private static final String TYPE = "type";

    /**
     * Arguments survive the fragment being recreated, unlike constructor fields, so the type is
     * kept in the bundle.
     */
    public static PayWayDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        PayWayDialog fragment = new PayWayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private int mType;
    private OnPayWayClickListener mOnPayWayClickListener;

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_pay_way;
    }

    @Override
    public int styleId() {
        return R.style.dialog_bottom;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Requires the dialog to be built through newInstance so a bundle exists. A bundle without
        // the key yields 0.
        mType = arguments.getInt(TYPE);


    }

    @OnClick(R.id.fl_alipay)
    public void onAlipayClick() {
        if (mOnPayWayClickListener != null) {
            mOnPayWayClickListener.onAlipayClick(mType);
        }
    }

    @OnClick(R.id.fl_wechat)
    public void onWechatClick() {
        if (mOnPayWayClickListener != null) {
            mOnPayWayClickListener.onWechatClick(mType);
        }
    }

    public OnPayWayClickListener getOnPayWayClickListener() {
        return mOnPayWayClickListener;
    }

    /**
     * The listener is a plain field, so it is not restored when the fragment is recreated and must
     * be set again.
     */
    public void setOnPayWayClickListener(OnPayWayClickListener onPayWayClickListener) {
        mOnPayWayClickListener = onPayWayClickListener;
    }

    public interface OnPayWayClickListener {
        /**
         * 点击微信支付
         *
         * @param type 商品类型
         */
        void onWechatClick(int type);

        /**
         * 点击支付宝支付
         *
         * @param type 商品类型
         */
        void onAlipayClick(int type);
    }
}
