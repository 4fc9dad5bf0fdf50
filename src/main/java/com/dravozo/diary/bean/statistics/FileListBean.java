package com.dravozo.diary.bean.statistics;

import com.dravozo.diary.entity.FileEntity;

import java.util.List;

/**
 * 文件列表: one page of the diaries' files and the total of that type.
 */
public class FileListBean {
    private long total;
    private List<FileEntity> list;

    public long getTotal() {
        return total;
    }

    public List<FileEntity> getList() {
        return list;
    }
}
