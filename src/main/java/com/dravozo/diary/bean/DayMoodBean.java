package com.dravozo.diary.bean;

/**
 * 每天的心情
 */
public class DayMoodBean {
    /**
     * moodResId and mood are separate fields; nothing here keeps them in step.
     */
    public int moodResId; // 心情对应的图片资源
    public String date; // 日期
    public String content; // 内容
    public int mood; // 心情
    public long createTime;
}
