package com.dravozo.diary.entity;

/**
 * 价格: type 1 month, 2 year, 3 permanent (VipType); discountPrice is null or 0 when there is no
 * discount.
 */
public class PriceEntity {
    private int id;
    private int type;
    private int price;
    private Integer discountPrice;
    private String discountInfo;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }
}
