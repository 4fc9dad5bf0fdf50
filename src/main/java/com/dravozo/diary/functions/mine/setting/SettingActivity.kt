/*
 * Wires the settings screen's switches and rows to stored preferences, dialogs and other screens.
 * The fingerprint switch only appears when biometrics are usable. Turning it on or off goes
 * through a biometric prompt, and the stored flag changes only after a successful check. The
 * greetings switch writes its flag at once. The greetings row opens a custom dialog for VIP users
 * and the premium screen for everyone else. Biometric callbacks arrive on a worker executor and
 * hand every view and toast update back to the UI thread.
 */
package com.dravozo.diary.functions.mine.setting

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch

import androidx.biometric.BiometricPrompt

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.functions.mine.setting.diaryAddItem.DiaryAddItemDialog
import com.dravozo.diary.functions.mine.setting.greetings.GreetingsCustomDialog
import com.dravozo.diary.functions.user.userInfo.UserInfoActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.SystemUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SettingActivity : BaseActivity() {

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    /**
     * Reads the current preference values into the switches before attaching listeners. This order
     * means the initial isChecked assignments happen while no listener is attached yet.
     */
    override fun initView() {
        if (SystemUtil.canAuthenticateWithBiometrics(mContext)) {
            findViewById<Switch>(R.id.setting_fingerprint_switch).visibility = View.VISIBLE
            val enable: Boolean = PreferenceUtil.getBoolean("use_fingerprint", false) == true
            findViewById<Switch>(R.id.setting_fingerprint_switch).isChecked = enable

            findViewById<Switch>(R.id.setting_fingerprint_switch).setOnCheckedChangeListener { compoundButton, _ ->
                if (!compoundButton.isPressed) return@setOnCheckedChangeListener
                // The switch has already moved visually, but the saved flag stays unchanged until
                // authentication succeeds.
                authBiometrics()
            }
        } else findViewById<Switch>(R.id.setting_fingerprint_switch).visibility = View.GONE

        // 设置祝福语
        if (VIPUtil.isVip()) findViewById<ImageView>(R.id.setting_greetings_vip_iv).visibility = View.GONE
        else findViewById<ImageView>(R.id.setting_greetings_vip_iv).visibility = View.VISIBLE

        // Defaults to true, so greetings stay on until the user turns them off.
        val enableGreetings: Boolean = PreferenceUtil.getBoolean("shown_greetings", true) == true
        findViewById<Switch>(R.id.setting_greetings_switch).isChecked = enableGreetings

        findViewById<Switch>(R.id.setting_greetings_switch).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            // Saved immediately, although the toast tells the user the change applies only after
            // the app restarts.
            PreferenceUtil.setBoolean("shown_greetings", isChecked)
            ToastUtil.showLongToast(mContext, "重启App后生效")
        }

        findViewById<FrameLayout>(R.id.fl_diary_add_setting).setOnClickListener {
            val dialog = DiaryAddItemDialog.newInstance()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        findViewById<FrameLayout>(R.id.fl_greetings_fl).setOnClickListener {
            // Non-VIP users get a toast and the premium screen, tagged with this source, instead
            // of the dialog.
            if (!VIPUtil.isVip()) {
                ToastUtil.showLongToast(mContext, getString(R.string.need_unlock_to_use))
                PremiumActivity.actionStart(mContext, "source_settings_greetings", false)
                return@setOnClickListener
            }
            val dialog = GreetingsCustomDialog.newInstance()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        findViewById<FrameLayout>(R.id.setting_user_info_fl).setOnClickListener {
            UserInfoActivity.actionStart(mContext)
        }
    }

    /**
     * Builds a fresh prompt and single-thread executor on each call. Both a terminal error and a
     * success shut that executor down. A failed attempt leaves it running, because the prompt
     * stays open for a retry.
     */
    private fun authBiometrics() {
        val threadPool: ExecutorService = Executors.newSingleThreadExecutor()
        val biometricPrompt = BiometricPrompt(this, threadPool, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                runOnUiThread {
                    // Restore the switch to the saved state; errors other than a user cancel are also shown
                    val enable: Boolean = PreferenceUtil.getBoolean("use_fingerprint", false) == true
                    findViewById<Switch>(R.id.setting_fingerprint_switch).isChecked = enable
                    // Pressing the Cancel button or dismissing the prompt restores the switch
                    // without a toast.
                    if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                        ToastUtil.showShortToast(mContext, errString.toString())
                    }
                }
                // The UI work was posted to the main thread rather than to this executor, so
                // shutting it down does not cancel that work.
                threadPool.shutdown()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                runOnUiThread {
                    ToastUtil.showShortToast(mContext, getString(R.string.verification_success))
                    // Flips the saved value instead of reading the switch. For example, if the
                    // flag is saved as false, both the switch and the preference become true.
                    val enable: Boolean = PreferenceUtil.getBoolean("use_fingerprint", false) == true
                    findViewById<Switch>(R.id.setting_fingerprint_switch).isChecked = !enable
                    PreferenceUtil.setBoolean("use_fingerprint", !enable)
                }
                threadPool.shutdown()
            }

            // Called for an unrecognised fingerprint. This is not terminal, so the prompt stays up
            // and the switch is left as it is.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                runOnUiThread {
                    ToastUtil.showShortToast(mContext, getString(R.string.verification_error))
                }
            }
        })
        // Without an allowed device credential, the library requires negative button text, and
        // build() fails if it is missing.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.verification))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
