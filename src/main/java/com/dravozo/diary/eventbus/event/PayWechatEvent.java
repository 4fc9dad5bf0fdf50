/*
 * Wraps the WeChat SDK BaseResp posted by EventManager.postPayWechatEvent so that payment
 * subscribers can read the response.
 */
package com.dravozo.diary.eventbus.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付
 */

public class PayWechatEvent {

    private BaseResp mBaseResp;

    public PayWechatEvent(BaseResp baseResp){
        mBaseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return mBaseResp;
    }

    public void setBaseResp(BaseResp baseResp) {
        mBaseResp = baseResp;
    }
}
