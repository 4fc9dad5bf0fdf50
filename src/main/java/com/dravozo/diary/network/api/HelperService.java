/*
 * Fetches a wallpaper, a one-line quote and a cover list from URLs supplied on each call through
 * @Url. The raw entities are returned rather than the app's Response wrapper.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.entity.other.BingWallpaperEntity;
import com.dravozo.diary.entity.other.CoverEntity;
import com.dravozo.diary.entity.other.YiYanEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HelperService {

    /**
     * 获取必应壁纸
     */
    @GET
    Observable<BingWallpaperEntity> getBingWallpaper(@Url String url);

    /**
     * 获取每日一言
     */
    @GET
    Observable<YiYanEntity> getYiYan(@Url String url);

    /**
     * 封面图片列表
     */
    @GET
    Observable<List<CoverEntity>> getCoverList(@Url String url);

}
