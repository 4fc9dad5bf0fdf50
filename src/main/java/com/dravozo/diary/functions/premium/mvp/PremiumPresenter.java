/*
 * Carries out the premium screen's three network calls and hands the results to the view: the plan
 * list, a new payment order and an order status check. Each call builds the service from
 * RetrofitClient and applies the shared scheduler transform. The view is called only when the
 * response is marked successful. Errors and unsuccessful responses are dropped without any
 * callback, so the view hears nothing in those cases.
 */
package com.dravozo.diary.functions.premium.mvp;

import com.dravozo.diary.App;
import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.bean.pay.RequestOrderBean;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.PayService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.meituan.android.walle.WalleChannelReader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PremiumPresenter implements PremiumContract.Presenter {

    private PremiumContract.View mView;

    public PremiumPresenter(PremiumContract.View view) {
        mView = view;
    }

    @Override
    public void getPrices() {
        RetrofitClient.getService(PayService.class)
                .getPrices()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PriceEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<List<PriceEntity>> response) {
                        // A null or empty list is ignored, so the view keeps whatever plans it
                        // already shows.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mView.showPrices(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void requestOrder(String userId, String from, int type, int payType) {
        // Walle reads the distribution channel from the installed APK, and the channel is sent
        // with the order alongside the caller's platform label in from.
        String channel = WalleChannelReader.getChannel(App.getApplication());

        // RequestOrderBean takes userId, type, payType, from and channel in that order, which
        // differs from this method's parameter order.
        RequestOrderBean requestOrderBean = new RequestOrderBean(userId, type, payType, from, channel);
        RetrofitClient.getService(PayService.class)
                .requestOrder(requestOrderBean)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<PayInfoBean> response) {
                        if (response.isSuccess()) {
                            // payType comes from the request, not the response, so the view learns
                            // which payment way the order was made for. The data is forwarded
                            // without a null check.
                            mView.showOrderInfo(response.getData(), payType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void queryOrder(String orderNo) {
        RetrofitClient.getService(PayService.class)
                .queryOrder(orderNo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        // Only isSuccess decides the outcome; the Boolean body is not read here.
                        if (response.isSuccess()) {
                            mView.queryOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
