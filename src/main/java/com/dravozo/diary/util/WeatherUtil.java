package com.dravozo.diary.util;

import com.dravozo.diary.R;

/**
 * Gaode's weather words (晴, 多云, 阴, 小雨, 雷阵雨, 雪, 雾, 霾, 浮尘…) to the today page's weather
 * animation (raw lottie) and card background; anything else counts as 晴.
 */
public class WeatherUtil {

    private static int kind(String weatherName) {
        String name = weatherName == null ? "" : weatherName;
        if (name.contains("雨")) {
            return 3;
        } else if (name.contains("雪")) {
            return 4;
        } else if (name.contains("雾") || name.contains("霾") || name.contains("尘") || name.contains("沙")) {
            return 5;
        } else if (name.contains("阴")) {
            return 2;
        } else if (name.contains("云")) {
            return 1;
        }
        return 0;
    }

    public static int getRawWeatherId(String weatherName) {
        int[] raws = {R.raw.weather_sunny, R.raw.weather_cloudy, R.raw.weather_overcast,
                R.raw.weather_rain, R.raw.weather_snow, R.raw.weather_fog};
        return raws[kind(weatherName)];
    }

    public static int getRawWeatherBgId(String weatherName) {
        int[] backgrounds = {R.drawable.shape_weather_sunny, R.drawable.shape_weather_cloudy,
                R.drawable.shape_weather_overcast, R.drawable.shape_weather_rain,
                R.drawable.shape_weather_snow, R.drawable.shape_weather_fog};
        return backgrounds[kind(weatherName)];
    }
}
