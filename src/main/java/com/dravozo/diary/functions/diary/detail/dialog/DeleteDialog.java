/*
 * Centered confirmation dialog for deleting a diary entry, with cancel and confirm buttons whose
 * clicks arrive through Butter Knife bindings. Cancel only closes it, while confirm calls the
 * registered listener first and then closes it. If no listener is set before confirm is tapped,
 * the tap just closes the dialog.
 */
package com.dravozo.diary.functions.diary.detail.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

public class DeleteDialog extends BaseDialog {
    private OnConfirmClickListener mOnConfirmClickListener;

    public DeleteDialog() {}

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_diary_delete;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        if (mOnConfirmClickListener != null) {
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            mOnConfirmClickListener.onConfirm();
        }
        dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
