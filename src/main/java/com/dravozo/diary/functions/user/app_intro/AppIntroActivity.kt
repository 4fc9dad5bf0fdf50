/*
 * Shows a three-page introduction and then sends the user to login or to the main screen. initView
 * shows the first page without animation. Each tap on the next button raises clickCount.
 * changeNextButtonText and getFragment both read clickCount to pick the label and the page, so the
 * counter must be raised before they are called. The third tap ends the intro, and whether a user
 * id is saved decides where the user goes next.
 */
package com.dravozo.diary.functions.user.app_intro

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.main.MainActivity
import com.dravozo.diary.functions.user.LoginActivity
import com.dravozo.diary.util.PreferenceUtil
import com.google.android.material.button.MaterialButton

/**
 * Description 应用引导界面
 */
class AppIntroActivity : BaseActivity() {
    /**
     * Counts taps on the next button. 0 is the first page, 1 and 2 are the later pages, and
     * reaching 3 ends the intro.
     */
    var clickCount = 0

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AppIntroActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_app_intro
    }

    override fun initView() {
        changeFragment(false)
        findViewById<MaterialButton>(R.id.app_intro_next_bt).setOnClickListener {
            clickCount += 1
            // On the third tap, a user with no saved user id goes to login and anyone else goes
            // straight to the main screen. The intro then finishes, so back does not return to it.
            if (clickCount >= 3) {
                if (TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
                    LoginActivity.actionStart(mContext)
                } else {
                    MainActivity.actionStart(mContext)
                }
                finish()
            } else {
                changeNextButtonText()
                changeFragment()
            }
        }
    }

    /**
     * Description 切换fragment
     */
    private fun changeFragment(animation: Boolean = true) {
        // Only the first page is shown without the fade, because initView passes false.
        if (animation) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.app_intro_container_fl, getFragment(clickCount))
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.app_intro_container_fl, getFragment(clickCount))
                .commit()
        }
    }

    /**
     * Description 修改按钮文字
     */
    private fun changeNextButtonText() {
        val button = findViewById<MaterialButton>(R.id.app_intro_next_bt)
        button.text = when (clickCount) {
            1 -> "下一页"
            2 -> "开始使用"
            else -> "欢迎你"
        }
    }

    /**
     * Description 获取 fragment
     */
    private fun getFragment(clickCount: Int): BaseFragment {
        // A count of 0 falls to else, so the first page shown comes from the last branch. Taps 1
        // and 2 give the next two pages in order.
        return when (clickCount) {
            1 -> AppIntroFragment.newInstance(
                "高度可定制",
                "多种主题与字体样式。\n还可以定制开屏问候语\n总之，还有很多。",
                R.drawable.pic_app_intro_custom
            )
            2 -> AppIntroFragment.newInstance(
                "解忧杂货铺",
                "解忧杂货铺开张啦！\n告诉我们你的烦恼和情绪吧，\n我们会给你回信的。",
                R.drawable.pic_email
            )
            else -> AppIntroFragment.newInstance(
                "Happy future, forever.",
                "记录生活中的喜怒哀乐。\n有日记和心情模式两种可选，\n还有详尽的统计数据。",
                R.drawable.pic_feeling_happy
            )
        }
    }

    /**
     * Back leaves the app by finishing this activity and those below it with the same affinity,
     * instead of stepping back through the pages.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
