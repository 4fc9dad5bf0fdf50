/*
 * Shows one row per mood with its name, GIF icon, count and a bar whose length is that count as a
 * fraction of the largest count in the list. The adapter holds the caller's list by reference, so
 * the owner can change it in place and then notify. A spring animator tied to the RecyclerView is
 * configured once at construction and given each view when it is created and again when it is
 * bound.
 */
package com.dravozo.diary.functions.statistics.moodMode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.statistics.StatisticsMoodModeBean
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.view.spring.springyRecyclerView.SpringyAdapterAnimationType
import com.dravozo.diary.view.spring.springyRecyclerView.SpringyAdapterAnimator

import pl.droidsonroids.gif.GifImageView

class MoodModeAdapter(val list: ArrayList<StatisticsMoodModeBean>, recyclerView: RecyclerView) : RecyclerView.Adapter<MoodModeAdapter.MoodModeViewHolder>() {

    private val mSpringAnimator: SpringyAdapterAnimator = SpringyAdapterAnimator(recyclerView)

    init {
        mSpringAnimator.setSpringAnimationType(SpringyAdapterAnimationType.SLIDE_FROM_BOTTOM)

        mSpringAnimator.addConfig(85, 15)
    }


    var maxCount = 0

    /**
     * Looks up every child view once per inflated row so that binding only sets values.
     */
    inner class MoodModeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val nameTv: TextView = view.findViewById(R.id.statistics_mood_name_tv)
        val imageIv: GifImageView = view.findViewById(R.id.statistics_mood_gif)
        val progressIv: ImageView = view.findViewById(R.id.statistics_mood_progress_iv)
        val guideline: Guideline = view.findViewById(R.id.statistics_mood_guideline)
        val countTv: TextView = view.findViewById(R.id.statistics_mood_count_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodModeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_mood, parent, false)

        mSpringAnimator.onSpringItemCreate(view)

        return MoodModeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MoodModeViewHolder, position: Int) {

        mSpringAnimator.onSpringItemBind(holder.itemView, position)

        // Recomputed from the whole list on every bind, so bars stay relative to the current
        // maximum after the list is replaced; an empty list gives 0.
        maxCount = list.map { it.count }.maxOrNull() ?: 0
        val bean = list[position]
        val context = holder.itemView.context
        bean.apply {
            // 标题
            var title = context.getString(ThemeUtil.getMood(moodId).strId)
            // A mood name containing "/" is split across lines, e.g. "A/B" is shown as "A" above
            // "B".
            title = if (title.contains("/")) title.replace(
                "/",
                "\n"
            ) else title
            holder.nameTv.text = title
            holder.imageIv.setImageResource(ThemeUtil.getMood(moodId).resId)
            holder.countTv.text = count.toString()
            // 进度条
            if (maxCount != 0) {
                holder.guideline.setGuidelinePercent(count * 1.0f / maxCount)
            } else {
                holder.guideline.setGuidelinePercent(0f)
            }
        }
    }
}
