/*
 * Fetches the main screen's remote data through Retrofit services and pushes results to the view:
 * user info, latest notice, update info, payment order status and unread question count. Each
 * method builds an RxJava chain with the shared scheduler transformer and subscribes with an
 * Observer that ignores subscription, errors and completion. The view is called only from onNext.
 * User and order ids are read from stored preferences on every call. queryOrder falls back to
 * getUserInfo when no order id is stored.
 */
package com.dravozo.diary.functions.main.mvp;

import android.text.TextUtils;

import com.dravozo.diary.bean.conf.AppNoticeBean;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.ConfService;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.api.PayService;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter implements MainContract.Presenter {

    /**
     * Set once in the constructor; every onNext callback calls into it.
     */
    private MainContract.View mView;

    public MainPresenter(MainContract.View view){
        mView = view;
    }

    @Override
    public void getUserInfo() {
        // Read on each call, so a user id stored after the presenter was built is still sent.
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(UserService.class)
                .getUserInfo(userId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<UserInfoBean> response) {
                        // Unsuccessful responses are dropped without telling the view.
                        if(response.isSuccess()){
                            mView.showLoginInfo(response.getData());
                        }
                    }

                    // Network and parsing errors are swallowed, so the view keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getNotice() {
        RetrofitClient.getService(ConfService.class)
                .getLatestNotice()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AppNoticeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<AppNoticeBean> response) {
                        // As with user info, a failed response leaves the view unchanged.
                        if(response.isSuccess()){
                            mView.showNotice(response.getData());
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
    public void update() {
        // Sends the fixed code 69, the same value AboutActivity's showUpdateInfo compares verCode
        // against, so the two must change together.
        RetrofitClient.getService(ConfService.class)
                .update(69)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AppUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<AppUpdateBean> response) {
                        if(response.isSuccess()){
                            mView.showUpdateInfo(response.getData());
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
    public void queryOrder() {
        String orderId = PreferenceUtil.getString("pay_order_id");
        // An empty or missing order id means there is no order to check, so only the user info is
        // refreshed. With a stored "pay_order_id", the order query runs instead and getUserInfo is
        // not called here.
        if(TextUtils.isEmpty(orderId)){
            getUserInfo();
            return;
        }
        RetrofitClient.getService(PayService.class)
                .queryOrder(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        // On success the view gets the response's error message text rather than
                        // its Boolean data.
                        if(response.isSuccess()){
                            mView.showOrderInfo(response.getErrorMsg());
                        }else{
                            // Any unsuccessful response reports failure here; transport errors go
                            // to onError and report nothing.
                            mView.showOrderFail();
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
    public void getUnreadQuestionsCount() {
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(DiaryService.class)
                .getUnreadQuestionsCount(userId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Long>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Long> response) {
                        // Unlike the other calls, isSuccess is not checked, so
                        // showUnreadQuestionsCount must cope with whatever data a failed response
                        // carries.
                        mView.showUnreadQuestionsCount(response.getData());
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
