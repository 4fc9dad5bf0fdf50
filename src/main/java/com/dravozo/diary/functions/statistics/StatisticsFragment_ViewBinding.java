/*
 * Fills the twelve view fields of a StatisticsFragment from a given layout root and nulls them on
 * unbind. The fields are one line chart, four bar charts, three radar charts, two text views and
 * two cards. Each lookup throws if its id is missing or the view is not of the expected chart or
 * widget class, so the layout must contain all twelve. After unbind the binding holds no fragment,
 * so calling unbind again throws.
 */
package com.dravozo.diary.functions.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.card.MaterialCardView;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    // The fragment is stored before any lookup, so if a lookup throws, the fields after the
    // failing one are left unassigned.
    this.target = target;

    // Each description string names its field, so a failed lookup's message shows which binding
    // broke.
    target.mMoodLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mMoodLineChart'", LineChart.class);
    target.mMoodChart = Utils.findRequiredViewAsType(source, R.id.statistics_mood_chart, "field 'mMoodChart'", BarChart.class);
    target.mActivityChart = Utils.findRequiredViewAsType(source, R.id.statistics_activity_chart, "field 'mActivityChart'", BarChart.class);
    target.mActivityPositiveChart = Utils.findRequiredViewAsType(source, R.id.statistics_activity_positive_chart, "field 'mActivityPositiveChart'", BarChart.class);
    target.mActivityNegativeChart = Utils.findRequiredViewAsType(source, R.id.statistics_activity_negative_chart, "field 'mActivityNegativeChart'", BarChart.class);
    target.mTvDiaryCount = Utils.findRequiredViewAsType(source, R.id.statistics_diary_count_tv, "field 'mTvDiaryCount'", TextView.class);
    target.mTvWordsCount = Utils.findRequiredViewAsType(source, R.id.statistics_words_count_tv, "field 'mTvWordsCount'", TextView.class);
    target.mCvMoodWeekIndex = Utils.findRequiredViewAsType(source, R.id.statistics_week_index_mcv, "field 'mCvMoodWeekIndex'", MaterialCardView.class);
    target.mCvMoodMonthIndex = Utils.findRequiredViewAsType(source, R.id.statistics_month_index_mcv, "field 'mCvMoodMonthIndex'", MaterialCardView.class);
    target.positiveMoodRadarChart = Utils.findRequiredViewAsType(source, R.id.statistics_positive_mood_radar_chart, "field 'positiveMoodRadarChart'", RadarChart.class);
    target.negativeMoodRadarChart = Utils.findRequiredViewAsType(source, R.id.statistics_negative_mood_radar_chart, "field 'negativeMoodRadarChart'", RadarChart.class);
    target.generalMoodRadarChart = Utils.findRequiredViewAsType(source, R.id.statistics_general_mood_radar_chart, "field 'generalMoodRadarChart'", RadarChart.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before touching the fields makes a second unbind fail at once
    // instead of running again.
    this.target = null;

    // Nulling every field drops the fragment's references to the old chart, card and text views
    // once its view is torn down.
    target.mMoodLineChart = null;
    target.mMoodChart = null;
    target.mActivityChart = null;
    target.mActivityPositiveChart = null;
    target.mActivityNegativeChart = null;
    target.mTvDiaryCount = null;
    target.mTvWordsCount = null;
    target.mCvMoodWeekIndex = null;
    target.mCvMoodMonthIndex = null;
    target.positiveMoodRadarChart = null;
    target.negativeMoodRadarChart = null;
    target.generalMoodRadarChart = null;
  }
}
