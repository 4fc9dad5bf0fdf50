/*
 * Carries a WechatLoginBean in a public field, set by the constructor when
 * EventManager.postWechatLoginEvent builds it.
 */
package com.dravozo.diary.eventbus.event;

import com.dravozo.diary.bean.user.WechatLoginBean;

/**
 * 微信登录的事件
 */

public class WechatLoginEvent {
    public WechatLoginBean mWechatLoginBean;

    public WechatLoginEvent(WechatLoginBean bean){
        mWechatLoginBean = bean;
    }
}
