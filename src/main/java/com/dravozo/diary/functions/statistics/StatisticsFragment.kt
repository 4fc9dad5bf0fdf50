/*
 * Top-level statistics screen. A chip group chooses between the diary statistics container and the
 * mood statistics fragment. Each choice creates a new fragment and replaces it into the
 * statistics_container_fl child container.
 */
package com.dravozo.diary.functions.statistics

import android.view.View
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.statistics.moodMode.StatisticsMoodFragment
import com.google.android.material.chip.ChipGroup

class StatisticsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): StatisticsFragment {
            return StatisticsFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_statistics
    }

    override fun initView(view: View) {
        // The diary chip is checked before the listener is attached, so this first selection does
        // not trigger a second load; the diary container is loaded directly below instead.
        rootView.findViewById<ChipGroup>(R.id.statistics_tab_cg)
            .check(R.id.statistics_diary_chip)

        //默认加载日记统计界面
        changeFragment(StatisticsDiaryContainerFragment.newInstance())

        //切换tab
        rootView.findViewById<ChipGroup>(R.id.statistics_tab_cg)
            .setOnCheckedChangeListener { _: ChipGroup?, checkId: Int ->
                when (checkId) {
                    // Only these two chip ids switch content; any other checkId leaves the current
                    // fragment in place.
                    R.id.statistics_diary_chip -> {
                        changeFragment(StatisticsDiaryContainerFragment.newInstance())
                    }
                    R.id.statistics_mood_chip -> {
                        changeFragment(StatisticsMoodFragment.newInstance())
                    }
                }
            }

    }

    override fun initData() {

    }

    private fun changeFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().replace(
            R.id.statistics_container_fl,
            fragment
        ).commit()
    }

}
