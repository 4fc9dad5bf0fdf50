/*
 * Marker event with no fields; subscribers act on its arrival alone.
 */
package com.dravozo.diary.eventbus.event;

/**
 * 新增心情后进入下一步的流程
 */

public class AddNextStepEvent {

    public AddNextStepEvent(){
    }

}
