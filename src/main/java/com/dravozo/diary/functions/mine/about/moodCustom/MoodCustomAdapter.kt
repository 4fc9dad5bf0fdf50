/*
 * Lists the two built-in mood styles. Each row shows the style's name, a checkmark when the style
 * matches selectedStyleId, and five preview icons. Taps are gated by VIP status. VIP users move
 * the selection, all rows are rebound, and the listener is then told.
 */
package com.dravozo.diary.functions.mine.about.moodCustom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil

class MoodCustomAdapter :
    RecyclerView.Adapter<MoodCustomAdapter.ViewHolder>() {

    /**
     * Called after the local selection changes. If this is null, a tap only moves the checkmark.
     */
    var onSelectClickListener: OnSelectClickListener? = null
    /**
     * Compared with CustomMoodBean.style, not with the row position, to decide which row shows the
     * checkmark.
     */
    var selectedStyleId = 0
    private var list: List<CustomMoodBean>? = null

    /**
     * The list is fixed when the adapter is created, and here style ids 0 and 1 match their
     * positions.
     */
    init {
        list = listOf(
            CustomMoodBean(0, "默认", Constant.sMoodEntities),
            CustomMoodBean(1, "蛋黄", Constant.sMoodEggEntities)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mood_custom, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list?.get(position)
        bean?.let {
            holder.ivCheck.isSelected = selectedStyleId == it.style
            holder.tvName.text = it.name
            // Preview the last five moods of the style, from the end backwards
            val mood01 = it.list[it.list.size - 1].resId
            val mood02 = it.list[it.list.size - 2].resId
            val mood03 = it.list[it.list.size - 3].resId
            val mood04 = it.list[it.list.size - 4].resId
            val mood05 = it.list[it.list.size - 5].resId
            holder.ivMood01.setImageResource(mood01)
            holder.ivMood02.setImageResource(mood02)
            holder.ivMood03.setImageResource(mood03)
            holder.ivMood04.setImageResource(mood04)
            holder.ivMood05.setImageResource(mood05)
            // Every bind replaces the row's listener, so a recycled holder always acts on the
            // style it was last bound to.
            holder.itemView.setOnClickListener { _ ->
                if (!VIPUtil.isVip()) {
                    // A non-VIP tap leaves selectedStyleId unchanged and opens the premium page
                    // instead.
                    ToastUtil.showShortToast(holder.itemView.context, holder.itemView.context.getString(R.string.need_unlock_to_use))
                    PremiumActivity.actionStart(holder.itemView.context, "source_theme", false)
                    return@setOnClickListener
                }
                selectedStyleId = it.style
                // Every row is rebound so the row that was checked before clears its checkmark.
                notifyDataSetChanged()
                onSelectClickListener?.onSelect(it.style)
            }
        }
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.mood_custom_name_tv)
        val ivMood01: ImageView = view.findViewById(R.id.mood_custom_01_iv)
        val ivMood02: ImageView = view.findViewById(R.id.mood_custom_02_iv)
        val ivMood03: ImageView = view.findViewById(R.id.mood_custom_03_iv)
        val ivMood04: ImageView = view.findViewById(R.id.mood_custom_04_iv)
        val ivMood05: ImageView = view.findViewById(R.id.mood_custom_05_iv)
        val ivCheck: ImageView = view.findViewById(R.id.iv_check)
    }

    interface OnSelectClickListener {
        fun onSelect(styleId: Int)
    }

}
