package com.dravozo.diary.util.chart;

import android.content.Context;

import com.dravozo.diary.util.ThemeUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a bar of the mood chart with the name of the mood its entry carries as data; a bar
 * without one, or padded with -100, gets no label.
 */
public class MoodAxisValueFormatter extends ValueFormatter {

    private final Context context;
    private final BarChart chart;

    public MoodAxisValueFormatter(Context context, BarChart chart) {
        this.context = context;
        this.chart = chart;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (chart.getData() == null || chart.getData().getDataSetCount() == 0) {
            return "";
        }
        Entry entry = chart.getData().getDataSetByIndex(0).getEntryForXValue(value, Float.NaN);
        if (entry == null || !(entry.getData() instanceof Integer) || (Integer) entry.getData() == -100) {
            return "";
        }
        return context.getString(ThemeUtil.getMood((Integer) entry.getData()).getStrId());
    }
}
