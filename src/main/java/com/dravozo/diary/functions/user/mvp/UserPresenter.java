/*
 * Makes one login request through RetrofitClient's UserService, running it on io threads and
 * delivering the outcome on the main thread. A response with isSuccess gives the view its data. A
 * backend failure passes the response's message to loginError, and a transport failure passes the
 * exception's message the same way.
 */
package com.dravozo.diary.functions.user.mvp;

import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sends the filled UserInfoBean to user/login; the view gets the server's user or its message.
 */
public class UserPresenter implements UserContract.Presenter {

    private UserContract.View mView;

    public UserPresenter(UserContract.View view) {
        mView = view;
    }

    @Override
    public void login(UserInfoBean userInfoBean) {
        RetrofitClient.getService(UserService.class)
                .login(userInfoBean)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            mView.showUserInfo(response.getData());
                        } else {
                            mView.loginError(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, and it is passed to the view as it is.
                        mView.loginError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
