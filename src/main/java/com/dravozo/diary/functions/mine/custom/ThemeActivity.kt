/*
 * Lists the available themes and applies the tapped one as the primary color, showing a premium
 * banner to users who are not VIP. The banner opens the premium screen tagged "source_theme". Each
 * item tap shows a success toast and passes the entity id to setPrimaryColor.
 */
package com.dravozo.diary.functions.mine.custom

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.entity.ThemeEntity
import com.dravozo.diary.functions.mine.custom.adapter.ThemeAdapter
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.google.android.material.card.MaterialCardView

/**
 * @Description: 颜色
 */
class ThemeActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, ThemeActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_theme
    }

    override fun initView() {

        // The banner's visibility is decided once, when the view is built, so a VIP change made
        // while this screen stays open is not reflected until it is recreated.
        if (!VIPUtil.isVip()) {
            findViewById<MaterialCardView>(R.id.theme_pro_tips_mcv).visibility = View.VISIBLE
        } else {
            findViewById<MaterialCardView>(R.id.theme_pro_tips_mcv).visibility = View.GONE
        }
        findViewById<MaterialCardView>(R.id.theme_pro_tips_mcv).setOnClickListener {
            PremiumActivity.actionStart(mContext, "source_theme", false)
        }

        mThemeAdapter = ThemeAdapter()
        findViewById<RecyclerView>(R.id.theme_list_rv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.theme_list_rv).adapter = mThemeAdapter
        mThemeAdapter!!.setOnItemClickListener(object : ThemeAdapter.OnItemClickListener {
            // Runs on every tap, including a tap on the theme already in use, and the toast
            // appears before setPrimaryColor is called.
            override fun onClick(view: View, entity: ThemeEntity, position: Int) {

                ToastUtil.showShortToast(mContext, getString(R.string.set_success))
                setPrimaryColor(entity.id)

            }
        })

    }

    /**
     * Null until initView creates it; initView assigns it before dereferencing it with !!.
     */
    private var mThemeAdapter: ThemeAdapter? = null

}
