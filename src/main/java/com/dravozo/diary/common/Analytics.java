package com.dravozo.diary.common;

import android.util.Log;

/**
 * The premium page's events, written to the log; nothing is sent anywhere.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void logPremiumPageShowEvent(String fromSource) {
        Log.i(TAG, "premium page shown, from " + fromSource);
    }

    public static void logPremiumPagePayEvent(String payWay, int priceId) {
        Log.i(TAG, "premium pay " + payWay + ", price " + priceId);
    }

    public static void logPremiumPageUnlockSuccessEvent() {
        Log.i(TAG, "premium unlocked");
    }
}
