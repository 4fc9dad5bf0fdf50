/*
 * Fetches the current user's medals over the network and hands them to the view. getMedal reads
 * the stored user id and calls UserService.getMedals through RetrofitClient. It applies the shared
 * schedulers from SchedulerProvider, and passes the data of each response that reports success to
 * showMedals.
 */
package com.dravozo.diary.functions.achievement.mvp;

import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AchievementPresenter implements AchievementContract.Presenter {

    private AchievementContract.View mView;

    public AchievementPresenter(AchievementContract.View view) {
        mView = view;
    }

    @Override
    public void getMedal() {
        // The id comes from preferences under "user_id" and is sent even when empty.
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(UserService.class).getMedals(userId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<MedalEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<List<MedalEntity>> listResponse) {
                        // A response that is not successful and any error from the stream leave
                        // the view unchanged, so showMedals is the view's only signal.
                        if (listResponse.isSuccess()) {
                            mView.showMedals(listResponse.getData());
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
