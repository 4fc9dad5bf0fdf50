/*
 * Empty marker event posted through EventManager; subscribers respond to its type alone.
 */
package com.dravozo.diary.eventbus.event;

/**
 * EventBus：更新首页的未读数量
 */

public class UpdateHomeUnreadCountEvent {

    public UpdateHomeUnreadCountEvent(){
    }

}
