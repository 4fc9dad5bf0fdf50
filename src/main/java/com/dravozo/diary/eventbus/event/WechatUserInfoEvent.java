/*
 * Carries a WechatUserInfoBean in the public mBean field, filled when
 * EventManager.postWechatUserInfoEvent builds it.
 */
package com.dravozo.diary.eventbus.event;

import com.dravozo.diary.bean.user.WechatUserInfoBean;

/**
 * 获取用户微信信息的事件
 */

public class WechatUserInfoEvent {

    public WechatUserInfoBean mBean;

    public WechatUserInfoEvent(WechatUserInfoBean bean){
        mBean = bean;
    }

}
