package com.dravozo.diary.util.chart;

import com.dravozo.diary.util.TimeUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a day position of the mood line: the last position is today, each one before it a day
 * earlier.
 */
public class DayAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        long daysBack = Math.round(axis.getAxisMaximum() - value);
        return TimeUtil.millis2String(TimeUtil.getLastTimeByInternal(System.currentTimeMillis(), daysBack), "M/d");
    }
}
