/*
 * A centered dialog for editing a custom greeting that is kept in preferences under
 * custom_greetings. initView fills the text field with the saved value and puts the cursor at its
 * end. Confirm hands the text to an optional listener, saves it, shows a toast saying the setting
 * takes effect after the app restarts, and closes. Cancel only closes.
 */
package com.dravozo.diary.functions.mine.setting.greetings;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;

public class GreetingsCustomDialog extends BaseDialog {

    public static GreetingsCustomDialog newInstance() {
        return new GreetingsCustomDialog();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_greetings_custom;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    /**
     * This field is assigned by GreetingsCustomDialog_ViewBinding.
     */
    @BindView(R.id.et_name)
    EditText mEtName;

    @Override
    public void initView(View view) {
        String customGreeting = PreferenceUtil.getString("custom_greetings");
        // A missing or empty saved value leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(customGreeting)) {
            mEtName.setText(customGreeting);
            // Moving the cursor past the last character lets typing continue at the end of the
            // saved text.
            mEtName.setSelection(mEtName.getText().length());
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        // The listener runs before the value is saved, and the value is saved whether or not a
        // listener is set.
        if (null != mOnConfirmClickListener) {
            mOnConfirmClickListener.onConfirm(mEtName.getText().toString());
        }
        // An empty field is stored as an empty string, which initView later treats as no custom
        // greeting.
        PreferenceUtil.setString("custom_greetings", mEtName.getText().toString());
        ToastUtil.showLongToast(mContext, "设置成功，重启App后生效");
        dismiss();
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    /**
     * onConfirm receives the raw field text, untrimmed and possibly empty.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String name);
    }
}
