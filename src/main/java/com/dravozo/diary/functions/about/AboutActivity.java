/*
 * Runs the settings screen. initView reads stored preferences to fill in the nickname, login way,
 * version text and VIP status. It also sets the fingerprint, auto cover, quick add and yi_yan
 * switches, and every switch except fingerprint writes its preference back when the user taps it.
 * Nickname edits and update checks go to the presenter, which answers through editSuccess,
 * editError and showUpdateInfo. A fingerprint tap opens a biometric prompt, and the stored flag
 * changes only when authentication succeeds. Biometric callbacks arrive on a single worker thread,
 * are posted back to the UI thread, and that thread is shut down in onDestroy.
 */
package com.dravozo.diary.functions.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.annotation.VipType;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.about.dialog.EditNicknameDialog;
import com.dravozo.diary.functions.about.dialog.LogoutDialog;
import com.dravozo.diary.functions.about.mvp.AboutContract;
import com.dravozo.diary.functions.about.mvp.AboutPresenter;
import com.dravozo.diary.functions.premium.PremiumActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.helper.WebActivity;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.dialog.UpdateDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AboutActivity extends BaseActivity implements AboutContract.View {

    /**
     * The view fields below are filled in by the binding class before initView runs and are set to
     * null again on unbind.
     */
    @BindView(R.id.fl_fingerprint)
    FrameLayout mFlFingerprint;
    @BindView(R.id.switch_fingerprint)
    Switch mSwitchFingerprint;
    @BindView(R.id.switch_auto_cover)
    Switch mSwitchAutoCover;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_login_way)
    TextView mTvLoginWay;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.ll_vip_info)
    LinearLayout mLlVipInfo;
    @BindView(R.id.tv_vip_status)
    TextView mTvVipStatus;
    @BindView(R.id.switch_quick_add)
    Switch mSwitchQuickAdd;
    @BindView(R.id.tv_quick_add_info)
    TextView mTvQuickAddInfo;
    @BindView(R.id.switch_yi_yan)
    Switch mSwitchYiYan;

    /**
     * Built in the field initializer with this activity as its view, so presenter results come
     * back through the AboutContract.View methods below.
     */
    private AboutContract.Presenter mPresenter = new AboutPresenter(this);

    /**
     * Receives every BiometricPrompt callback off the main thread, which is why each callback
     * posts its UI work with runOnUiThread.
     */
    private final ExecutorService mBiometricExecutor = Executors.newSingleThreadExecutor();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {

        // 设置用户昵称
        String userNickname = PreferenceUtil.getString("user_nickname");
        mTvNickname.setText(userNickname);

        // 设置登录方式：1 为 QQ，2 为微信
        int loginType = PreferenceUtil.getInt("user_login_type");

        // Any stored login type other than 1 or 2, including a missing value, leaves the login way
        // text as laid out.
        if (loginType == 1) {
            mTvLoginWay.setText(R.string.qq);
        } else if (loginType == 2) {
            mTvLoginWay.setText(R.string.wechat);
        }

        // 设置版本
        mTvVersion.setText("v 1.3.5");

        // 获取Vip信息
        long vipEndTime = PreferenceUtil.getLong("vip_end_time");

        // For example, a stored month type gives the one_month text, the activate_time text and
        // the formatted end date joined by spaces, while permanent shows only the permanent text.
        // A type matching none of the three leaves the status empty.
        if (VIPUtil.isVip()) {
            int vipType = PreferenceUtil.getInt("vip_type");
            String time = TimeUtil.getTime(vipEndTime, TimeUtil.DATE);
            String vipStatus = "";

            if (vipType == VipType.MONTH.getValue()) {
                vipStatus = getString(R.string.one_month) + " " + getString(R.string.activate_time) + " " + time;
            } else if (vipType == VipType.YEAR.getValue()) {
                vipStatus = getString(R.string.one_year) + " " + getString(R.string.activate_time) + " " + time;
            } else if (vipType == VipType.PERMANENT.getValue()) {
                vipStatus = getString(R.string.permanent);
            }

            mTvVipStatus.setText(vipStatus);

        } else {
            // 如果vip结束时间大于0,说明曾经是Vip用户
            if (vipEndTime > 0) {
                mTvVipStatus.setText(R.string.invalid);
            } else {
                mTvVipStatus.setText(R.string.not_activated);
            }
        }

        mLlVipInfo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This reads the stored is_vip flag directly, so the premium screen opens only
                // when that flag is false, whatever VIPUtil.isVip returned above.
                if (!PreferenceUtil.getBoolean("is_vip", false)) {
                    PremiumActivity.actionStart(mContext, "source_about");
                }
            }
        });

        // 判断设备是否支持指纹
        if (canAuthenticateWithBiometrics()) {
            mFlFingerprint.setVisibility(View.VISIBLE);
            // 设置指纹验证
            boolean useFingerprint = PreferenceUtil.getBoolean("use_fingerprint", false);
            mSwitchFingerprint.setChecked(useFingerprint);

            mSwitchFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked from code also fires this listener; the isPressed check lets only
                    // a real user tap start authentication. When the prompt later restores the
                    // switch, this returns without opening a second prompt.
                    if (!buttonView.isPressed()) return;
                    // The preference is not written here: the switch already shows the new state,
                    // and the callbacks below either confirm it on success or restore it on error.
                    authBiometrics();
                }
            });
        } else {
            mFlFingerprint.setVisibility(View.GONE);
        }


        // 设置自动生成封面
        boolean autoGeneratCover = PreferenceUtil.getBoolean("auto_generate_cover", true);
        mSwitchAutoCover.setChecked(autoGeneratCover);

        mSwitchAutoCover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the fingerprint switch: setting the initial state from the
                // preference must not write the preference back.
                if (!buttonView.isPressed()) return;
                PreferenceUtil.setBoolean("auto_generate_cover", isChecked);
            }
        });

        // 设置快捷添加
        boolean quickAdd = PreferenceUtil.getBoolean("quick_add", false);
        mSwitchQuickAdd.setChecked(quickAdd);
        // The hint text follows the switch state, on the first load and after every user tap.
        setQuickAddInfo(mSwitchQuickAdd.isChecked());
        mSwitchQuickAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                PreferenceUtil.setBoolean("quick_add", isChecked);
                setQuickAddInfo(isChecked);
            }
        });

        // 设置是否启用一言
        boolean yiYan = PreferenceUtil.getBoolean("yi_yan", false);
        mSwitchYiYan.setChecked(yiYan);
        mSwitchYiYan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                PreferenceUtil.setBoolean("yi_yan", isChecked);
                // The new yi_yan value is only stored here, so the toast says it takes effect
                // after the app restarts.
                ToastUtil.showShortToast(mContext, "设置成功，重新启动App后生效");
            }
        });
    }

    /**
     * Picks the hint shown under the quick add switch: the on-click text when quick add is on, the
     * long-click text when it is off.
     */
    private void setQuickAddInfo(boolean isOn) {
        if (isOn) {
            mTvQuickAddInfo.setText(R.string.quick_add_on_click);
        } else {
            mTvQuickAddInfo.setText(R.string.quick_add_long_click);
        }

    }

    /**
     * 判断设备是否支持指纹
     */
    private boolean canAuthenticateWithBiometrics() {
        // Below API 23 the fingerprint row is always hidden. From API 23 on, the decision rests
        // only on whether the device declares the fingerprint feature.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        }
        return false;
    }

    /**
     * 验证界面
     */
    private void authBiometrics() {
        // A new prompt is built on every tap, bound to this activity and calling back on
        // mBiometricExecutor.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this,
                mBiometricExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(final int errorCode, final CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The user's tap already flipped the switch. Any error puts it back to the
                        // stored value; errors other than cancel or the negative button also show their message.
                        boolean useFingerprint = PreferenceUtil.getBoolean("use_fingerprint", false);
                        mSwitchFingerprint.setChecked(useFingerprint);
                        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                            ToastUtil.showShortToast(mContext, errString.toString());
                        }
                    }
                });

            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // On success the stored flag is inverted, and the switch is set to match the new
                // value. For example, stored false becomes true, and the switch shows on.
                super.onAuthenticationSucceeded(result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast(mContext, getString(R.string.verification_success));
                        boolean useFingerprint = PreferenceUtil.getBoolean("use_fingerprint", false);
                        mSwitchFingerprint.setChecked(!useFingerprint);
                        PreferenceUtil.setBoolean("use_fingerprint", !useFingerprint);
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                // A single rejected fingerprint only shows a toast; the switch and the stored flag
                // are left unchanged here.
                super.onAuthenticationFailed();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast(mContext, getString(R.string.verification_error));
                    }
                });
            }
        });

        // The cancel text becomes the negative button; tapping it reports ERROR_NEGATIVE_BUTTON,
        // which restores the switch without a toast.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.verification))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    @OnClick(R.id.ll_nickname)
    public void onNicknameClick() {
        // 编辑昵称
        EditNicknameDialog dialog = EditNicknameDialog.newInstance(mTvNickname.getText().toString());
        // The confirm listener is set after show; it sends the name to the presenter and closes
        // the dialog at once, before the edit result arrives.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setOnConfirmClickListener(new EditNicknameDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String nickName) {
                // 编辑昵称
                mPresenter.edit(nickName);
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.fl_privacy)
    public void onPrivacyClick() {
        // Opens the privacy page bundled in the app's assets rather than a remote page.
        WebActivity.actionStart(mContext, "file:///android_asset/privacy/privacy.htm",
                getString(R.string.privacy_protocol));
    }

    @OnClick(R.id.fl_logout)
    public void onLogoutClick() {
        LogoutDialog dialog = LogoutDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.ll_version)
    public void onVersionClick() {
        // The presenter's answer arrives later through showUpdateInfo.
        mPresenter.update();
    }

    @Override
    public void editSuccess(UserInfoBean bean) {
        ToastUtil.showShortToast(mContext, R.string.edit_success);
        // The new name is saved so that initView shows it the next time this screen opens, then an
        // event is posted for the other screens.
        PreferenceUtil.setString("user_nickname", bean.getNickName());
        mTvNickname.setText(bean.getNickName());

        EventManager.postUpdateMineEvent();
    }

    @Override
    public void editError(String message) {
        ToastUtil.showShortToast(mContext, message);
    }

    @Override
    public void showUpdateInfo(AppUpdateBean bean) {
        // A null bean or a version code of 11 or lower shows a toast instead of a dialog. For
        // example, 11 gives the toast and 12 opens the update dialog.
        if (bean == null || bean.getVerCode() <= 11) {
            ToastUtil.showShortToast(mContext, getString(R.string.have_new_version));
        } else {
            UpdateDialog dialog = UpdateDialog.newInstance(bean);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the worker thread created for biometric callbacks.
        mBiometricExecutor.shutdown();
    }


}
