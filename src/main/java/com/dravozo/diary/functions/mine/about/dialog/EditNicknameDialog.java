/*
 * Shows a centred dialog with a text field prefilled with the current nickname and the soft
 * keyboard forced up, and hands a non-empty edited name to a listener. The nickname goes in
 * through the fragment arguments in newInstance and is read back in initView. The listener must be
 * set through setOnConfirmClickListener before the confirm tap, otherwise the name is dropped and
 * the dialog just closes.
 */
package com.dravozo.diary.functions.mine.about.dialog;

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

    /**
     * Argument key shared by newInstance, which writes the nickname, and initView, which reads it
     * back.
     */
    private static final String DATA = "data";
    private String mNickname;
    private OnConfirmClickListener mOnConfirmClickListener;
    @BindView(R.id.et_name)
    EditText mEtName;

    /**
     * Keeps the nickname in the fragment arguments rather than a field, so it survives the system
     * recreating the dialog; a null nickname leaves the field empty.
     */
    public static EditNicknameDialog newInstance(String nickname) {
        Bundle args = new Bundle();
        args.putString(DATA, nickname);
        EditNicknameDialog dialog = new EditNicknameDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setDialog(Dialog dialog) {
        // 设置窗口位置
        setGravity(Gravity.CENTER);
        // 弹出软键盘
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Clearing the two flags above lets the window take focus and input-method focus; without
        // that the always-visible mode has no focused field to raise the keyboard for.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initView(View view) {
        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);
        mEtName.requestFocus();
        mNickname = getArguments().getString(DATA);
        mEtName.setText(mNickname);
        // Puts the caret after the last character, so for a five-letter nickname it sits at index
        // 5 and typing appends.
        mEtName.setSelection(mEtName.getText().length());
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        // Only zero-length text is rejected, with a toast, and the dialog stays open; text of only
        // spaces still goes to the listener.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtil.showShortToast(mContext, getString(R.string.nickname_cannot_be_empty));
            return;
        }
        // The listener is optional; with none set the edited name is discarded but the dialog
        // still closes.
        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onConfirm(mEtName.getText().toString());
        }
        dismiss();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_edit_nickname;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {

        void onConfirm(String name);
    }
}
