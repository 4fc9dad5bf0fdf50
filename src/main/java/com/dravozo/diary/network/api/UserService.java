/*
 * User endpoints: login and edit post a UserInfoBean body and get a UserInfoBean back inside
 * Response, while profile and medal lookups put the userId into the path. The two WeChat calls
 * take a full URL and return their beans without the Response wrapper.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.bean.user.WechatLoginBean;
import com.dravozo.diary.bean.user.WechatUserInfoBean;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.network.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface UserService {

    /**
     * 登陆
     */
    @POST("user/login")
    Observable<Response<UserInfoBean>> login(@Body UserInfoBean userInfoBean);

    /**
     * 修改用户信息
     */
    @POST("user/edit")
    Observable<Response<UserInfoBean>> edit(@Body UserInfoBean userInfoBean);



    /**
     * 获取用户信息
     */
    @GET("user/userInfo/{userId}")
    Observable<Response<UserInfoBean>> getUserInfo(@Path("userId") String userId);

    /**
     * 获取勋章列表
     */
    @GET("user/medal/{userId}")
    Observable<Response<List<MedalEntity>>> getMedals(@Path("userId") String userId);



    /**
     * 获取appId
     */
    @GET
    Observable<WechatLoginBean> getWechatAppId(@Url String url);

    /**
     * 获取微信登陆信息
     */
    @GET
    Observable<WechatUserInfoBean> getWechatUserInfo(@Url String url);


}
