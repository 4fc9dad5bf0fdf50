/*
 * Carries a DiaryEntity posted by EventManager.postUpdateDiaryDetailEvent. The getter returns the
 * same reference given to the constructor or the setter, with no substitution for null.
 */
package com.dravozo.diary.eventbus.event;

import com.dravozo.diary.entity.DiaryEntity;

/**
 * EventBus：更新日志详情数据
 */

public class UpdateDiaryDetailEvent {

    private com.dravozo.diary.entity.DiaryEntity mDiaryEntity;

    public UpdateDiaryDetailEvent(com.dravozo.diary.entity.DiaryEntity diaryEntity){
        mDiaryEntity = diaryEntity;
    }

    public DiaryEntity getDiaryEntity() {
        return mDiaryEntity;
    }

    public void setDiaryEntity(DiaryEntity diaryEntity) {
        mDiaryEntity = diaryEntity;
    }
}
