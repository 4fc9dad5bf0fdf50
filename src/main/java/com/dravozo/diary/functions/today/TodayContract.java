/*
 * Defines the today screen's presenter and view. The presenter fetches the weather, a YiYan entry,
 * a wallpaper and the day's mood, or saves a mood. Each fetched result goes to the matching show
 * method, and getViewContext supplies a Context for toasts.
 */
package com.dravozo.diary.functions.today;

import android.content.Context;

import com.dravozo.diary.bean.DayMoodBean;
import com.dravozo.diary.entity.gaode.WeatherInfoEntity;
import com.dravozo.diary.entity.other.YiYanEntity;

public interface TodayContract {

    interface Presenter {

        void getWeather(String city);

        void getYiYan();

        void getWallpaper();

        void addDayMood(int mood, String content, long time, String location);

        void getDayMood(String date);

    }

    interface View {

        void showWeatherInfo(WeatherInfoEntity entity);

        void showYiYan(YiYanEntity yiYanEntity);

        void showWallpaper(String url);

        void showDayMood(DayMoodBean dayMoodBean);

        Context getViewContext();

    }
}
