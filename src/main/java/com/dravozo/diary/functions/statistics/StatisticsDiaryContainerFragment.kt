/*
 * Hosts the diary statistics screen. It requests statistics for the current time and the selected
 * range through the activity-scoped StatisticsViewModel, and it swaps one of three detail
 * fragments (mood, activity or basic) into its child container. The mood module loads first. Three
 * text tabs switch modules, making the chosen tab fully opaque and dimming the others. getData
 * changes the range, updates the date label and requests data again with the new type.
 */
package com.dravozo.diary.functions.statistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment

class StatisticsDiaryContainerFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for
     * StatisticsViewModel gets this same instance and its LiveData.
     */
    private val viewModel: StatisticsViewModel by activityViewModels()

    /**
     * Range sent to getStatisticsData. It starts at DATA_TYPE_RECENT_WEEK (0) and is changed by
     * getData.
     */
    var dataType: Int = 0

    companion object {
        const val DATA_TYPE_RECENT_WEEK = 0
        const val DATA_TYPE_RECENT_MONTH = 1

        /**
         * Alpha of the unselected tabs; the selected tab uses 1.0.
         */
        const val DEFAULT_TAB_ALPHA = 0.3f

        fun newInstance(): StatisticsDiaryContainerFragment {
            val args = Bundle()
            val fragment = StatisticsDiaryContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_statistics_container_diary
    }

    override fun initData() {
        // Runs once the view exists, because the tab lookups below use view!!. The first request
        // uses whatever dataType holds at this point.
        viewModel.getStatisticsData(System.currentTimeMillis(), dataType)
        changeFragment(StatisticsDiaryMoodFragment.newInstance())

        //绑定 心情模块点击事件
        view!!.findViewById<TextView>(R.id.statistics_diary_mood_text_tv).setOnClickListener {
            changeFragment(StatisticsDiaryMoodFragment.newInstance())
            view!!.findViewById<TextView>(R.id.statistics_diary_mood_text_tv).alpha = 1.0f
            view!!.findViewById<TextView>(R.id.statistics_diary_activity_text_tv).alpha =
                DEFAULT_TAB_ALPHA
            view!!.findViewById<TextView>(R.id.statistics_diary_basic_text_tv).alpha =
                DEFAULT_TAB_ALPHA
        }

        //绑定 活动模块点击事件
        view!!.findViewById<TextView>(R.id.statistics_diary_activity_text_tv)
            .setOnClickListener {
                changeFragment(StatisticsDiaryActivityFragment.newInstance())
                view!!.findViewById<TextView>(R.id.statistics_diary_mood_text_tv).alpha =
                    DEFAULT_TAB_ALPHA
                view!!.findViewById<TextView>(R.id.statistics_diary_activity_text_tv).alpha =
                    1.0f
                view!!.findViewById<TextView>(R.id.statistics_diary_basic_text_tv).alpha =
                    DEFAULT_TAB_ALPHA
            }

        //绑定 基础模块点击事件
        view!!.findViewById<TextView>(R.id.statistics_diary_basic_text_tv)
            .setOnClickListener {
                changeFragment(StatisticsDiaryBasicFragment.newInstance())
                view!!.findViewById<TextView>(R.id.statistics_diary_mood_text_tv).alpha =
                    DEFAULT_TAB_ALPHA
                view!!.findViewById<TextView>(R.id.statistics_diary_activity_text_tv).alpha =
                    DEFAULT_TAB_ALPHA
                view!!.findViewById<TextView>(R.id.statistics_diary_basic_text_tv).alpha =
                    1.0f
            }
    }

    /**
     * 切换详细统计模块
     */
    private fun changeFragment(fragment: BaseFragment) {
        // replace removes the fragment already in the container, so each tab click builds a fresh
        // module fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.statistics_diary_mode_container_fl, fragment).commit()
    }

    /**
     * 切换数据类型
     */
    fun getData(type: Int) {
        this.dataType = type
        // Any other type leaves the date label unchanged, but it is still stored and sent in the
        // request below.
        when (type) {
            DATA_TYPE_RECENT_WEEK -> {
                rootView.findViewById<TextView>(R.id.statistics_diary_mode_date_tv).text =
                    "最近一周"
            }
            DATA_TYPE_RECENT_MONTH -> {
                rootView.findViewById<TextView>(R.id.statistics_diary_mode_date_tv).text =
                    "最近一月"
            }
        }
        viewModel.getStatisticsData(System.currentTimeMillis(), dataType)
    }

    override fun initView(view: View) {

    }

}
