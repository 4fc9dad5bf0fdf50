package com.dravozo.diary.util.chart;

import android.content.Context;

import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.util.ThemeUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Labels a bar of the data set named tag with the name of the activity its entry carries as data;
 * a padded bar (data 0) or an unknown activity gets no label.
 */
public class ActivityAxisValueFormatter extends ValueFormatter {

    private final Context context;
    private final BarChart chart;
    private final String tag;

    public ActivityAxisValueFormatter(Context context, BarChart chart, String tag) {
        this.context = context;
        this.chart = chart;
        this.tag = tag;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        IBarDataSet set = chart.getData() == null ? null : chart.getData().getDataSetByLabel(tag, false);
        Entry entry = set == null ? null : set.getEntryForXValue(value, Float.NaN);
        ActivityEntity activity = entry != null && entry.getData() instanceof Integer
                ? ThemeUtil.getActivity((Integer) entry.getData()) : null;
        return activity == null ? "" : context.getString(activity.getStrId());
    }
}
