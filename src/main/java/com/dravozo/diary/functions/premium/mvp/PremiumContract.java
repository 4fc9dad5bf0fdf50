package com.dravozo.diary.functions.premium.mvp;

import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.entity.PriceEntity;

import java.util.List;

/**
 * Contract between the premium screen and the presenter that loads prices and places orders.
 */
public interface PremiumContract {

    interface Presenter {

        /**
         * 获取购买信息
         */
        void getPrices();

        /**
         * 请求支付订单
         *
         * @param userId  用户id
         * @param from    发起支付的平台
         * @param type    支付类型：1月 2年 3永久
         * @param payType 支付的途径
         */
        void requestOrder(String userId, String from, int type, int payType);

        /**
         * 查询订单状态
         *
         * @param orderNo 订单id
         */
        void queryOrder(String orderNo);
    }

    interface View {

        void showPrices(List<PriceEntity> entities);

        /**
         * payType is the value given to requestOrder, handed back so the view knows which payment
         * route to open.
         */
        void showOrderInfo(PayInfoBean data, int payType);

        /**
         * Called only for a successful query response. A failed query gives no callback.
         */
        void queryOrderSuccess();
    }
}
