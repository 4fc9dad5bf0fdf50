package com.dravozo.diary.eventbus.event;

import com.dravozo.diary.entity.DiaryEntity;

/**
 * Tells the home list to refresh, or that a diary was deleted or edited (with the edited diary).
 */
public class UpdateHomeEvent {

    private boolean needRefresh;
    private boolean delete;
    private boolean edit;
    private DiaryEntity diaryEntity;

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setDiaryEntity(DiaryEntity diaryEntity) {
        this.diaryEntity = diaryEntity;
    }
}
