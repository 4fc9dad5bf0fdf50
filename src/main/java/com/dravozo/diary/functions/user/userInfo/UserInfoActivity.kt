/*
 * Shows the user's profile from values saved in preferences and lets the user rename themselves,
 * log out or open the premium page. initView fills every label once from preferences, wires the
 * click handlers and observes the view model's nickname result. A rename goes from the dialog to
 * UserInfoViewModel.edit. The observer later saves the returned name, updates the label and posts
 * a refresh event. VIP status is read when the screen is set up, and the premium row checks it
 * again when tapped.
 */
package com.dravozo.diary.functions.user.userInfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dravozo.diary.R
import com.dravozo.diary.annotation.VipType
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.user.UserInfoBean
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.functions.mine.about.dialog.EditNicknameDialog
import com.dravozo.diary.functions.mine.about.dialog.LogoutDialog
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil

/**
 * Description 用户信息
 */
class UserInfoActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels, so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        // 昵称
        val nickname = PreferenceUtil.getString("user_nickname")
        findViewById<TextView>(R.id.user_info_nickname_tv).text = nickname
        // 登录方式
        val loginType = PreferenceUtil.getInt("user_login_type")
        // 1 is shown as QQ and 2 as WeChat. Any other value leaves the label as the layout sets
        // it.
        if (loginType == 1) {
            findViewById<TextView>(R.id.user_info_login_way_tv).setText(R.string.qq)
        } else if (loginType == 2) {
            findViewById<TextView>(R.id.user_info_login_way_tv).setText(R.string.wechat)
        }
        // 注册时间
        val registerTime = PreferenceUtil.getLong("user_register_time")
        findViewById<TextView>(R.id.user_info_register_time_tv).text =
            TimeUtil.millis2String(registerTime, "yyyy-MM-dd")
        // 会员类型
        val vipEndTime = PreferenceUtil.getLong("vip_end_time")
        // Month and year plans show the plan name plus the end date formatted from vip_end_time,
        // and a permanent plan shows only its name. An unknown type keeps the empty string, which
        // gives a blank label.
        if (VIPUtil.isVip()) {
            var vipName = ""
            val vipType = PreferenceUtil.getInt("vip_type")
            val activateTime = TimeUtil.getTime(vipEndTime, TimeUtil.DATE)
            vipName = when (vipType) {
                VipType.MONTH.value -> {
                    "${getString(R.string.one_month)} ${getString(R.string.activate_time)} $activateTime"
                }
                VipType.YEAR.value -> {
                    "${getString(R.string.one_year)} ${getString(R.string.activate_time)} $activateTime"
                }
                VipType.PERMANENT.value -> {
                    getString(R.string.permanent)
                }
                else -> {
                    vipName
                }
            }
            findViewById<TextView>(R.id.user_info_premium_info_tv).text = vipName
        } else {
            // A stored end time above 0 means a VIP period existed but isVip no longer holds, so
            // the label reads as invalid. A value of 0 means no plan was ever activated.
            if (vipEndTime > 0){
                findViewById<TextView>(R.id.user_info_premium_info_tv).setText(R.string.invalid)
            }else{
                findViewById<TextView>(R.id.user_info_premium_info_tv).setText(R.string.not_activated)
            }
        }

        if (VIPUtil.isVip()) {
            findViewById<FrameLayout>(R.id.user_info_premium_ad_fl).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.user_info_premium_ad_fl).visibility = View.VISIBLE
        }

        findViewById<FrameLayout>(R.id.user_info_nickname_fl).setOnClickListener {
            val dialog = EditNicknameDialog.newInstance(nickname)
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
            // The dialog is dismissed right after the request starts. Success or failure is
            // reported later by the observer below.
            dialog.setOnConfirmClickListener { nickname ->
                viewModel.edit(nickname)
                dialog.dismiss()
            }
        }
        findViewById<FrameLayout>(R.id.user_info_logout_fl).setOnClickListener {
            val dialog = LogoutDialog.newInstance()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }
        findViewById<FrameLayout>(R.id.user_info_premium_info_fl).setOnClickListener {
            // Checked again on tap, so the branch follows VIP status at that moment, not at screen
            // setup.
            if (!VIPUtil.isVip()) {
                PremiumActivity.actionStart(mContext, "source_user_info_vip", false)
            } else {
                ToastUtil.showLongToast(mContext, "您已经是尊贵的VIP用户啦～")
            }
        }
        // The ad and the premium row open the same page but pass different source strings, so the
        // two entries can be told apart.
        findViewById<FrameLayout>(R.id.user_info_premium_ad_fl).setOnClickListener {
            PremiumActivity.actionStart(mContext, "source_user_info_ad", false)
        }
        // A null value means the server rejected the edit or the request failed. On success, the
        // new nickname is saved locally, the label is updated and the mine page is told to refresh.
        viewModel.editNicknameData.observe(this, Observer<UserInfoBean?> {
            if (it != null) {
                ToastUtil.showShortToast(mContext, R.string.edit_success)
                PreferenceUtil.setString("user_nickname", it.nickName)
                findViewById<TextView>(R.id.user_info_nickname_tv).text = it.nickName
                EventManager.postUpdateMineEvent()
            } else {
                ToastUtil.showShortToast(mContext, "修改失败")
            }
        })
    }
}
