package com.dravozo.diary;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.dravozo.diary.util.PreferenceUtil;

/**
 * The application: hands itself to the utilities that need a context and applies the stored night
 * mode (theme_background: 0 light, 1 dark, 2 follow the system).
 */
public class App extends Application {

    private static App sApplication;

    public static App getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        int mode = PreferenceUtil.getInt("theme_background", 2);
        AppCompatDelegate.setDefaultNightMode(mode == 0 ? AppCompatDelegate.MODE_NIGHT_NO
                : mode == 1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
