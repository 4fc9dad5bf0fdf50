/*
 * Shows a centred confirmation dialog whose layout and style come from resource ids given to the
 * base dialog. Cancel dismisses it. Confirm only forwards to a listener set by the caller, so the
 * caller decides what happens next, including whether the dialog closes.
 */
package com.dravozo.diary.functions.add.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

public class CloseConfirmDialog extends BaseDialog {

    /**
     * Optional callback. When it is null, a confirm click does nothing at all, not even dismissing
     * the dialog.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    public CloseConfirmDialog() {
        // required constructor
    }

    public static CloseConfirmDialog newInstance() {
        return new CloseConfirmDialog();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_close_confirm;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setDialog(Dialog dialog) {
        // Gravity is set through the base dialog; the Dialog argument is not touched here.
        setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onClick();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
