package com.dravozo.diary.util.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows a chart value (a count or a sum of mood ids) as a whole number; 0, the height of padded
 * bars and of days without diaries, is left blank.
 */
public class YValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return value == 0f ? "" : String.valueOf(Math.round(value));
    }
}
