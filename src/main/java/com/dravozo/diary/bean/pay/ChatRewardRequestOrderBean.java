/*
 * Mutable request for a reward order, filled field by field through setters. money is a whole
 * number of yuan, so 6 means six yuan and fractions can't be expressed.
 */
package com.dravozo.diary.bean.pay;

/**
 * 打赏下单请求: money in yuan; payType 1 Alipay, 2 WeChat Pay.
 */
public class ChatRewardRequestOrderBean {
    private String channel;
    private int payType;
    private String userId;
    private int money;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
