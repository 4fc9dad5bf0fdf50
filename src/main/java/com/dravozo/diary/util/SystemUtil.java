package com.dravozo.diary.util;

import android.os.Build;

/**
 * Facts about the device.
 */
public class SystemUtil {

    /**
     * The phone's maker and model, e.g. "Google Pixel 8".
     */
    public static String getSystemModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
