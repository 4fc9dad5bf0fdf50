/*
 * Shows a centered confirm box with cancel and confirm buttons; cancel closes it, and confirm only
 * notifies the listener set through setOnConfirmClickListener.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

/**
 * 描述：关闭日记添加确认框
 */
public class CloseConfirmDialog extends BaseDialog {

    /**
     * Optional; set after newInstance and before the user taps confirm.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    @Override
    public int layoutId() {
        return R.layout.dialog_add_close_confirm;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    public static CloseConfirmDialog newInstance() {
        return new CloseConfirmDialog();
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {

    }

    /**
     * 取消按钮
     */
    @OnClick(R.id.cancel)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * 确认按钮
     */
    @OnClick(R.id.confirm)
    public void onConfirmClick() {
        // Confirm does not dismiss the dialog itself; with no listener set, the tap does nothing.
        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onClick();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
