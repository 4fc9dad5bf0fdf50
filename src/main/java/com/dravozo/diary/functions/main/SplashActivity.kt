/*
 * Splash screen that applies the saved font choice app-wide, starts StarrySky and optionally shows
 * a greeting. After a delay it routes to the intro, login or main screen. A delayed message to
 * ExitHandler does the routing, and the handler reaches the activity only through a weak
 * reference. onDestroy clears pending messages, so leaving early cancels the navigation.
 */
package com.dravozo.diary.functions.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravozo.diary.App
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.functions.user.LoginActivity
import com.dravozo.diary.functions.user.app_intro.AppIntroActivity
import com.dravozo.diary.util.PreferenceUtil
import com.lzx.starrysky.StarrySky

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.lang.ref.WeakReference

class SplashActivity : BaseActivity() {

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val exitHandler = ExitHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views created afterwards use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Drops the pending delayed message, so backing out within the delay does not open another
        // screen.
        exitHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun layout(): Int = R.layout.activity_splash

    override fun initView() {
        init()

        // Defaults to true, so the greeting is shown unless the preference was explicitly turned
        // off.
        val isShowGreetings = PreferenceUtil.getBoolean("shown_greetings", true)
        if (isShowGreetings) {
            findViewById<TextView>(R.id.splash_greetings_tv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.splash_icon_iv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.splash_greetings_tv).visibility = View.GONE
            findViewById<ImageView>(R.id.splash_icon_iv).visibility = View.GONE
        }

        // 1.3 s when the greeting is visible, 0.5 s otherwise.
        val delay = if (isShowGreetings) 1300L else 500L

        val customGreetings = PreferenceUtil.getString("custom_greetings")
        // An empty preference keeps the greeting text from the layout.
        if (customGreetings.isNotEmpty()) {
            val builder = StringBuilder()
            // Each character is followed by two spaces, and trim removes the trailing pair, e.g.
            // "abc" becomes "a  b  c".
            customGreetings.forEach { word ->
                builder.append(word.toString())
                builder.append("  ")
            }
            findViewById<TextView>(R.id.splash_greetings_tv).text = builder.trim().toString()
        }

        exitHandler.sendEmptyMessageDelayed(0, delay)
    }

    private fun init(){
        initFontStyle()

        StarrySky.init(App.getApplication())
    }

    private fun initFontStyle(){
        // Baseline with no default font path, used for style 0 and for any value outside 1 to 6.
        var calligraphyConfig = CalligraphyConfig.Builder().setFontAttrId(R.attr.fontPath).build()
        val fontStyle = PreferenceUtil.getInt("font_style", 0)
        if (fontStyle == 1){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/xiao_tu.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }else if (fontStyle == 2){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/pao_pao.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }else if (fontStyle == 3){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/pin_yin.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }else if (fontStyle == 4){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/shou_xie.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }else if (fontStyle == 5){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/xiao_wan_zi.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }else if (fontStyle == 6){
            calligraphyConfig = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/xin_ye_nian.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        }
        // The interceptor is registered globally, so views inflated later use the chosen default
        // font.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(calligraphyConfig))
            .build())
    }

    /**
     * A nested, non-inner class with a weak reference, so a queued message does not keep the
     * activity alive. The no-argument Handler binds to the looper of the thread that builds the
     * activity.
     */
    private class ExitHandler(mainActivity: SplashActivity) : Handler() {

        private val activityWeakReference = WeakReference(mainActivity)

        override fun handleMessage(msg: Message) {
            val activity = activityWeakReference.get()
            super.handleMessage(msg)
            // If the activity has already been collected, the message is ignored and nothing is
            // opened.
            if (activity != null) {
                // 首次启动先进入引导页；之后没有保存过用户数据则进入登录界面，若有则直接进入主页
                val userId = PreferenceUtil.getString("user_id")
                val isShownAppIntro = PreferenceUtil.getBoolean("show_app_intro", false)
                if (!isShownAppIntro) {
                    // The flag is saved before the intro starts, so the intro appears only on the
                    // first launch.
                    PreferenceUtil.setBoolean("show_app_intro", true)
                    AppIntroActivity.actionStart(activity.mContext)
                } else if (TextUtils.isEmpty(userId)) {
                    LoginActivity.actionStart(activity.mContext)
                } else {
                    MainActivity.actionStart(activity.mContext)
                }
                // Finishing removes the splash from the back stack, so pressing back from the next
                // screen does not return here.
                activity.finish()
            }
        }
    }
}
