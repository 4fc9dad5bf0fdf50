/*
 * Holds an int id, a background URL string and a path for one item. The constructor sets all three
 * together, and each can be changed afterwards through its setter.
 */
package com.dravozo.diary.bean;

public class KnowledgeBean {
    /**
     * strId is a plain int and nothing here checks it, so any value, zero included, passes through
     * unchanged.
     */
    private int strId;
    private String bgUrl;
    private String path;

    public KnowledgeBean(int strId, String bgUrl, String path) {
        this.strId = strId;
        this.bgUrl = bgUrl;
        this.path = path;
    }

    public int getStrId() {
        return strId;
    }

    public void setStrId(int strId) {
        this.strId = strId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
