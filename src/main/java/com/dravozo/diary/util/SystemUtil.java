package com.dravozo.diary.util;

import android.content.Context;
import android.content.pm.PackageManager;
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

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean checkApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the device has a fingerprint reader (API 23 and up); an unenrolled finger is left
     * for the prompt to report.
     */
    public static boolean canAuthenticateWithBiometrics(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        }
        return false;
    }
}
