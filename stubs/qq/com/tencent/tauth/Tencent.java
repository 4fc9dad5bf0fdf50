// Stand-in for the QQ open SDK (not served), a sign-in service: there is no QQ app here, so login
// answers at once from this stand-in's settings, the system properties qq.openid and qq.nickname.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final QQToken mToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return mToken.isSessionValid();
    }

    public QQToken getQQToken() {
        return mToken;
    }

    public void setAccessToken(String token, String expiresIn) {
        mToken.setAccessToken(token, expiresIn);
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    /**
     * Signs in the user that the settings name: the listener gets the token, its lifetime and the
     * open id, as QQ's answer holds them.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            String openId = openId();
            listener.onComplete(new JSONObject()
                    .put("access_token", "qq-token-" + openId)
                    .put("expires_in", "7776000")
                    .put("openid", openId));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), e.getMessage()));
        }
        return 0;
    }

    public void logout(Context context) {
        mToken.setAccessToken(null, null);
        mToken.setOpenId(null);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    static String openId() {
        return System.getProperty("qq.openid", "qq-user");
    }
}
