/*
 * Defines both sides of the premium screen's model-view-presenter pair. The presenter issues the
 * price, order and gift requests, and the view gets each result through a matching show or query
 * callback.
 */
package com.dravozo.diary.functions.mine.premium.mvp;

import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.bean.pay.PermanentGiftInfoBean;
import com.dravozo.diary.entity.PriceEntity;

import java.util.List;

public interface PremiumContract {

    interface View {

        void showPrices(List<PriceEntity> prices);

        /**
         * payType echoes the payWay the order was requested with.
         */
        void showOrderInfo(PayInfoBean bean, int payType);

        void queryOrderSuccess();

        void queryOrderFail();

        void showPermanentGiftInfo(PermanentGiftInfoBean bean);

        void showAddGiftInfoSuccess();
    }

    interface Presenter {
        void getPrices();

        /**
         * payMode and payWay are copied unchanged into the order request body.
         */
        void requestOrderV2(String priceId, String userId, int payMode, int payWay, String name, String phone, String address);

        void queryOrder(String orderId);

        void getPermanentGiftInfo();

        void addPermanentGift(String name, String phone, String address);
    }
}
