/*
 * Bundles a mood index with lists of mood values, per-mood counts and per-activity counts. The
 * list getters never return null: when a list is unset, they hand back a new empty ArrayList.
 */
package com.dravozo.diary.bean.statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计
 */
public class StatisticsDataBean {
    /**
     * moodIndex is a primitive double, so it reads as 0.0 until it is set.
     */
    private double moodIndex; // 心情指数
    private List<Integer> moodValues; // 总体心情
    private List<MoodCountBean> moodCountList; // 心情统计列表（记录 moodId 和 count）
    private List<ActivityCountBean> activityCountList; // 活动统计列表（记录 activityId 和 count）

    public double getMoodIndex() {
        return moodIndex;
    }

    public void setMoodIndex(double moodIndex) {
        this.moodIndex = moodIndex;
    }

    /**
     * The empty list returned for a null field is a fresh object that is not stored in the bean,
     * so adding to it changes nothing here. Call setMoodValues to store a list.
     */
    public List<Integer> getMoodValues() {
        return moodValues == null ? new ArrayList<>() : moodValues;
    }

    public void setMoodValues(List<Integer> moodValues) {
        this.moodValues = moodValues;
    }

    public List<MoodCountBean> getMoodCountList() {
        return moodCountList == null ? new ArrayList<>() : moodCountList;
    }

    public void setMoodCountList(List<MoodCountBean> moodCountList) {
        this.moodCountList = moodCountList;
    }

    public List<ActivityCountBean> getActivityCountList() {
        return activityCountList == null ? new ArrayList<>() : activityCountList;
    }

    public void setActivityCountList(List<ActivityCountBean> activityCountList) {
        this.activityCountList = activityCountList;
    }
}
