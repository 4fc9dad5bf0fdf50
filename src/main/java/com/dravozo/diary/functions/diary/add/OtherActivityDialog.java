/*
 * Centered dialog for entering or editing a custom activity name. newInstance stores the starting
 * name in the arguments, and initView puts it in the text field with the cursor at its end.
 * Confirm refuses empty text with a toast and keeps the dialog open. Otherwise it passes the text
 * to the listener, if one is set, and dismisses.
 */
package com.dravozo.diary.functions.diary.add;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.util.ToastUtil;

public class OtherActivityDialog extends BaseDialog {

    @BindView(R.id.et_name)
    EditText mEtName;

    private String mName;

    private static final String NAME = "name";

    private OnConfirmClickListener mOnConfirmClickListener;

    public static OtherActivityDialog newInstance(String name) {
        OtherActivityDialog fragment = new OtherActivityDialog();
        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_other_activity;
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
        mName = getArguments().getString(NAME);

        // An empty or missing name leaves the field blank for new input.
        if (!TextUtils.isEmpty(mName)) {
            mEtName.setText(mName);
            // Placing the cursor at the text length lets the user keep typing at the end; for
            // example "Run" puts it at position 3.
            mEtName.setSelection(mEtName.getText().length());
        }

    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        // Only zero-length text is refused; whitespace-only text passes, because TextUtils.isEmpty
        // does not trim.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtil.showShortToast(mContext, "不能为空哦～");
            return;
        }
        // Without a listener the entered text is dropped, but the dialog still closes.
        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onConfirm(mEtName.getText().toString());
        }
        dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm(String text);
    }
}
