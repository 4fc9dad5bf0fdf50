/*
 * Empty marker event posted by EventManager.postPremiumUnlockEvent; only its type matters.
 */
package com.dravozo.diary.eventbus.event;

/**
 * 高级功能解锁
 */

public class PremiumUnlockEvent {

    public PremiumUnlockEvent(){
    }

}
