/*
 * Groups five int ids for one premium feature: a name, an intro, a background, a resource and an
 * image. The constructor sets all five together, and each can be replaced later through its own
 * setter.
 */
package com.dravozo.diary.entity;

/**
 * 高级功能
 */

public class PremiumEntity {

    //功能名称
    private int strId;
    //功能简介
    private int introId;
    //背景
    private int bgId;
    //资源
    private int resId;
    //图片ID
    private int imageId;

    /**
     * The argument order is strId, introId, bgId, resId, imageId. Since every argument is an int,
     * swapping two still compiles, so callers must keep this order.
     */
    public PremiumEntity(int strId, int introId, int bgId, int resId, int imageId){
        this.strId = strId;
        this.introId = introId;
        this.bgId = bgId;
        this.resId = resId;
        this.imageId = imageId;
    }

    public int getStrId() {
        return strId;
    }

    public void setStrId(int strId) {
        this.strId = strId;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getIntroId() {
        return introId;
    }

    public void setIntroId(int introId) {
        this.introId = introId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

}
