/*
 * Displays mood statistics in a list backed by a local list that it shares with MoodModeAdapter.
 * Data is requested from an activity-scoped StatisticsViewModel, and each emission of its LiveData
 * replaces the list's contents and refreshes the adapter. A reload can be triggered by an
 * event-bus message, which always loads for the current time, or by the public
 * getData(timeInMillis, dataType), which also updates the period label.
 */
package com.dravozo.diary.functions.statistics.moodMode

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.statistics.StatisticsMoodModeBean
import com.dravozo.diary.functions.statistics.StatisticsViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class StatisticsMoodFragment : BaseFragment() {


    /**
     * Scoped to the host activity, so this view model instance is shared with other fragments of
     * the same activity.
     */
    private val viewModel by activityViewModels<StatisticsViewModel>()

    companion object {

        const val DATA_TYPE_THIS_MONTH = 0
        const val DATA_TYPE_LAST_MONTH = 1

        fun newInstance(): StatisticsMoodFragment {
            val args: Bundle = Bundle()
            val fragment = StatisticsMoodFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayout(): Int = R.layout.fragment_statistics_mood

    override fun initView(view: View) {
        // Any value posted under this key reloads for the current time; the Boolean payload is
        // ignored.
        LiveEventBus.get("refresh_statistics_mood_mode", Boolean::class.java)
            .observe(viewLifecycleOwner, {
                getData()
            })
    }

    override fun initData() {

        // The adapter keeps this exact list, so the observer below must clear and refill it rather
        // than assign a new one.
        val list = arrayListOf<StatisticsMoodModeBean>()
        val adapter = MoodModeAdapter(
            list,
            rootView.findViewById(R.id.statistics_mood_mode_list_rv)
        )
        rootView.findViewById<RecyclerView>(R.id.statistics_mood_mode_list_rv)
            .layoutManager = LinearLayoutManager(mContext)
        rootView.findViewById<RecyclerView>(R.id.statistics_mood_mode_list_rv).adapter = adapter

        // Only starts the request; results reach the list solely through the observer registered
        // below.
        getData()

        viewModel.statisticsMoodModeData.observe(viewLifecycleOwner, {
            list.clear()
            list.addAll(it.list)
            adapter.notifyDataSetChanged()
        })
    }

    private fun getData() {
        viewModel.getStatisticsMoodModeData(System.currentTimeMillis())
    }

    /**
     * A dataType other than the two constants leaves the label as it is but still loads data for
     * timeInMillis.
     */
    fun getData(timeInMillis: Long, dataType: Int) {
        when (dataType) {
            DATA_TYPE_THIS_MONTH -> {
                rootView.findViewById<TextView>(R.id.statistics_mood_mode_date_tv).text =
                    "本月"
            }
            DATA_TYPE_LAST_MONTH -> {
                rootView.findViewById<TextView>(R.id.statistics_mood_mode_date_tv).text =
                    "上个月"
            }
        }

        viewModel.getStatisticsMoodModeData(timeInMillis)
    }
}
