// Stand-in for the QQ open SDK (not served): the signed-in user's profile, from this stand-in's
// setting qq.nickname, for the session's open id.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (!mToken.isSessionValid()) {
            listener.onError(new UiError(100030, "no session", "no session"));
            return;
        }
        try {
            listener.onComplete(new JSONObject()
                    .put("nickname", System.getProperty("qq.nickname", "QQ用户"))
                    .put("figureurl_qq_2", ""));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), e.getMessage()));
        }
    }
}
