/*
 * Draws mood statistics into five MPAndroidChart views: a line chart of daily mood totals, a bar
 * chart of the five most frequent moods, and radar charts for the positive, general and negative
 * mood groups. initView styles each chart with no data. initData then observes the activity-scoped
 * statisticsData, and on every emission it reads dataType from the parent container and refills
 * all five charts. The bar step sorts the shared moodCountList in place before the radar step
 * reads it, which is harmless because the radar step looks counts up by mood id. The radar label
 * constants link each chart's mood group to its axis formatter.
 */
package com.dravozo.diary.functions.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.statistics.MoodCountBean
import com.dravozo.diary.bean.statistics.MoodValueBean
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.MoodEntity
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.chart.DayAxisValueFormatter
import com.dravozo.diary.util.chart.MoodAxisValueFormatter
import com.dravozo.diary.util.chart.MoodRadarChartAxisValueFormatter
import com.dravozo.diary.util.chart.RoundBarChartRenderer
import com.dravozo.diary.util.chart.YValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import java.util.Calendar
import java.util.Collections

class StatisticsDiaryMoodFragment : BaseFragment() {
    companion object {
        /**
         * Each label serves as the radar dataset name and as the key that both
         * setMoodRadarChartData and MoodRadarChartAxisValueFormatter use to pick a mood group. A
         * label other than these four leaves the chart with no entries.
         */
        private const val LABEL_RADAR_ALL_MOOD: String = "all_mood"
        private const val LABEL_RADAR_POSITIVE_MOOD: String = "positive_mood"
        private const val LABEL_RADAR_GENERAL_MOOD: String = "general_mood"
        private const val LABEL_RADAR_NEGATIVE_MOOD: String = "negative_mood"

        /**
         * The argument Bundle is empty, and nothing in this class reads arguments.
         */
        fun newInstance(): StatisticsDiaryMoodFragment {
            val args = Bundle()
            val fragment = StatisticsDiaryMoodFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Window selector, copied from the parent container on each emission. A value of 1 plots every
     * day of the current month, and any other value plots the last seven days.
     */
    private var dataType: Int = 0
    /**
     * Scoped to the host activity, so this fragment observes the same statisticsData instance as
     * sibling fragments that also use activityViewModels.
     */
    private val viewModel: StatisticsViewModel by activityViewModels()

    override fun initData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // redraws all five charts from the new data.
        viewModel.statisticsData.observe(viewLifecycleOwner, {
            // Falls back to 0, the seven-day window, when the parent is missing or is not a
            // StatisticsDiaryContainerFragment.
            dataType = (parentFragment as? StatisticsDiaryContainerFragment)?.dataType ?: 0
            val lineChart: LineChart = rootView.findViewById(R.id.statistics_diary_mood_line_chart)
            setMoodLineData(lineChart, it.moodValues)

            // Sorts moodCountList in place by count before the radar charts below read it.
            setMoodBarData(it.moodCountList)

            val chart1: RadarChart = rootView.findViewById(R.id.statistics_dairy_mood_positive_mood_radar_chart)
            setMoodRadarChartData(chart1, LABEL_RADAR_POSITIVE_MOOD, it.moodCountList)
            val chart2: RadarChart = rootView.findViewById(R.id.statistics_diary_mood_general_mood_radar_chart)
            setMoodRadarChartData(chart2, LABEL_RADAR_GENERAL_MOOD, it.moodCountList)
            val chart3: RadarChart = rootView.findViewById(R.id.statistics_diary_mood_negative_mood_radar_chart)
            setMoodRadarChartData(chart3, LABEL_RADAR_NEGATIVE_MOOD, it.moodCountList)
        })
    }

    /**
     * Builds one point per day in the window, each holding the sum of moodId over the records
     * dated that day. Days without records stay at 0, so the line never has gaps.
     */
    private fun setMoodLineData(lineChart: LineChart, moodLineData: List<MoodValueBean>) {
        val values = HashMap<Long, Float>()

        //填入默认值为0
        val timeMillis = System.currentTimeMillis()
        // dayCount is an inclusive offset. For example, 6 downTo 0 yields 7 days, and in a 31-day
        // month dataType 1 yields 30 downTo 0, which is 31 days.
        var dayCount = 6
        if (dataType == 1) {
            dayCount = Calendar.getInstance().getActualMaximum(Calendar.DATE) - 1
        }
        for (i in dayCount downTo 0) {
            //开始时间
            val timeI = TimeUtil.getLastTimeByInternal(timeMillis, i.toLong())
            // Keys are whatever getLastTimeByInternal returns for i days back. The HashMap holds
            // them unordered, so they are sorted further down.
            values[timeI] = 0f
        }

        //整合数据源
        val keys = ArrayList(values.keys)
        // The nested scan compares every day key with every record, so its cost is days times
        // records. A record whose date falls on no day in the window is ignored.
        for (timeMillis1 in keys) {
            for (moodValueBean in moodLineData) {
                // Record dates must follow this pattern, including milliseconds and a numeric zone
                // offset, for string2Millis to parse them.
                if (TimeUtil.isSameDay(timeMillis1, TimeUtil.string2Millis(moodValueBean.date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))) {
                    values[timeMillis1] = values[timeMillis1]!! + moodValueBean.moodId.toFloat()
                }
            }
        }
        val moodLineEntities: MutableList<Entry> = ArrayList()
        val timeList = ArrayList(values.keys)
        // HashMap order is arbitrary, so the keys are sorted ascending to put the oldest day at x
        // = 0 and today at the last index.
        Collections.sort(timeList) { o1, o2 -> o1.compareTo(o2) }
        for (i in 0 until timeList.size) {
            // x is a day index, not a timestamp. For example, with 7 days x runs from 0 to 6, and
            // those are the values the x-axis formatter receives.
            moodLineEntities.add(Entry(i.toFloat(), values[timeList[i]]!!))
        }
        Collections.sort(moodLineEntities) { barEntry1, barEntry2 -> barEntry1.x.compareTo(barEntry2.x) }

        // Later emissions reuse the existing dataset, found by the exact label set in the else
        // branch. If no set carries that label, set is null and the new values are not applied,
        // but the chart still re-animates.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val set = lineChart.data.getDataSetByLabel("Mood LineChart", false) as LineDataSet?
            set?.values = moodLineEntities
            set?.notifyDataSetChanged()
            // Two notifications are needed: the data object recomputes its min and max, and the
            // chart recomputes its axes and offsets.
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(moodLineEntities, "Mood LineChart")
            set1.valueFormatter = YValueFormatter()
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            // Colors come from the theme current when the dataset is first created. The reuse
            // branch never resets them.
            set1.color = mContext.resources.getColor(ThemeUtil.getTheme().resId)
            set1.valueTextColor = mContext.resources.getColor(R.color.aid_text_color)
            set1.valueTextSize = 10f
            set1.lineWidth = 3f
            set1.circleRadius = 4f
            set1.setCircleColor(mContext.resources.getColor(ThemeUtil.getTheme().resId))
            set1.setDrawCircleHole(false)

            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.clear()
            dataSets.add(set1)

            // create a data object with the data sets
            val data = LineData(dataSets)
            lineChart.setData(data)
        }
        // Runs on both branches, so every emission replays the 1.2 s animation.
        lineChart.animateXY(1200, 1200)
        lineChart.invalidate()
    }

