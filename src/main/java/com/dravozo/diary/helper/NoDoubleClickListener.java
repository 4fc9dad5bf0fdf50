/*
 * Click listener base that passes a click on to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME ms have passed since the last click it passed on.
 */
package com.dravozo.diary.helper;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    // 默认点击间隔时间 500ms
    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime unchanged, so the window counts from the last
        // accepted click. For example, after a click accepted at t, a click at t+300 is dropped
        // and one at t+600 passes. A click at exactly t+500 is dropped because the test is strict.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    //点击事件逻辑
    protected abstract void onNoDoubleClick(View v);

}
