/*
 * Shows one month as a grid of square day cells, each showing either its day number over a
 * background or the mood image recorded for that day. setMoodList resolves each mood's image id,
 * attaches moods to date beans by day of month and redraws the whole list. onBindViewHolder then
 * sizes each cell and picks which views to show from the attached mood. The icon margin is read
 * once at construction, and a tap hands the cell's day number text to listener.
 */
package com.dravozo.diary.functions.today

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.DayDateMoodBean
import com.dravozo.diary.bean.DayMoodBean
import com.dravozo.diary.common.Constant
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil

import java.util.Calendar

import pl.droidsonroids.gif.GifImageView

class DayMoodAdapter(val context: Context, val list: List<DayDateMoodBean>) :
    RecyclerView.Adapter<DayMoodAdapter.ViewHolder>() {

    /**
     * 自定义心情标记的margin值
     */
    private var moodIvMarigin: Int? = null

    /**
     * The margin is 8dp when custom_mood_style_id is 1 and 0 otherwise, so a later change to that
     * preference only shows in a new adapter.
     */
    init {
        if (PreferenceUtil.getInt("custom_mood_style_id", 0) == 1) {
            moodIvMarigin = ScreenUtil.dip2px(context, 8f)
        } else {
            moodIvMarigin = ScreenUtil.dip2px(context, 0f)
        }
    }

    var listener: OnMoodClickListener? = null

    fun setMoodList(moods: List<DayMoodBean>) {
        for (bean in moods) {
            // moodResId takes the resId of the first entity with the same id, or 0 when none
            // matches; onBindViewHolder treats 0 as "no mood".
            bean.moodResId = Constant.sMoodEntities.firstOrNull {
                it.id == bean.mood
            }?.resId ?: 0
        }
        // A single Calendar is reused to turn each createTime into a day of month.
        val calendar = Calendar.getInstance()
        for (bean in list) {
            for (moodBean in moods) {
                calendar.timeInMillis = moodBean.createTime
                // Only the day of month is compared, so moods must already belong to this list's
                // month. When several moods fall on one day, the last one in moods wins. Days with
                // no match keep whatever dayMoodBean they already had.
                if (bean.day.toInt() == calendar.get(Calendar.DAY_OF_MONTH)) {
                    bean.dayMoodBean = moodBean
                }
            }
        }
        notifyDataSetChanged()
    }


    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val flRoot = view.findViewById<FrameLayout>(R.id.all_mood_root_fl)
        val tvDate = view.findViewById<TextView>(R.id.tv_date)
        val ivMood = view.findViewById<GifImageView>(R.id.iv_mood)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_day_mood, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.flRoot.layoutParams as RecyclerView.LayoutParams
        // Five cells plus six 8dp gaps fill the screen width. For example, a 1080px screen at
        // density 3 gives (1080 − 6×24) / 5 = 187px.
        layoutParams.width =
            (ScreenUtil.getScreenWidth(holder.itemView.context) - ScreenUtil.dip2px(
                holder.itemView.context,
                8f
            ) * 6) / 5
        // Height copies width, so every cell is square.
        layoutParams.height = layoutParams.width
        holder.flRoot.layoutParams = layoutParams


        val dateBean = list[position]
        // The label comes from position + 1, not from dateBean, so the list is expected to start
        // at day 1.
        holder.tvDate.text = (position + 1).toString()

        // moodResId only decides whether a mood is shown. The drawn image comes from
        // ThemeUtil.getMood.
        if (dateBean.dayMoodBean == null || dateBean.dayMoodBean!!.moodResId <= 0) {
            // Holders are recycled, so the image is cleared to stop an earlier day's mood from
            // showing.
            holder.ivMood.setImageResource(0)
            holder.tvDate.visibility = View.VISIBLE
            holder.ivBg.visibility = View.VISIBLE
        } else {
            holder.ivMood.setImageResource(
                ThemeUtil.getMood(dateBean.dayMoodBean!!.mood).resId
            )
            holder.tvDate.visibility = View.GONE
            holder.ivBg.visibility = View.GONE
        }

        // 心情图标的边距设置
        if (moodIvMarigin != null) {
            val layoutParams = holder.ivMood.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                moodIvMarigin!!, moodIvMarigin!!, moodIvMarigin!!, moodIvMarigin!!
            )
            holder.ivMood.layoutParams = layoutParams
        }

        holder.itemView?.setOnClickListener {
            // The listener gets the label text, position + 1 as a string, even when the label is
            // hidden.
            listener?.onClick(holder.tvDate.text.toString())
        }
    }


    interface OnMoodClickListener {
        fun onClick(day: String)
    }
}
