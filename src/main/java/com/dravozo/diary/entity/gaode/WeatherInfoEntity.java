/*
 * Maps a weather response that holds a status, an info code and a list of live entries, each with
 * one weather string. The getters return "" for a missing string and a new empty list for missing
 * lives, so callers can iterate without null checks.
 */
package com.dravozo.diary.entity.gaode;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取当前的天气信息实体
 */
public class WeatherInfoEntity {

    private String status;
    private String infocode;
    private List<Weather> lives;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfocode() {
        return infocode == null ? "" : infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public List<Weather> getLives() {
        // The fallback list is created on every call and never stored, so adding to it leaves this
        // object unchanged.
        return lives == null ? new ArrayList<>() : lives;
    }

    public void setLives(List<Weather> lives) {
        this.lives = lives;
    }

    public static class Weather {

        private String weather;

        public String getWeather() {
            return weather == null ? "" : weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }
    }
}
