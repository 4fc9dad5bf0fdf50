package com.dravozo.diary.bean.user;

/**
 * WeChat's user info answer; the names are WeChat's JSON keys.
 */
public class WechatUserInfoBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
