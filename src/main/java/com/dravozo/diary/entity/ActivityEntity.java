/*
 * Describes one activity choice: an id, its name sources, an icon, a pro flag fixed by the
 * four-argument constructor, and a selected state that stays false until setSelected changes it.
 */
package com.dravozo.diary.entity;

/**
 * 活动实体类
 */

public class ActivityEntity {

    private int id;
    //活动名称，为 0 时使用 name
    private int strId;
    //活动图标
    private int resId;
    //自定义活动名称
    private String name;
    private boolean isPro;
    private boolean selected;

    /**
     * Leaves every field zero, false or null; name, id and icon can then come from the setters,
     * while strId stays 0 because it has no setter.
     */
    public ActivityEntity() {
    }

    public ActivityEntity(int id, int strId, int resId, boolean isPro) {
        this.id = id;
        this.strId = strId;
        this.resId = resId;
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

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPro() {
        return isPro;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
