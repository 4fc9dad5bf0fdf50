/*
 * A centered confirmation dialog for signing out. Cancel only dismisses. Confirm ends the QQ
 * session when the stored login type is 1, then shows a toast and resets the stored id, login
 * type, nickname and avatar. It then opens the login screen and dismisses. It takes no arguments,
 * so newInstance only constructs it.
 */
package com.dravozo.diary.functions.about.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.tencent.tauth.Tencent;

public class LogoutDialog extends BaseDialog {

    public static LogoutDialog newInstance() {
        LogoutDialog fragment = new LogoutDialog();
        return fragment;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    /**
     * The layout has nothing to fill in, so no setup is needed.
     */
    @Override
    public void initView(View view) {
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        // login type 1: QQ login, end the Tencent session as well
        if (PreferenceUtil.getInt("user_login_type") == 1) {
            Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
            // logout is called only when the SDK reports a valid session; otherwise there is
            // nothing to end.
            if (tencent.isSessionValid()) {
                tencent.logout(mContext);
            }
        }

        ToastUtil.showShortToast(mContext, getString(R.string.logout_success));

        // Ids and names become empty strings and the login type becomes 0, so a later logout skips
        // the QQ branch above.
        PreferenceUtil.setString("user_id", "");
        PreferenceUtil.setInt("user_login_type", 0);
        PreferenceUtil.setString("user_nickname", "");
        PreferenceUtil.setString("user_avatar", "");
        // The login screen is started before dismiss, while the dialog's context is still in use.
        LoginActivity.actionStart(mContext);
        dismiss();
    }
}
