package com.dravozo.diary.bean.pay;

/**
 * 下单请求: type 1 month, 2 year, 3 permanent; payType 1 Alipay, 2 WeChat Pay; from is the
 * paying platform.
 */
public class RequestOrderBean {
    private String userId;
    private int type;
    private int payType;
    private String from;
    private String channel;

    public RequestOrderBean(String userId, int type, int payType, String from, String channel) {
        this.userId = userId;
        this.type = type;
        this.payType = payType;
        this.from = from;
        this.channel = channel;
    }
}
