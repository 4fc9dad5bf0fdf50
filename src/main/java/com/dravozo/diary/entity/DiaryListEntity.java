package com.dravozo.diary.entity;

import java.util.List;

/**
 * 日记列表: one page of diaries and the total count the server holds.
 */
public class DiaryListEntity {
    private long total;
    private List<DiaryEntity> list;

    public long getTotal() {
        return total;
    }

    public List<DiaryEntity> getList() {
        return list;
    }
}
