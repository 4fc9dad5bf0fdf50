/*
 * Fetches statistics for the signed-in user and pushes them to the view. getData reads the user id
 * from preferences and asks DiaryService for the data for the given time and day count. It applies
 * SchedulerProvider's shared transformer and hands the payload to View.showData only when the
 * response reports success.
 */
package com.dravozo.diary.functions.statistics.mvp;

import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StatisticsPresenter implements StatisticsContract.Presenter {

    private StatisticsContract.View mView;

    public StatisticsPresenter(StatisticsContract.View view) {
        mView = view;
    }

    @Override
    public void getData(long time, int daysOfWeek) {
        // This is the id that LoginActivity.showUserInfo saves under "user_id" after a successful
        // login.
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(DiaryService.class)
                .getStatisticsV2Data(userId, time, daysOfWeek)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<StatisticsDataV2Bean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<StatisticsDataV2Bean> response) {
                        // An unsuccessful response is dropped and the view is left unchanged.
                        if (response.isSuccess()) {
                            mView.showData(response.getData());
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
