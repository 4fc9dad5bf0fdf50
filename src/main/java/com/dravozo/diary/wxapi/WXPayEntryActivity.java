/*
 * Receives WeChat SDK callbacks. Each intent, whether it arrives at creation or when the activity
 * is reused, is handed to the IWXAPI, which calls onReq or onResp on this activity. A payment
 * response is posted through EventManager, and the activity finishes after any response.
 */
package com.dravozo.diary.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.diary.eventbus.EventManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat hands back a payment's result: passed on as PayWechatEvent, whose subscribers ask
 * the server whether the order was paid.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest delivery, not the
        // one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; the activity still finishes on every other response
        // type.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventManager.postPayWechatEvent(resp);
        }
        finish();
    }
}
