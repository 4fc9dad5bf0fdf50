/*
 * Asks the user to confirm signing out and, on confirm, wipes the signed-in state before opening
 * the login screen. The confirm path ends a QQ session when the stored login type is 1, resets
 * each stored user and membership preference to an empty or zero value, clears every database
 * table, and marks all shared medal entries as not obtained. It then starts the login activity and
 * closes. Cancel only closes the dialog.
 */
package com.dravozo.diary.functions.mine.about.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.tencent.tauth.Tencent;

public class LogoutDialog extends BaseDialog {

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @Override
    public void setDialog(Dialog dialog) {
        // 设置窗口位置
        setGravity(Gravity.CENTER);
    }

    /**
     * The layout needs no setup; both buttons are wired through the click bindings.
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
        // QQ 登录
        if (PreferenceUtil.getInt("user_login_type") == 1) {
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
            // Logout is sent only when the session object created here reports a valid session.
            if (mTencent.isSessionValid()) {
                mTencent.logout(mContext);
            }
        }
        ToastUtil.showShortToast(mContext, getString(R.string.logout_success));
        // Values are overwritten rather than removed, so later reads see an empty user id, login
        // type 0 and zero VIP and registration times.
        PreferenceUtil.setString("user_id", "");
        PreferenceUtil.setInt("user_login_type", 0);
        PreferenceUtil.setString("user_nickname", "");
        PreferenceUtil.setString("user_avatar", "");
        PreferenceUtil.setInt("vip_type", 0);
        PreferenceUtil.setLong("vip_end_time", 0L);
        PreferenceUtil.setBoolean("is_vip", false);
        PreferenceUtil.setLong("user_register_time", 0L);
        PreferenceUtil.setString("diary_add_item", "");
        // 清空数据库
        AppDatabase.getInstance().clearAllTables();
        // The medals marked obtained for this user are not the next user's.
        for (MedalEntity medal : Constant.sMedalEntities) {
            // The entries are reset in place because AchievementActivity adapts this same static
            // list.
            medal.setObtain(false);
        }
        // The login screen is started before dismiss, from the dialog's context.
        LoginActivity.actionStart(mContext);
        dismiss();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }
}
