/*
 * Retrofit declarations for payments: a price list, three ways to create an order (plain, v2 and
 * chat reward) that each return PayInfoBean, and permanent-gift info and claim. Order status is
 * checked with queryOrder or chatRewardQueryOrder, each of which takes a trade number as a query
 * parameter and yields a Boolean. Every call wraps its result in the app's Response type.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.bean.pay.ChatRewardRequestOrderBean;
import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.bean.pay.PermanentGiftBean;
import com.dravozo.diary.bean.pay.PermanentGiftInfoBean;
import com.dravozo.diary.bean.pay.RequestOrderBean;
import com.dravozo.diary.bean.pay.RequestOrderBeanV2;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.network.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayService {

    /**
     * 获取支付价格
     */
    @GET("pay/prices")
    Observable<Response<List<PriceEntity>>> getPrices();

    /**
     * 请求支付(普通支付)
     */
    @POST("pay/requestOrder")
    Observable<Response<PayInfoBean>> requestOrder(@Body RequestOrderBean payInfoBean);

    /**
     * 请求支付(v2)
     */
    @POST("pay/v2/requestOrder")
    Observable<Response<PayInfoBean>> requestOrderV2(@Body RequestOrderBeanV2 payInfoBean);

    /**
     * 查询订单支付状态
     */
    @GET("pay/queryOrder")
    Observable<Response<Boolean>> queryOrder(@Query("tradeNo") String tradeNo);

    /**
     * 获取永久礼包订单信息
     */
    @GET("pay/permanentGiftInfo")
    Observable<Response<PermanentGiftInfoBean>> getPermanentGiftInfo(@Query("userId") String userId);

    /**
     * 请求永久礼包码
     */
    @POST("pay/permanentGift")
    Observable<Response<Boolean>> permanentGift(@Body PermanentGiftBean permanentGiftBean);

    /**
     * 发起打赏
     */
    @POST("pay/chatRewardRequestOrder")
    Observable<Response<PayInfoBean>> chatRewardRequestOrder(@Body ChatRewardRequestOrderBean chatRewardRequestOrderBean);

    /**
     * 查询打赏订单状态
     */
    @GET("pay/chatRewardQueryOrder")
    Observable<Response<Boolean>> chatRewardQueryOrder(@Query("tradeNo") String tradeNo);

}
