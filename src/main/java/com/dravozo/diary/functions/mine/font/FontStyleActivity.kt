/*
 * Shows the font style list, with a premium banner for users who are not VIP, and marks the style
 * stored in preferences as selected. Choosing and saving a style is handled by FontStyleAdapter,
 * which writes the same "font_style" key that is read here.
 */
package com.dravozo.diary.functions.mine.font

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.VIPUtil
import com.google.android.material.card.MaterialCardView

class FontStyleActivity : BaseActivity() {

    companion object {

        fun actionStart(context: Context) {
            val intent = Intent(context, FontStyleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_font_style
    }

    override fun initView() {

        // Visibility is decided once, when the view is built.
        if (!VIPUtil.isVip()) {
            findViewById<MaterialCardView>(R.id.font_custom_pro_tips_mcv).visibility = View.VISIBLE
        } else {
            findViewById<MaterialCardView>(R.id.font_custom_pro_tips_mcv).visibility = View.GONE
        }
        findViewById<MaterialCardView>(R.id.font_custom_pro_tips_mcv).setOnClickListener {
            PremiumActivity.actionStart(mContext, "source_font", false)
        }

        val adapter = FontStyleAdapter()
        findViewById<RecyclerView>(R.id.font_style_list_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.font_style_list_rv).adapter = adapter
        // The stored value is a style id, not a list position, and setSelectedStyle maps it to an
        // index. The id 0 is passed when nothing has been saved.
        adapter.setSelectedStyle(PreferenceUtil.getInt("font_style", 0))
    }

}
