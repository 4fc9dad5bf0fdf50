/*
 * Holds six counts of diary entries: positive, negative and general moods over the most recent
 * week, and the same three over the most recent month. Each count is a long that starts at zero
 * and is set and read on its own. Nothing here relates the week totals to the month totals or
 * checks that they add up.
 */
package com.dravozo.diary.bean.statistics;

/**
 * 日记心情统计
 */
public class DiaryMoodCountBean {

    /**
     * Because the counts are primitive longs, an unset count reads as 0 rather than null, so a
     * real count of zero cannot be told apart from one that was never filled in.
     */
    private long recentWeekPositiveMoodCount; // 最近一周积极心情的篇数
    private long recentWeekNegativeMoodCount; // 最近一周消极心情的篇数
    private long recentWeekGeneralMoodCount; // 最近一周普通心情的篇数

    /**
     * The month counts are separate fields, not sums of the week counts, so code filling this bean
     * must set all six itself.
     */
    private long recentMonthPositiveMoodCount; // 最近一个月积极心情的篇数
    private long recentMonthNegativeMoodCount; // 最近一个月消极心情的篇数
    private long recentMonthGeneralMoodCount; // 最近一个月普通心情的篇数

    public long getRecentWeekPositiveMoodCount() {
        return recentWeekPositiveMoodCount;
    }

    public void setRecentWeekPositiveMoodCount(long recentWeekPositiveMoodCount) {
        this.recentWeekPositiveMoodCount = recentWeekPositiveMoodCount;
    }

    public long getRecentWeekNegativeMoodCount() {
        return recentWeekNegativeMoodCount;
    }

    public void setRecentWeekNegativeMoodCount(long recentWeekNegativeMoodCount) {
        this.recentWeekNegativeMoodCount = recentWeekNegativeMoodCount;
    }

    public long getRecentWeekGeneralMoodCount() {
        return recentWeekGeneralMoodCount;
    }

    public void setRecentWeekGeneralMoodCount(long recentWeekGeneralMoodCount) {
        this.recentWeekGeneralMoodCount = recentWeekGeneralMoodCount;
    }

    public long getRecentMonthPositiveMoodCount() {
        return recentMonthPositiveMoodCount;
    }

    public void setRecentMonthPositiveMoodCount(long recentMonthPositiveMoodCount) {
        this.recentMonthPositiveMoodCount = recentMonthPositiveMoodCount;
    }

    public long getRecentMonthNegativeMoodCount() {
        return recentMonthNegativeMoodCount;
    }

    public void setRecentMonthNegativeMoodCount(long recentMonthNegativeMoodCount) {
        this.recentMonthNegativeMoodCount = recentMonthNegativeMoodCount;
    }

    public long getRecentMonthGeneralMoodCount() {
        return recentMonthGeneralMoodCount;
    }

    public void setRecentMonthGeneralMoodCount(long recentMonthGeneralMoodCount) {
        this.recentMonthGeneralMoodCount = recentMonthGeneralMoodCount;
    }
}
