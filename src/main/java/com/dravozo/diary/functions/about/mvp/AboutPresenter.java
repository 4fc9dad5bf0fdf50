/*
 * Sends the about screen's network requests and reports the results to the view given at
 * construction. edit builds a UserInfoBean from the stored user id and the new nickname and posts
 * it through UserService. update asks ConfService for app update details. Both compose the shared
 * scheduler setup before subscribing and branch on Response.isSuccess in onNext.
 */
package com.dravozo.diary.functions.about.mvp;

import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.ConfService;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutPresenter implements AboutContract.Presenter {

    private AboutContract.View mView;

    /**
     * The view is kept for the presenter's lifetime, and the callbacks call it without a null
     * check.
     */
    public AboutPresenter(AboutContract.View view) {
        mView = view;
    }

    @Override
    public void edit(String nickname) {
        // Read from the same "user_id" preference that LogoutDialog resets to an empty string.
        String userId = PreferenceUtil.getString("user_id");
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUserId(userId);
        userInfoBean.setNickName(nickname);
        RetrofitClient.getService(UserService.class)
                .edit(userInfoBean)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<UserInfoBean> response) {
                        // A response that reaches onNext updates the view. Network failures
                        // go to onError, which reports them through editError.
                        if (response.isSuccess()) {
                            mView.editSuccess(response.getData());
                        } else {
                            // The server's own error text is passed on unchanged.
                            mView.editError(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null, so editError may receive null instead of
                        // text.
                        mView.editError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void update() {
        RetrofitClient.getService(ConfService.class)
                .update(11)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AppUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<AppUpdateBean> response) {
                        // Only a successful response reaches the view; a failed response or an
                        // error in onError produces no callback, so nothing is shown.
                        if (response.isSuccess()) {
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
}
