/*
 * Carries one MoodEntity from EventManager.postAddMoodEvent to subscribers; the getter returns
 * that same reference, which may be null if the caller passed null.
 */
package com.dravozo.diary.eventbus.event;

import com.dravozo.diary.entity.MoodEntity;

/**
 * EventBus：添加情绪
 */

public class AddMoodEvent {

    private com.dravozo.diary.entity.MoodEntity mMoodEntity;

    public AddMoodEvent(com.dravozo.diary.entity.MoodEntity entity){
        mMoodEntity = entity;
    }

    public MoodEntity getMoodEntity() {
        return mMoodEntity;
    }

    public void setMoodEntity(MoodEntity moodEntity) {
        mMoodEntity = moodEntity;
    }
}
