/*
 * Loads medals for the user id stored in preferences and passes them to the view. The request goes
 * through the shared Retrofit client and runs on the threads the scheduler provider applies. Only
 * a response flagged as successful reaches showMedals, and errors or unsuccessful responses
 * produce no call on the view.
 */
package com.dravozo.diary.functions.mine.achievement.mvp;

import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AchievementPresenter implements AchievementContract.Presenter{
    private AchievementContract.View mView;

    public AchievementPresenter(AchievementContract.View view){
        mView = view;
    }

    @Override
    public void getMedal() {
        // The id is read on each call, so a changed stored id is used by the next request.
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(UserService.class)
            .getMedals(userId)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(new Observer<Response<List<MedalEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Response<List<MedalEntity>> listResponse) {
                // When the flag is not success, the view keeps whatever it showed before.
                if (listResponse.isSuccess()){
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
