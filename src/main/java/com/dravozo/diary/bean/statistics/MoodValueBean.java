package com.dravozo.diary.bean.statistics;

/**
 * 心情值: one diary's mood at its time, date as "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
 */
public class MoodValueBean {
    private String date;
    private int moodId;

    public String getDate() {
        return date;
    }

    public int getMoodId() {
        return moodId;
    }
}
