/*
 * Bundles a newer set of statistics: mood indexes for the recent week and month, total diary and
 * word counts, mood values, per-mood counts, and per-activity counts both overall and split into
 * positive, negative and general lists. Unlike StatisticsDataBean, every list getter here returns
 * the field exactly as stored. An unset list therefore reads as null, not as an empty list.
 */
package com.dravozo.diary.bean.statistics;

import java.util.List;

/**
 * 统计（新版）
 */
public class StatisticsDataV2Bean {
    /**
     * The two indexes are separate doubles that default to 0.0; nothing here derives one from the
     * other.
     */
    private double recentWeekMoodIndex; // 最近一周心情指数
    private double recentMonthMoodIndex; // 最近一个月心情指数
    /**
     * The totals are longs and stay at 0 until they are set.
     */
    private long diaryCount; // 总篇数
    private long wordsCount; // 总字数
    private List<MoodValueBean> moodValues; // 总体心情值
    private List<MoodCountBean> moodCountList; // 心情统计列表（记录 moodId 和 count）
    private List<ActivityCountBean> activityCountList; // 活动统计列表（记录 activityId 和 count）

    /**
     * These three lists are kept apart from activityCountList, and nothing here checks that their
     * counts add up to it.
     */
    private List<ActivityCountBean> activityPositiveCountList; // 积极活动统计列表（记录 activityId 和 count）
    private List<ActivityCountBean> activityNegativeCountList; // 消极活动统计列表（记录 activityId 和 count）
    private List<ActivityCountBean> activityGeneralCountList; // 普通活动统计列表（记录 activityId 和 count）

    public double getRecentWeekMoodIndex() {
        return recentWeekMoodIndex;
    }

    public void setRecentWeekMoodIndex(double recentWeekMoodIndex) {
        this.recentWeekMoodIndex = recentWeekMoodIndex;
    }

    public double getRecentMonthMoodIndex() {
        return recentMonthMoodIndex;
    }

    public void setRecentMonthMoodIndex(double recentMonthMoodIndex) {
        this.recentMonthMoodIndex = recentMonthMoodIndex;
    }

    public long getDiaryCount() {
        return diaryCount;
    }

    public void setDiaryCount(long diaryCount) {
        this.diaryCount = diaryCount;
    }

    public long getWordsCount() {
        return wordsCount;
    }

    public void setWordsCount(long wordsCount) {
        this.wordsCount = wordsCount;
    }

    /**
     * Returns null if moodValues was never set, so callers must check before iterating.
     */
    public List<MoodValueBean> getMoodValues() {
        return moodValues;
    }

    public void setMoodValues(List<MoodValueBean> moodValues) {
        this.moodValues = moodValues;
    }

    public List<MoodCountBean> getMoodCountList() {
        return moodCountList;
    }

    public void setMoodCountList(List<MoodCountBean> moodCountList) {
        this.moodCountList = moodCountList;
    }

    /**
     * As with the other lists, there is no empty-list fallback, so a null check is needed before
     * use.
     */
    public List<ActivityCountBean> getActivityCountList() {
        return activityCountList;
    }

    public void setActivityCountList(List<ActivityCountBean> activityCountList) {
        this.activityCountList = activityCountList;
    }

    public List<ActivityCountBean> getActivityPositiveCountList() {
        return activityPositiveCountList;
    }

    public void setActivityPositiveCountList(List<ActivityCountBean> activityPositiveCountList) {
        this.activityPositiveCountList = activityPositiveCountList;
    }

    public List<ActivityCountBean> getActivityNegativeCountList() {
        return activityNegativeCountList;
    }

    public void setActivityNegativeCountList(List<ActivityCountBean> activityNegativeCountList) {
        this.activityNegativeCountList = activityNegativeCountList;
    }

    public List<ActivityCountBean> getActivityGeneralCountList() {
        return activityGeneralCountList;
    }

    public void setActivityGeneralCountList(List<ActivityCountBean> activityGeneralCountList) {
        this.activityGeneralCountList = activityGeneralCountList;
    }
}
