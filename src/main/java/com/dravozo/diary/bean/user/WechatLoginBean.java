package com.dravozo.diary.bean.user;

/**
 * WeChat's OAuth access token answer; the names are WeChat's JSON keys.
 */
public class WechatLoginBean {
    private String access_token;
    private String expires_in;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }
}