    /**
     * Always produces exactly five bars, ranked by count. Moods beyond the top five are dropped,
     * and empty slots become zero-height bars.
     */
    private fun setMoodBarData(moodEntities: List<MoodCountBean>) {
        //数据筛选
        Collections.sort(moodEntities) { o1, o2 -> o2.count.compareTo(o1.count) }
        val dataEntities = ArrayList<BarEntry>()
        // Ends up as min(5, list size).
        var size = 5
        if (moodEntities.size >= 5) {
            size = 5
        } else {
            size = moodEntities.size
        }
        for (i in 0 until size) {
            // x is the rank, with 0 the most frequent, and the bar's data object carries its
            // moodId.
            dataEntities.add(BarEntry(i.toFloat(), moodEntities[i].count.toFloat(), moodEntities[i].moodId))
        }
        if (size < 5) {
            // Example: with 3 moods, count is 2, which adds bars at x = 3 and 4 with height 0 and
            // data -100 where a moodId would be.
            val count = 5 - moodEntities.size
            for (i in 0 until count) {
                dataEntities.add(BarEntry(dataEntities.size.toFloat(), 0f, -100))
            }
        }

        val set = BarDataSet(dataEntities, "Mood")
        //设置value formatter
        set.valueFormatter = YValueFormatter()
        set.setDrawIcons(false)
        set.setDrawValues(true)
        val startR = mContext.resources.getColor(ThemeUtil.getTheme().secondaryColorId)
        val endR = mContext.resources.getColor(ThemeUtil.getTheme().resId)
        // Bars shade from the theme's secondary color to its main color.
        set.setGradientColor(startR, endR)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        data.setValueTextColor(mContext.resources.getColor(R.color.aid_text_color))
        data.setValueTextSize(10f)
        data.barWidth = 0.6f
        // Unlike the line chart, a new BarData replaces the old one on every emission.
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setData(data)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).animateXY(1200, 1200)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).invalidate()
    }

    /**
     * Draws one spoke per mood in the label's group, with the radius proportional to that mood's
     * count.
     */
    private fun setMoodRadarChartData(chart: RadarChart, label: String, moodCountBeans: MutableList<MoodCountBean>) {
        val moodDatas = HashMap<Int, Int>()
        var moodEntities = mutableListOf<MoodEntity>()
        // The group lists from Constant are assigned by reference and are only read here.
        if (LABEL_RADAR_ALL_MOOD == label) {
            moodEntities = Constant.sMoodEntities
        } else if (LABEL_RADAR_GENERAL_MOOD == label) {
            moodEntities = Constant.sMoodGeneralEntities
        } else if (LABEL_RADAR_NEGATIVE_MOOD == label) {
            moodEntities = Constant.sMoodNegativeEntities
        } else if (LABEL_RADAR_POSITIVE_MOOD == label) {
            moodEntities = Constant.sMoodPositiveEntities
        }

        // Seeding every mood id with 0 keeps a spoke for each mood that has no records, so each
        // group's chart always has the same set of spokes.
        for (moodEntity in moodEntities) {
            moodDatas[moodEntity.id] = 0
        }
        val dataKeys = ArrayList<Int>()
        dataKeys.addAll(moodDatas.keys)
        // Counts for moods outside the group are skipped. If two beans share a moodId, the later
        // one wins.
        for (data in moodCountBeans) {
            for (key in dataKeys) {
                if (key == data.moodId) {
                    moodDatas[key] = data.count
                    break
                }
            }
        }
        // Spokes are ordered by descending mood id, whatever the input order.
        Collections.sort(dataKeys) { o1, o2 -> o2.compareTo(o1) }
        val entries = ArrayList<RadarEntry>()
        for (key in dataKeys) {
            // Counts are scaled by 20 to fit the y-axis range of 0 to 80 fixed in
            // initMoodRadarChart. For example, a count of 2 reaches 40, a count of 4 reaches the
            // outer edge, and larger counts go past axisMaximum. The mood id travels as the
            // entry's data.
            entries.add(RadarEntry(moodDatas[key]!! * 20f, key))
        }
        val set1 = RadarDataSet(entries, label)
        set1.color = mContext.resources.getColor(ThemeUtil.getTheme().resId)
        set1.fillColor = mContext.resources.getColor(ThemeUtil.getTheme().resId)
        set1.setDrawFilled(true)
        // A fill alpha of 180 out of 255 leaves the web partly visible through the fill.
        set1.fillAlpha = 180
        set1.lineWidth = 2f
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)

        val dataSets = ArrayList<IRadarDataSet>()
        dataSets.add(set1)

        val data = RadarData(dataSets)
        // Point values are not drawn, so the shape alone shows the counts.
        data.setDrawValues(false)
        data.setValueTextColor(mContext.resources.getColor(R.color.aid_text_color))
        chart.setData(data)
        chart.animateXY(1200, 1200)
        chart.invalidate()
    }

    /**
     * Applies static styling only, and the statisticsData observer in initData attaches the data.
     * Each radar chart gets the same label here as in initData, so its formatter and mood group
     * match.
     */
    override fun initView(view: View) {
        initMoodLineChart()

        initMoodBarChart()

        val chart1: RadarChart = rootView.findViewById(R.id.statistics_dairy_mood_positive_mood_radar_chart)
        initMoodRadarChart(chart1, LABEL_RADAR_POSITIVE_MOOD)
        val chart2: RadarChart = rootView.findViewById(R.id.statistics_diary_mood_general_mood_radar_chart)
        initMoodRadarChart(chart2, LABEL_RADAR_GENERAL_MOOD)
        val chart3: RadarChart = rootView.findViewById(R.id.statistics_diary_mood_negative_mood_radar_chart)
        initMoodRadarChart(chart3, LABEL_RADAR_NEGATIVE_MOOD)
    }

    private fun initMoodLineChart() {
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).description.isEnabled = false
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setTouchEnabled(false)
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setDragEnabled(false)
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setScaleEnabled(false)
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setPinchZoom(false)
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).legend.isEnabled = false
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).axisRight.isEnabled = false
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).axisLeft.isEnabled = false

        val i6dpValue = ScreenUtil.dip2px(mContext, 6f).toFloat()
        // Converts the 6 dp value to pixels and applies it to the left, right and bottom edges,
        // with no extra top padding.
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setExtraOffsets(i6dpValue, 0f, i6dpValue, i6dpValue)

        val formatter: ValueFormatter = DayAxisValueFormatter()
        val xAxis = rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        xAxis.textColor = mContext.resources.getColor(R.color.aid_text_color)
        xAxis.valueFormatter = formatter
        // This text is shown until setData gives the chart data.
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setNoDataText(getString(R.string.statistics_no_data))
        rootView.findViewById<LineChart>(R.id.statistics_diary_mood_line_chart).setNoDataTextColor(resources.getColor(R.color.main_text_color))
    }

    private fun initMoodBarChart() {
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setDrawBarShadow(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setDrawValueAboveBar(true)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).description.isEnabled = false
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setTouchEnabled(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setDragEnabled(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setScaleEnabled(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setPinchZoom(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setDrawGridBackground(false)
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).legend.isEnabled = false
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).axisLeft.isEnabled = false
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).axisRight.isEnabled = false

        val i4dpValue = ScreenUtil.dip2px(mContext, 4f).toFloat()
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setExtraOffsets(i4dpValue, 0f, i4dpValue, i4dpValue)

        val chart = rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart)
        val formatter = MoodAxisValueFormatter(mContext, rootView.findViewById(R.id.statistics_diary_mood_bar_chart))
        val xAxis = rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        xAxis.textColor = mContext.resources.getColor(R.color.aid_text_color)
        // A granularity of 1 keeps one label per bar index, so no label falls between bars.
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setNoDataText(getString(R.string.statistics_no_data))
        rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).setNoDataTextColor(resources.getColor(R.color.main_text_color))

        val animator = rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).animator
        val viewPortHandler = rootView.findViewById<BarChart>(R.id.statistics_diary_mood_bar_chart).viewPortHandler
        // Swaps in the rounded-bar renderer, built from this chart's own animator and viewport
        // handler so that animateXY and the layout still drive it.
        chart.setRenderer(RoundBarChartRenderer(chart, animator, viewPortHandler))
    }

    private fun initMoodRadarChart(chart: RadarChart, label: String) {
        chart.description.isEnabled = false
        chart.webLineWidth = 1f
        chart.webColor = Color.LTGRAY
        chart.webLineWidthInner = 1f
        chart.webColorInner = Color.LTGRAY
        chart.webAlpha = 100

        val legend = chart.legend
        legend.isEnabled = false

        chart.setTouchEnabled(false)

        // The formatter gets the same label that selects the mood group in setMoodRadarChartData.
        val formatter: ValueFormatter = MoodRadarChartAxisValueFormatter(mContext, chart, label)
        val xAxis = chart.xAxis
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // This 10f assignment overrides the 9f set above.
        xAxis.textSize = 10f
        xAxis.textColor = mContext.resources.getColor(R.color.aid_text_color)
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter

        val yAxis = chart.yAxis
        yAxis.setLabelCount(5, false)
        yAxis.textSize = 9f
        // The fixed range of 0 to 80 keeps all three radar charts on one scale whatever the data,
        // and setMoodRadarChartData multiplies counts by 20 to match it.
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 80f
        yAxis.setDrawLabels(false)
        chart.setNoDataText(getString(R.string.statistics_no_data))
        chart.setNoDataTextColor(resources.getColor(R.color.main_text_color))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_statistics_diary_mood
    }
}
