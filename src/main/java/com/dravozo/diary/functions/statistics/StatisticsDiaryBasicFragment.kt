/*
 * Shows the diary count and word count from the statistics data in a view model shared with the
 * host activity. Both text views are rewritten on every emission.
 */
package com.dravozo.diary.functions.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean
import kotlinx.android.synthetic.main.fragment_statistics_diary_basic.view.*

class StatisticsDiaryBasicFragment : BaseFragment() {

    private val viewModel: StatisticsViewModel by activityViewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_statistics_diary_basic
    }

    // Nothing to set up ahead of time; the views are filled only from the observer.
    override fun initView(view: View) {
    }

    override fun initData() {
        // Tied to viewLifecycleOwner, so the text views are never written after the view is
        // destroyed.
        viewModel.statisticsData.observe(viewLifecycleOwner, Observer<StatisticsDataV2Bean> {
            rootView.statistics_diary_count_tv.text = it.diaryCount.toString()
            rootView.statistics_words_count_tv.text = it.wordsCount.toString()
        })
    }

    companion object {
        fun newInstance(): StatisticsDiaryBasicFragment {
            val args = Bundle()
            val fragment = StatisticsDiaryBasicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
