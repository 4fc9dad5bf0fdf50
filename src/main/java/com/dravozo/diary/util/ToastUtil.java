/*
 * Shows short or long Snackbars attached to a view, and short or long toasts for a context. Each
 * method takes either literal text or a string resource id. Toasts go through ToastCompat, which
 * wraps the platform Toast.
 */
package com.dravozo.diary.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import me.drakeet.support.toast.ToastCompat;

/**
 * @Description：弹窗工具类
 */

public class ToastUtil {

    /**
     * Snackbar.make looks up from view for a suitable parent and throws if it finds none, so view
     * must be attached.
     */
    public static void showLongSnack(View view, String resource) {
        Snackbar.make(view, resource, Snackbar.LENGTH_LONG).show();
    }

    public static void showLongSnack(View view, int resourceId) {
        Snackbar.make(view, resourceId, Snackbar.LENGTH_LONG).show();
    }

    public static void showShortSnack(View view, String resource) {
        Snackbar.make(view, resource, Snackbar.LENGTH_SHORT).show();
    }

    public static void showShortSnack(View view, int resourceId) {
        Snackbar.make(view, resourceId, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * duration goes straight to Snackbar, so it accepts LENGTH_SHORT, LENGTH_LONG,
     * LENGTH_INDEFINITE or a count of milliseconds. Tapping the action runs listener and dismisses
     * the bar.
     */
    public static void showSnackWithAction(View view, int resourceId, int duration, int actionId, View.OnClickListener listener) {
        Snackbar
                .make(view, resourceId, duration)
                .setAction(actionId, listener)
                .show();

    }

    /**
     * The callback is added before show, so it receives onShown and later onDismissed with the
     * dismissal reason, which tells an action tap from a timeout.
     */
    public static void showSnackWithActionAndCallback(View view,
                                                      int resourceId, int duration, int actionId, View.OnClickListener listener, Snackbar.Callback callback) {
        Snackbar.make(view, resourceId, duration)
                .setAction(actionId, listener)
                .addCallback(callback)
                .show();

    }

    public static void showShortToast(Context context, String resource) {
        ToastCompat.makeText(context, resource, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resourceId) {
        ToastCompat.makeText(context, resourceId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String resource) {
        ToastCompat.makeText(context, resource, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resourceId) {
        ToastCompat.makeText(context, resourceId, Toast.LENGTH_LONG).show();
    }


}
