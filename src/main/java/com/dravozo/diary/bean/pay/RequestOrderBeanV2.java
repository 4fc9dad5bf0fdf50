package com.dravozo.diary.bean.pay;

/**
 * 下单请求 (v2): priceId is a PriceEntity id; payWay 1 Alipay, 2 WeChat Pay; name, phone and
 * address are the express details sent with the order.
 */
public class RequestOrderBeanV2 {
    private String priceId;
    private int payMode;
    private int payWay;
    private String userId;
    private String channel;
    private String name;
    private String phone;
    private String address;

    public RequestOrderBeanV2(String priceId, int payMode, int payWay, String userId, String channel) {
        this.priceId = priceId;
        this.payMode = payMode;
        this.payWay = payWay;
        this.userId = userId;
        this.channel = channel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
