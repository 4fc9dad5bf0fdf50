/*
 * Retrofit declarations for app configuration: update info is queried by the client's version code
 * and the latest notice takes no input. Both emit the server's Response wrapper as an RxJava
 * Observable.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.bean.conf.AppNoticeBean;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.network.Response;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfService {
    /**
     * 获取最新更新信息
     */
    @GET("conf/update")
    Observable<Response<AppUpdateBean>> update(@Query("verCode") int verCode);

    /**
     * 获取应用最新公告
     */
    @GET("conf/notice")
    Observable<Response<AppNoticeBean>> getLatestNotice();
}
