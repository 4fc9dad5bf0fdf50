/*
 * Read-only pair of an activity id and its diary count, with no setters or constructor to fill it.
 */
package com.dravozo.diary.bean.statistics;

/**
 * 活动统计
 */
public class ActivityCountBean {
    private int activityId; // 活动Id
    private int count; // 活动对应的篇数

    public int getActivityId() {
        return activityId;
    }

    public int getCount() {
        return count;
    }
}
