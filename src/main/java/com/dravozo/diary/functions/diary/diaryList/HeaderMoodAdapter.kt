/*
 * Shows one cell per DayDateMoodBean. A cell shows either the mood GIF for that day or a countdown
 * day number over a background, and a tap passes the cell's day label to the optional listener.
 * Mood ids map to drawables through the shared Constant.sTodayMoodList lookup.
 */
package com.dravozo.diary.functions.diary.diaryList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.DayDateMoodBean
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.TodayMoodEntity

import pl.droidsonroids.gif.GifImageView

class HeaderMoodAdapter(val list: List<DayDateMoodBean>) : RecyclerView.Adapter<HeaderMoodAdapter.ViewHolder>() {

    var listener: OnMoodClickListener? = null

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvDateNumber: TextView = view.findViewById(R.id.mood_date_number_tv)
        val givMood: GifImageView = view.findViewById(R.id.mood_image_view)
        val ivMoodBg: ImageView = view.findViewById(R.id.mood_bg_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_dairy_header_mood, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val tvDateNumber: TextView = holder.tvDateNumber
        // Labels count down from the list size. With 7 items, position 0 shows "7" and position 6
        // shows "1".
        tvDateNumber.text = (list.size - position).toString()
        // A missing mood bean or a mood id of zero or less counts as no mood. Both branches set
        // the image and the visibilities because a recycled holder keeps whatever its previous
        // binding left.
        if (bean.dayMoodBean != null && bean.dayMoodBean.mood > 0) {
            holder.givMood.setImageResource(getMoodResId(bean.dayMoodBean.mood))
            tvDateNumber.visibility = View.GONE
            holder.ivMoodBg.visibility = View.GONE
        } else {
            holder.givMood.setImageResource(0)
            tvDateNumber.visibility = View.VISIBLE
            holder.ivMoodBg.visibility = View.VISIBLE
        }
        // The label text is read at tap time. It is set even when hidden, so cells with a mood
        // still report their day number.
        holder.itemView.setOnClickListener {
            listener?.onClick(holder.tvDateNumber.text.toString())
        }
    }

    /**
     * Scans the shared mood list for the entry whose id equals mood. If no entry matches it
     * returns 0, which clears the GIF view like the no-mood branch does.
     */
    private fun getMoodResId(mood: Int): Int {
        val moodList: MutableList<TodayMoodEntity> = Constant.sTodayMoodList
        for (todayMoodEntity in moodList) {
            if (todayMoodEntity.id == mood) {
                return todayMoodEntity.resId
            }
        }
        return 0
    }

    interface OnMoodClickListener {
        fun onClick(day: String)
    }
}
