/*
 * Sends a nickname change and an update check to the server and passes the outcomes to the about
 * view. Both requests go through RetrofitClient services, run on the schedulers from
 * SchedulerProvider, and branch in onNext on the response's success flag. The user id for an edit
 * comes from preferences, so an edit made after logout is sent with the empty id that LogoutDialog
 * stores.
 */
package com.dravozo.diary.functions.mine.about.mvp;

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

    /**
     * Held for the presenter's lifetime and called from every result callback.
     */
    private AboutContract.View mView;

    public AboutPresenter(AboutContract.View view) {
        mView = view;
    }

    @Override
    public void edit(String nickname) {
        String userId = PreferenceUtil.getString("user_id");
        // Only the user id and nickname are set on the bean sent to the edit call.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUserId(userId);
        userInfoBean.setNickName(nickname);
        RetrofitClient.getService(UserService.class).edit(userInfoBean)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<UserInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<UserInfoBean> response) {
                        // A delivered response can still be a failure; its error message then goes
                        // to editError, the same path a network error takes below.
                        if (response.isSuccess()) {
                            mView.editSuccess(response.getData());
                        } else {
                            mView.editError(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures reach the view as the exception's message, which may
                        // be null.
                        mView.editError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void update() {
        // 当前版本号
        RetrofitClient.getService(ConfService.class).update(69)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AppUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<AppUpdateBean> response) {
                        // The view is called only for a successful reply; a failed reply and any
                        // error are left unreported.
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
