/*
 * Carries the result of a payment request: a trade number, a string request under zfbReq, and a
 * structured WechatReq under wxReq. Every String getter in both classes turns a null field into an
 * empty string, so callers reading text never receive null. The one exception is getWxReq, which
 * returns the stored object as it is, so it may be null.
 */
package com.dravozo.diary.bean.pay;

public class PayInfoBean {
    private String tradeNo;
    private String zfbReq;
    private WechatReq wxReq;

    /**
     * Returns "" when no trade number was set, so to a caller an empty trade number and a missing
     * one look the same.
     */
    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getZfbReq() {
        return zfbReq == null ? "" : zfbReq;
    }

    public void setZfbReq(String zfbReq) {
        this.zfbReq = zfbReq;
    }

    /**
     * There is no null fallback here: if wxReq was never set, this returns null, so check it
     * before reading any of its fields.
     */
    public WechatReq getWxReq() {
        return wxReq;
    }

    public void setWxReq(WechatReq wxReq) {
        this.wxReq = wxReq;
    }

    /**
     * WechatReq is a non-static inner class, so each instance is tied to an enclosing PayInfoBean
     * and must be created through one, as in payInfo.new WechatReq().
     */
    public class WechatReq {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId == null ? "" : appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId == null ? "" : partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId == null ? "" : prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr == null ? "" : nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp == null ? "" : timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageValue() {
            return packageValue == null ? "" : packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        /**
         * Like the other getters in this class, this gives "" for an unset sign instead of null.
         */
        public String getSign() {
            return sign == null ? "" : sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
