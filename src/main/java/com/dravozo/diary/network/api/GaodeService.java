/*
 * Weather lookup whose full URL is passed on each call; key, city and extensions go as query
 * parameters, and the entity comes back without the Response wrapper.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.entity.gaode.WeatherInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GaodeService {

    @GET
    Observable<WeatherInfoEntity> getWeatherInfo(@Url String url, @Query("key") String key, @Query("city") String city, @Query("extensions") String extensions);
}
