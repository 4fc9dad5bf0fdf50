// Stand-in for the QQ open SDK (not served): the session's token and open id.
package com.tencent.connect.auth;

public class QQToken {
    private String mAccessToken;
    private String mExpiresIn;
    private String mOpenId;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setAccessToken(String token, String expiresIn) {
        mAccessToken = token;
        mExpiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mOpenId != null && mExpiresIn != null;
    }
}
