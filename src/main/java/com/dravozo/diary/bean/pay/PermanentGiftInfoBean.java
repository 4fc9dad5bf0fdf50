package com.dravozo.diary.bean.pay;

/**
 * 永久礼包订单信息. The screen that asks for it reads none of its fields.
 */
public class PermanentGiftInfoBean {
}
