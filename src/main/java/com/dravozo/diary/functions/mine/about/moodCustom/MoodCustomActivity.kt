/*
 * Lets the user choose the mood icon style. Non-VIP users see a premium tip card that opens the
 * premium page. The style list adapter starts with the saved style id, and each reported selection
 * is saved under the same preference key. The user then sees a confirmation toast, and a home
 * refresh event is posted.
 */
package com.dravozo.diary.functions.mine.about.moodCustom

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.google.android.material.card.MaterialCardView

class MoodCustomActivity : BaseActivity() {

    override fun layout(): Int {
        return R.layout.activity_mood_custom
    }

    override fun initView() {

        // VIP status is checked only once here, so the card keeps this visibility until initView
        // runs again.
        if (!VIPUtil.isVip()) {
            findViewById<MaterialCardView>(R.id.mood_custom_pro_tips_mcv).visibility = View.VISIBLE
        } else {
            findViewById<MaterialCardView>(R.id.mood_custom_pro_tips_mcv).visibility = View.GONE
        }
        findViewById<MaterialCardView>(R.id.mood_custom_pro_tips_mcv).setOnClickListener {
            PremiumActivity.actionStart(mContext, "source_font", false)
        }

        val adapter = MoodCustomAdapter()
        // The default of 0 matches the adapter's first, default style, so with no saved preference
        // that row is checked.
        adapter.selectedStyleId = PreferenceUtil.getInt("custom_mood_style_id", 0)
        // The adapter calls this only after its VIP check passes and after it has already moved
        // its checkmark to the tapped row.
        adapter.onSelectClickListener = object : MoodCustomAdapter.OnSelectClickListener {
            override fun onSelect(styleId: Int) {
                PreferenceUtil.setInt("custom_mood_style_id", styleId)
                ToastUtil.showShortToast(mContext, "设置成功")
                EventManager.postRefreshHomeEvent(true)
            }
        }

        findViewById<RecyclerView>(R.id.mood_custom_list_rv).apply {
            layoutManager = LinearLayoutManager(this@MoodCustomActivity)
            this.adapter = adapter
        }
    }

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, MoodCustomActivity::class.java)
            context.startActivity(intent)
        }
    }
}
