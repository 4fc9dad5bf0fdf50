/*
 * A centered dialog that offers two payment rows and reports which one the user tapped to a
 * listener, tagged with the integer type given at creation. newInstance puts the type in the
 * argument bundle, initView reads it into mType, and each click handler passes mType on to the
 * listener. With no listener set, a click does nothing.
 */
package com.dravozo.diary.functions.mine.premium.dialog;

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
     * Build the dialog through this factory, because initView reads the type back from
     * getArguments() and a plainly constructed dialog has no bundle.
     */
    public static PayWayDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        PayWayDialog dialog = new PayWayDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private int mType;

    @Override
    public int layoutId() {
        return R.layout.dialog_pay_way;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        // Reads the value stored by newInstance; both click handlers forward it unchanged.
        mType = getArguments().getInt(TYPE);
    }

    @OnClick(R.id.rl_alipay)
    public void onAlipayClick() {
        // Taps made before setOnPayWayClickListener is called are ignored.
        if (null != mOnPayWayClickListener) {
            mOnPayWayClickListener.onAlipayClick(mType);
        }
    }

    @OnClick(R.id.rl_wechat)
    public void onWechatClick() {
        if (null != mOnPayWayClickListener) {
            mOnPayWayClickListener.onWechatClick(mType);
        }
    }

    private OnPayWayClickListener mOnPayWayClickListener;

    public OnPayWayClickListener getOnPayWayClickListener() {
        return mOnPayWayClickListener;
    }

    public void setOnPayWayClickListener(OnPayWayClickListener onPayWayClickListener) {
        this.mOnPayWayClickListener = onPayWayClickListener;
    }

    /**
     * Both callbacks receive the same type passed to newInstance, so the caller can tell which
     * request the chosen payment way belongs to.
     */
    public interface OnPayWayClickListener {
        void onAlipayClick(int type);

        void onWechatClick(int type);
    }
}
