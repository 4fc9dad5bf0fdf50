/*
 * Read-only holder of a notice's id, title and body; with no setters, its fields can only be
 * filled reflectively, as Java serialization does.
 */
package com.dravozo.diary.bean.conf;

import java.io.Serializable;

/**
 * 应用公告
 */
public class AppNoticeBean implements Serializable {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
