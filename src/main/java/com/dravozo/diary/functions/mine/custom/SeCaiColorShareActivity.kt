/*
 * Shows a color shared into the app as JSON text and lets the user save it as the custom primary
 * color. getSharedData parses the send intent into colorBean, shows its name and tints the
 * background with its first color. The save button later reads the same colorBean, so saving does
 * nothing when the intent was not a send or the text did not parse.
 */
package com.dravozo.diary.functions.mine.custom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.SeCaiColorShareBean
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.logging.Logger

/**
 * @Description: 色彩分享
 */
class SeCaiColorShareActivity : BaseActivity() {

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, SeCaiColorShareActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var colorBean: SeCaiColorShareBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_se_cai_color_share
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_secai_save).setOnClickListener {
            // colorBean stays null when the activity was not opened by a send or the JSON failed
            // to parse, so the click is then ignored.
            if (colorBean != null) {
                PreferenceUtil.setInt("theme_primary_color", 100)
                // Prefer the colors list, fall back to the single color list
                val color = colorBean!!.colors.ifEmpty {
                    colorBean!!.color
                }
                // Only the first entry of the chosen list is stored, as a color string.
                PreferenceUtil.setString("theme_primary_color_custom", color[0])
                ToastUtil.showShortToast(mContext, "保存成功")
                finish()
            }
        }

        getSharedData()
    }

    private fun getSharedData() {
        val intent = intent
        if (intent.action == Intent.ACTION_SEND) {
            intent.getStringExtra(Intent.EXTRA_TITLE)
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            // Gson returns null for null text, and a syntax error is mapped to null as well, so
            // both cases leave nothing to display or save.
            colorBean = try {
                Gson().fromJson(text, SeCaiColorShareBean::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            Logger.getGlobal().info("----------$text")
            if (colorBean != null) {
                val nameTv = findViewById<TextView>(R.id.tv_secai_name)
                nameTv.text = colorBean!!.name
                val color = colorBean!!.colors.ifEmpty {
                    colorBean!!.color
                }
                val contentIv: ImageView = findViewById(R.id.iv_secai_bg)
                // parseColor turns a string such as "#FF8800" into an ARGB int, and that color
                // tints the background image.
                contentIv.setColorFilter(Color.parseColor(color[0]))
            }
        }
    }

}
