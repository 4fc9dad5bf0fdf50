/*
 * A centered dialog for editing the nickname. newInstance stores the current nickname in the
 * fragment arguments, and initView puts it back into the text field with the cursor at the end.
 * The confirm button hands the entered text to the registered OnConfirmClickListener and closes
 * the dialog. Empty input shows a toast and keeps the dialog open. The window is made focusable so
 * the soft keyboard opens together with the dialog.
 */
package com.dravozo.diary.functions.about.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.util.ToastUtil;

public class EditNicknameDialog extends BaseDialog {

    private static final String DATA = "data";

    /**
     * The nickname goes into the arguments Bundle under DATA, the same key initView reads it back
     * with.
     */
    public static EditNicknameDialog newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA, data);
        EditNicknameDialog fragment = new EditNicknameDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.et_name)
    EditText mEtName;

    private String mNickname;

    private OnConfirmClickListener mOnConfirmClickListener;

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_edit_nickname;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
        // Clearing these two flags lets the window take input focus, which the EditText needs for
        // the keyboard requested on the next line to type into it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initView(View view) {
        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);
        mEtName.requestFocus();
        mNickname = getArguments().getString(DATA);
        mEtName.setText(mNickname);
        // Puts the cursor after the last character: for "Tom" the selection is 3, and for empty or
        // missing text it is 0.
        mEtName.setSelection(mEtName.getText().length());
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        // Only a zero-length string is rejected, so a nickname made only of spaces passes this
        // check.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtil.showShortToast(mContext, getString(R.string.nickname_cannot_be_empty));
            return;
        }
        // With no listener set, confirming just closes the dialog and the typed text is discarded.
        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onConfirm(mEtName.getText().toString());
        }
        dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm(String nickName);
    }
}
