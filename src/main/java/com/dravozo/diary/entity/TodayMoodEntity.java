/*
 * Serializable holder of a mood id, a resource id and a pro flag, all public fields set by the
 * constructor.
 */
package com.dravozo.diary.entity;

import java.io.Serializable;

/**
 * 今日心情实体类
 */

public class TodayMoodEntity implements Serializable {

    public int id;
    public int resId;
    public boolean isPro;

    public TodayMoodEntity(int id, int resId, boolean isPro) {
        this.id = id;
        this.resId = resId;
        this.isPro = isPro;
    }
}
