/*
 * Runs the premium screen's network calls and hands their results to the view. Each method builds
 * a request, gets PayService from RetrofitClient, applies the shared scheduler transformer and
 * subscribes an observer whose onNext chooses the view callback. onError and onComplete are empty
 * throughout, so a failed call reaches the view with no callback at all. The view passed to the
 * constructor is held for the presenter's lifetime, and no subscription is kept or disposed here.
 */
package com.dravozo.diary.functions.mine.premium.mvp;

import android.text.TextUtils;

import com.dravozo.diary.App;
import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.bean.pay.PermanentGiftBean;
import com.dravozo.diary.bean.pay.PermanentGiftInfoBean;
import com.dravozo.diary.bean.pay.RequestOrderBeanV2;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.PayService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.meituan.android.walle.WalleChannelReader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PremiumPresenter implements PremiumContract.Presenter {

    /**
     * Set once in the constructor; every onNext below calls into it.
     */
    private PremiumContract.View mView;

    public PremiumPresenter(PremiumContract.View view) {
        mView = view;
    }

    @Override
    public void getPrices() {
        ((RetrofitClient.getService(PayService.class)
                .getPrices()))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PriceEntity>>>() {
                    // The Disposable is not stored, so this request cannot be cancelled from the
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<List<PriceEntity>> response) {
                        // Only a successful response with a non-null, non-empty list reaches the
                        // view; an empty list or a failed response produces no callback.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mView.showPrices(response.getData());
                        }
                    }

                    // Request errors are swallowed, and the view hears nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestOrderV2(String priceId, String userId, int payMode, int payWay, String name, String phone, String address) {
        // Walle's channel reader supplies the app's distribution channel, which is sent along with
        // the order.
        String channel = WalleChannelReader.getChannel(App.getApplication());
        // The constructor takes userId after payWay, unlike this method's parameter order.
        RequestOrderBeanV2 bean = new RequestOrderBeanV2(priceId, payMode, payWay, userId, channel);
        // Name, phone and address are copied as given, including when they are empty or null.
        bean.setName(name);
        bean.setPhone(phone);
        bean.setAddress(address);
        ((RetrofitClient.getService(PayService.class)
                .requestOrderV2(bean)))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<PayInfoBean> response) {
                        // On success the order data goes to the view together with payWay, so the
                        // view knows which payment way the order was made for; a failed response
                        // gets no callback.
                        if (response.isSuccess()) {
                            mView.showOrderInfo(response.getData(), payWay);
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
    public void queryOrder(String orderId) {
        ((RetrofitClient.getService(PayService.class)
                .queryOrder(orderId)))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        // The decision uses only isSuccess; the Boolean payload is never read.
                        if (response.isSuccess()) {
                            //交易成功
                            mView.queryOrderSuccess();
                        } else {
                            //交易失败
                            mView.queryOrderFail();
                        }
                    }

                    // An error here calls neither queryOrderSuccess nor queryOrderFail.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The user id is read from preferences under user_id and sent as stored, even when it is
     * empty.
     */
    @Override
    public void getPermanentGiftInfo() {
        (RetrofitClient.getService(PayService.class)
                .getPermanentGiftInfo(PreferenceUtil.getString("user_id")))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PermanentGiftInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<PermanentGiftInfoBean> response) {
                        // The payload is passed on without checking isSuccess.
                        mView.showPermanentGiftInfo(response.getData());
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
    public void addPermanentGift(String name, String phone, String address) {
        // The same user_id key as getPermanentGiftInfo; an empty value shows a toast and returns
        // before any request is built.
        String userId = PreferenceUtil.getString("user_id");
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showShortToast(App.getApplication(), "用户ID不能为空");
            return;
        }
        PermanentGiftBean bean = new PermanentGiftBean();
        bean.setUserId(userId);
        bean.setName(name);
        bean.setPhone(phone);
        bean.setAddress(address);
        (RetrofitClient.getService(PayService.class)
                .permanentGift(bean))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        // Here the Boolean payload, not isSuccess, decides whether the view is
                        // told of success.
                        if (response.getData()) {
                            mView.showAddGiftInfoSuccess();
                        }
                        // The server's message is shown as a toast in both outcomes.
                        ToastUtil.showShortToast(App.getApplication(), response.getErrorMsg());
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
