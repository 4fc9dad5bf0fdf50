/*
 * Fetches diary entries for the stored user over the network and hands the outcome to the
 * HomeContract.View given at construction. In onNext that view receives either showData or
 * getDataError.
 */
package com.dravozo.diary.functions.diary.diaryList;

import com.dravozo.diary.entity.DiaryListEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View mView;

    public HomePresenter(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void getData(long currentPage, final boolean refresh) {
        // The user id is read from preferences under the key user_id and passed on unchanged.
        String userId = PreferenceUtil.getString("user_id");
        // currentPage and the fixed 15 go straight to getDiaryList; the refresh flag is not sent
        // but is echoed back to the view in showData.
        RetrofitClient.getService(DiaryService.class).getDiaryList(userId, currentPage, 15)
                .compose(SchedulerProvider.getInstance().<Response<DiaryListEntity>>applySchedulers())
                .subscribe(new Observer<Response<DiaryListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<DiaryListEntity> response) {
                        // A success response with null data is reported as an error, using the
                        // response's code and message.
                        if (response.isSuccess() && response.getData() != null) {
                            mView.showData(refresh, response.getData().getTotal(), response.getData().getList());
                        } else {
                            mView.getDataError(response.getErrorCode(), response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
