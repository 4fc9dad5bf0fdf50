/*
 * Shows one of two child screens in the home container and lets the user flip between them, saving
 * the choice in preferences under "home_mode". initView reads the saved mode and passes it to
 * changeFragment. The mode label toggles that mode, and the statistics button passes the same mode
 * on so statistics match the screen shown.
 */
package com.dravozo.diary.functions.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.diary.diaryList.DiaryListFragment
import com.dravozo.diary.functions.statistics.StatisticsActivity
import com.dravozo.diary.functions.today.DayMoodFragment
import com.dravozo.diary.util.PreferenceUtil

/**
 * 主页
 * 日记页、心情页切换
 */
class HomeFragment : BaseFragment() {

    /**
     * Only 1 is treated specially: 1 selects the day-mood screen, and any other value selects the
     * diary list.
     */
    var homeMode: Int = 0

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        this.homeMode = PreferenceUtil.getInt("home_mode",0)
        changeFragment(this.homeMode)

        view.findViewById<TextView>(R.id.home_mode_tv).setOnClickListener {
            // Any stored value other than 1, such as 2, counts as 0 here and flips to 1.
            if(this.homeMode == 1){
                this.homeMode = 0
                PreferenceUtil.setInt("home_mode",0)
            } else {
                this.homeMode = 1
                PreferenceUtil.setInt("home_mode",1)
            }
            changeFragment(this.homeMode)
        }

        view.findViewById<TextView>(R.id.home_statistics_tv).setOnClickListener {
            if(this.homeMode == 1){
                StatisticsActivity.actionStart(this.mContext,1)
            } else {
                StatisticsActivity.actionStart(this.mContext,0)
            }
        }
    }

    override fun initData() {

    }

    private fun changeFragment(homeMode: Int) {
        this.rootView.findViewById<TextView>(R.id.home_mode_tv).text =
            if (homeMode == 1) "日记模式" else "心情模式"
        // A new child instance is created on every switch, and replace drops whatever the
        // container held before.
        var newFragment = if (homeMode == 1) DayMoodFragment.newInstance() else DiaryListFragment.newInstance()
        (this.childFragmentManager
            .beginTransaction()
            .replace(R.id.home_container_fl, newFragment)
            .commit())
    }

    companion object {

        /**
         * 入口函数
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()

            val fragment = HomeFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
