/*
 * Write-only holder of a user id and the name, phone and address for the gift; with setters only,
 * its fields can only be read reflectively, such as by a serializer.
 */
package com.dravozo.diary.bean.pay;

/**
 * 永久礼包领取信息: where the gift of a permanent member is sent.
 */
public class PermanentGiftBean {
    private String userId;
    private String name;
    private String phone;
    private String address;

    public void setUserId(String userId) {
        this.userId = userId;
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
