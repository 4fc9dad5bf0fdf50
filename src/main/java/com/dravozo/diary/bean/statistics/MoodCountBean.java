/*
 * Pairs a mood id with the number of entries for that mood, forming one item of a mood tally list.
 */
package com.dravozo.diary.bean.statistics;

/**
 * 心情统计
 */
public class MoodCountBean {
    private int moodId; // 心情Id
    private int count; // 心情对应的篇数


    /**
     * The no-argument form leaves both moodId and count at 0 until the setters are called.
     */
    public MoodCountBean() {
    }

    public MoodCountBean(int moodId, int count) {
        this.moodId = moodId;
        this.count = count;
    }

    public int getMoodId() {
        return moodId;
    }

    public void setMoodId(int moodId) {
        this.moodId = moodId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
