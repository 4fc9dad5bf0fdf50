/*
 * Immutable mood choice: its id, name string resource, icon resource and pro flag are fixed by the
 * constructor, and only the first three are exposed.
 */
package com.dravozo.diary.entity;

/**
 * 心情实体类
 */

public class MoodEntity {

    private int id;
    //心情名称
    private int strId;
    //心情图标
    private int resId;
    private boolean isPro;

    public MoodEntity(int id, int strId, int resId, boolean isPro) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
        this.isPro = isPro;
    }

    public int getId() {
        return id;
    }

    public int getStrId() {
        return strId;
    }

    public int getResId() {
        return resId;
    }

}
