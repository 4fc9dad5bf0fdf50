/*
 * Shows four bar charts of activity counts (overall, positive, general and negative) from
 * statistics data held in a view model shared with the host activity. initView gives every chart
 * the same fixed look through initActivityBarChart, passing a tag that goes to the x-axis
 * formatter. initData then observes the shared data, and on each emission setActivityData turns
 * each count list into at most five ranked bars, with that same tag as the data set label.
 */
package com.dravozo.diary.functions.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.statistics.ActivityCountBean
import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.chart.ActivityAxisValueFormatter
import com.dravozo.diary.util.chart.RoundBarChartRenderer
import com.dravozo.diary.util.chart.YValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlinx.android.synthetic.main.fragment_statistics_diary_activity.view.*
import java.util.Collections
import java.util.Comparator

class StatisticsDiaryActivityFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so fragments in that activity read the same statisticsData.
     */
    private val viewModel: StatisticsViewModel by activityViewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_statistics_diary_activity
    }

    override fun initView(view: View) {
        // Each chart's tag here must match the tag passed for the same chart in initData.
        initActivityBarChart(rootView.statistics_diary_activity_chart,"activity")
        initActivityBarChart(rootView.statistics_diary_activity_positive_chart,"positive_activity")
        initActivityBarChart(rootView.statistics_diary_activity_general_chart,"general_activity")
        initActivityBarChart(rootView.statistics_diary_activity_negative_chart,"negative_activity")
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; every new value
        // redraws all four charts.
        viewModel.statisticsData.observe(viewLifecycleOwner, Observer<StatisticsDataV2Bean> {
            setActivityData(
                rootView.statistics_diary_activity_chart,
                it.activityCountList,
                "activity"
            )
            setActivityData(
                rootView.statistics_diary_activity_positive_chart,
                it.activityPositiveCountList,
                "positive_activity"
            )
            setActivityData(
                rootView.statistics_diary_activity_negative_chart,
                it.activityNegativeCountList,
                "negative_activity"
            )
            setActivityData(
                rootView.statistics_diary_activity_general_chart,
                it.activityGeneralCountList,
                "general_activity"
            )
        })
    }

    /**
     * Ranks the counts, keeps the top five, pads to exactly five entries, then applies theme
     * colours and animates the chart.
     */
    private fun setActivityData(barChart: BarChart, activityCountBeans: List<ActivityCountBean>,tag:String) {
        // Sorts the given list itself, highest count first, so indexes 0 to 4 hold the top
        // activities.
        Collections.sort(activityCountBeans, object :Comparator<ActivityCountBean>{
            override fun compare(activityCountBean: ActivityCountBean, t1: ActivityCountBean): Int {
                return t1.count.compareTo(activityCountBean.count)
            }
        })
        // At most the five most frequent activities are shown; missing slots are padded with empty bars
        val values: ArrayList<BarEntry> = ArrayList()
        // Example: counts 7, 4, 2 give size 3, so entries are (x0, 7), (x1, 4), (x2, 2), each
        // carrying its activityId as data.
        var size = if (activityCountBeans.size >= 5) 5 else activityCountBeans.size

        for (i in 0 until size) {
            values.add(
                BarEntry(
                    i.toFloat(),
                    activityCountBeans[i].count.toFloat(),
                    activityCountBeans[i].activityId
                )
            )
        }

        // This branch runs only when the list has under five items, so 5 minus its size equals the
        // missing slots; each pad goes at the next free x with y 0 and data 0.
        if (size<5){
            for (i in 0 until 5 - activityCountBeans.size){
                values.add(BarEntry(
                    values.size.toFloat(),
                    0f,0))
            }
        }

        // Reorders the entries ascending by y truncated to an int; each entry keeps the x it was
        // given above.
        Collections.sort(values,object :Comparator<BarEntry>{
            override fun compare(entry: BarEntry, t1: BarEntry): Int {
                return entry.y.toInt().compareTo(t1.y.toInt())
            }
        })

        // The tag becomes the data set label, but the legend is disabled in initActivityBarChart.
        val set1 = BarDataSet(values, tag)

        set1.valueFormatter = YValueFormatter()
        // Bars fade from the current theme's secondary colour to its main colour.
        set1.setGradientColor(
            mContext.resources.getColor(ThemeUtil.getTheme().secondaryColorId),
            mContext.resources.getColor(ThemeUtil.getTheme().resId)
        )

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setValueTextColor(mContext.resources.getColor(R.color.aid_text_color))
        data.setValueTextSize(10f)
        // Each bar fills 0.6 of its one-unit x slot, leaving gaps between the five bars.
        data.barWidth = 0.6f

        barChart.data = data
        // invalidate redraws with the new data; animateXY then replays the grow-in over 1200 ms on
        // both axes.
        barChart.invalidate()

        barChart.animateXY(1200, 1200)
    }

    /**
     * Sets a static, non-interactive look: no legend, no side axes, no grid, and a bottom x-axis
     * labelled through ActivityAxisValueFormatter.
     */
    private fun initActivityBarChart(barChart: BarChart, tag: String) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        val description = barChart.getDescription();
        description.setEnabled(false);

        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);

        barChart.setPinchZoom(false);

        barChart.setDrawBarShadow(false);

        barChart.setDrawGridBackground(false);

        var legend = barChart.legend
        legend.isEnabled = false

        barChart.axisRight.isEnabled = false
        barChart.axisLeft.isEnabled = false

        // Turns 4 dp into pixels and adds that margin on the left, right and bottom only.
        var mPadding = ScreenUtil.dip2px(mContext, 4f).toFloat()
        barChart.setExtraOffsets(mPadding, 0f, mPadding, mPadding)

        val formatter = ActivityAxisValueFormatter(mContext, barChart, tag)

        var xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        xAxis.setTextColor(mContext.resources.getColor(R.color.aid_text_color))
        // A granularity of 1 keeps labels to whole x values, which match the bar indexes 0 to 4.
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter

        // This text shows until the first emission sets data on the chart.
        barChart.setNoDataText(getString(R.string.statistics_no_data))
        barChart.setNoDataTextColor(resources.getColor(R.color.main_text_color))

        // Replaces the default renderer with one built from the chart's own animator and viewport
        // handler.
        barChart.renderer = RoundBarChartRenderer(
            barChart,
            barChart.animator, barChart.viewPortHandler
        )
    }

    companion object {
        /**
         * The bundle is empty, so the fragment takes no arguments.
         */
        fun newInstance(): StatisticsDiaryActivityFragment {
            val args = Bundle()
            val fragment = StatisticsDiaryActivityFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
