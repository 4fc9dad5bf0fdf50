/*
 * Shows one grid cell per day of a month, with that day's mood GIF if a mood is recorded and the
 * day number otherwise. setMoodList attaches mood records to day items by the day of month of
 * their creation time, then redraws every cell. A tap on a cell passes its day number text to the
 * listener.
 */
package com.dravozo.diary.functions.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.DayDateMoodBean
import com.dravozo.diary.bean.DayMoodBean
import com.dravozo.diary.common.Constant
import com.dravozo.diary.util.ScreenUtil

import java.util.Calendar

import pl.droidsonroids.gif.GifImageView

class AllMoodAdapter(val list: List<DayDateMoodBean>) : RecyclerView.Adapter<AllMoodAdapter.ViewHolder>() {

    /**
     * Optional; while null, taps on cells do nothing.
     */
    var listener: OnMoodClickListener? = null

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val flRoot: FrameLayout = view.findViewById(R.id.all_mood_root_fl)
        val tvDate: TextView = view.findViewById(R.id.tv_date)
        val ivMood: GifImageView = view.findViewById(R.id.iv_mood)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_mood, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Square cells, five per row, with 4dp spacing around them
        val rootParams = holder.flRoot.layoutParams as RecyclerView.LayoutParams
        val screenWidth = ScreenUtil.getScreenWidth(holder.itemView.context)
        // Six gaps frame five cells: on a 1080px screen with 4dp at 12px, the width is (1080 - 72)
        // / 5 = 201px.
        rootParams.width = (screenWidth - ScreenUtil.dip2px(holder.itemView.context, 4f) * 6) / 5
        rootParams.height = rootParams.width
        holder.flRoot.layoutParams = rootParams

        val bean = list[position]

        // The label comes from the position, not from bean.day, so the list must run in order from
        // day 1.
        holder.tvDate.text = "${position + 1}"

        // A day the server sent (with its date) has a mood; mood ids 0 and below are moods too.
        if(bean.dayMoodBean != null && bean.dayMoodBean!!.date != null){
            holder.ivMood.setImageResource(getMoodResId(bean.dayMoodBean!!.mood))
            holder.tvDate.visibility = View.GONE
        }else{
            holder.ivMood.setImageResource(0)
            holder.tvDate.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener{
            // The text is still set while hidden, so mood cells also report their day.
            listener?.onClick(holder.tvDate.text.toString())
        }

    }


    /**
     * A linear scan of the mood table; 0 means no match and leaves the image empty.
     */
    private fun getMoodResId(id: Int): Int {
        Constant.sTodayMoodList.forEach {
            if(it.id == id){
                return it.resId
            }
        }
        return 0
    }

    /**
     * Only the day of month is compared, in the default time zone, so month and year are ignored.
     * A later mood for the same day overwrites an earlier one, and unmatched days keep any mood
     * set before.
     */
    fun setMoodList(moods: List<DayMoodBean>){
        val calendar = Calendar.getInstance()
        list.forEach { dateMood->
            moods.forEach { moodBean->
                calendar.timeInMillis = moodBean.createTime
                if(dateMood.day.toInt() == calendar.get(Calendar.DAY_OF_MONTH)){
                    dateMood.dayMoodBean = moodBean
                }
            }
        }
        notifyDataSetChanged()
    }

    interface OnMoodClickListener{
        fun onClick(day: String)
    }

}
