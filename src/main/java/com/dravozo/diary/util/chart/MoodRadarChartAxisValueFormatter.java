package com.dravozo.diary.util.chart;

import android.content.Context;

import com.dravozo.diary.util.ThemeUtil;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Labels a spoke of a mood radar with the name of the mood that the entry at that index of the
 * data set named label carries as data.
 */
public class MoodRadarChartAxisValueFormatter extends ValueFormatter {

    private final Context context;
    private final RadarChart chart;
    private final String label;

    public MoodRadarChartAxisValueFormatter(Context context, RadarChart chart, String label) {
        this.context = context;
        this.chart = chart;
        this.label = label;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        IRadarDataSet set = chart.getData() == null ? null : chart.getData().getDataSetByLabel(label, false);
        int index = (int) value;
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return "";
        }
        Entry entry = set.getEntryForIndex(index);
        return entry.getData() instanceof Integer
                ? context.getString(ThemeUtil.getMood((Integer) entry.getData()).getStrId()) : "";
    }
}
