/*
 * Empty marker event posted by EventManager.postUpdateMineEvent; only its type matters.
 */
package com.dravozo.diary.eventbus.event;

/**
 * 更新我的页面的事件
 */

public class UpdateMineEvent {

    public UpdateMineEvent(){
    }
}
