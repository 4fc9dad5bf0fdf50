/*
 * Pairs a day string with the DayMoodBean recorded for it, both held in public fields that anyone
 * can change.
 */
package com.dravozo.diary.bean;

public class DayDateMoodBean {

    public String day;
    public DayMoodBean dayMoodBean;

    public DayDateMoodBean(String day, DayMoodBean dayMoodBean) {
        this.day = day;
        this.dayMoodBean = dayMoodBean;
    }
}
