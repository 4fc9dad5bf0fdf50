/*
 * Describes one theme through int ids for a name, resource, intro, secondary colour, dark colour
 * and style, plus a pro flag. Four constructors fill different subsets of these fields. Any field
 * a constructor leaves out keeps Java's default of 0 or false until a setter fills it. Only the
 * eight-argument constructor sets intro and darkColorId.
 */
package com.dravozo.diary.entity;

/**
 * 主题颜色实体类
 */
public class ThemeEntity {

    private int id;
    private int strId;
    private int resId;
    private int intro; //主题简介
    private int secondaryColorId;  //次要颜色资源
    private int darkColorId; //深色
    private int styleId;
    private boolean isPro;

    /**
     * Sets only id, strId and resId, so styleId stays 0, isPro stays false and every colour id
     * stays 0.
     */
    public ThemeEntity(int id, int strId, int resId) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
    }

    /**
     * Adds styleId and isPro to the basic three; intro and both colour ids stay 0.
     */
    public ThemeEntity(int id, int strId, int resId, int styleId, boolean isPro) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
        this.styleId = styleId;
        this.isPro = isPro;
    }

    /**
     * Takes intro third and resId fourth, whereas the other constructors take resId third. With
     * all-int arguments, a mix-up still compiles.
     */
    public ThemeEntity(int id, int strId, int intro, int resId, int secondaryColorId, int darkColorId, int styleId, boolean isPro) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
        this.intro = intro;
        this.secondaryColorId = secondaryColorId;
        this.darkColorId = darkColorId;
        this.styleId = styleId;
        this.isPro = isPro;
    }

    /**
     * Same as the five-argument form plus secondaryColorId; intro and darkColorId stay 0.
     */
    public ThemeEntity(int id, int strId, int resId, int secondaryColorId, int styleId, boolean isPro) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
        this.secondaryColorId = secondaryColorId;
        this.styleId = styleId;
        this.isPro = isPro;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStrId() {
        return strId;
    }

    public void setStrId(int strId) {
        this.strId = strId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public boolean isPro() {
        return isPro;
    }

    /**
     * Named setPro but writes the isPro field, pairing with the isPro() getter.
     */
    public void setPro(boolean pro) {
        isPro = pro;
    }

    public int getSecondaryColorId() {
        return secondaryColorId;
    }

    public void setSecondaryColorId(int secondaryColorId) {
        this.secondaryColorId = secondaryColorId;
    }

    public int getDarkColorId() {
        return darkColorId;
    }

    public void setDarkColorId(int darkColorId) {
        this.darkColorId = darkColorId;
    }

    public int getIntro() {
        return intro;
    }

    public void setIntro(int intro) {
        this.intro = intro;
    }

}
