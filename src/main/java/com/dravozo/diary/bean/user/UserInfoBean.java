/*
 * Holds a user's account and session data: ids, access-token details, profile name and avatar,
 * login type, phone model, register and login times, and VIP status. Every String getter turns a
 * null field into an empty string. The numeric and boolean fields start at 0 or false until they
 * are set.
 */
package com.dravozo.diary.bean.user;

public class UserInfoBean {
    private String userId; // 用户Id
    /**
     * expiresIn is kept as a String, not a number, so any parsing is left to the caller; an unset
     * value reads as "".
     */
    private String expiresIn;
    private String openId; // 开放Id
    private String accessToken;
    private String nickName;
    private String avatar;
    private int loginType; // 登录类型
    private String phoneModel; // 机型
    /**
     * The register and login times are plain longs. Nothing here fixes their unit, and an unset
     * time reads as 0.
     */
    private long registerTime; // 注册时间
    private long loginTime; // 登录时间
    /**
     * vipType, vipEndTime and vipEffective are each set on their own. isVipEffective returns the
     * stored flag and does not compare vipEndTime with the current time.
     */
    private int vipType; // 开通时的类型
    private long vipEndTime; // vip结束时间
    private boolean vipEffective; // vip是否生效

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExpiresIn() {
        return expiresIn == null ? "" : expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * An unset loginType reads as 0, which cannot be told apart from any login type whose code is
     * 0.
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getPhoneModel() {
        return phoneModel == null ? "" : phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public boolean isVipEffective() {
        return vipEffective;
    }

    public void setVipEffective(boolean vipEffective) {
        this.vipEffective = vipEffective;
    }
}
