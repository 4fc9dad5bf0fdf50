/*
 * Shows mood calendars one month per ViewPager2 page, with five months for VIP users and two for
 * everyone else. Each month gets a DayMoodMonthFragment, built from the same current timestamp
 * with the page index as the month offset. A page-change callback copies the selected month's
 * year-month string into the toolbar title. A premium tip stays visible until the user becomes VIP
 * or taps it once.
 */
package com.dravozo.diary.functions.today

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.VIPUtil

import java.util.ArrayList

class DayMoodFragment : BaseFragment() {
    companion object {
        fun newInstance() = DayMoodFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Holds the page fragments in page order. The adapter reads this same list instance.
     */
    val list = ArrayList<DayMoodMonthFragment>()
    override fun initView(view: View) {
        // This flag is set on the first tap, so the tip never comes back after that.
        val hasClicked = PreferenceUtil.getBoolean("day_mood_pro_tips", false)
        if (VIPUtil.isVip() || hasClicked) {
            view.findViewById<TextView>(R.id.day_mood_pro_tips_tv).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.day_mood_pro_tips_tv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.day_mood_pro_tips_tv).setOnClickListener {
                PremiumActivity.actionStart(mContext, "day_mood_pro_tips", false)
                PreferenceUtil.setBoolean("day_mood_pro_tips", true)
                view.findViewById<TextView>(R.id.day_mood_pro_tips_tv).visibility = View.GONE
            }
        }

        // One timestamp is shared so that every month offset is counted from the same instant.
        val currentTimestamp = System.currentTimeMillis()
        // 如果未开通高级版则只显示两个月,若已开通则显示5个月
        val size = if (VIPUtil.isVip()) 5 else 2
        repeat(size) { index ->
            list.add(
                DayMoodMonthFragment.newInstance(
                    TimeUtil.getLastMonthOfDayByInternal(
                        currentTimestamp, index
                    )
                )
            )
        }

        // 首次加载时,会回调registerOnPageChangeCallback中的onPageSelected方法,会把0元素的月份设置为toolbar的标题
        val adapter = DayMoodMonthAdapter(this, list)
        view.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.day_mood_viewpager2).adapter =
            adapter


        // 滑动时切换toolbar的标题
        view.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.day_mood_viewpager2)
            .registerOnPageChangeCallback(object :
                androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // adapter.list is the same list instance as list, so position lines up with
                    // the month offset used when the fragments were built.
                    val dayMoodMonthFragment = adapter.list[position]
                    val title = dayMoodMonthFragment.getYearMonthString()
                    view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.day_mood_toolbar).title =
                        title
                }
            })


    }

    override fun layout(): Int {
        return R.layout.fragment_day_mood
    }

    override fun initData() {
    }
}
