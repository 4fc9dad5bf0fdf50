/*
 * Reports VIP status as the stored "is_vip" flag, which reads false when never set.
 */
package com.dravozo.diary.util;

public class VIPUtil {

    public static boolean isVip() {
        return PreferenceUtil.getBoolean("is_vip", false);
    }
}
