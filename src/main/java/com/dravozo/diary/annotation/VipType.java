package com.dravozo.diary.annotation;

/**
 * The VIP plan a user bought (UserInfoBean.vipType), the same codes as PriceEntity.type.
 */
public enum VipType {
    MONTH(1),
    YEAR(2),
    PERMANENT(3);

    private final int value;

    VipType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
