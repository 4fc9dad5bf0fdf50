/*
 * Drives the diary detail screen. Each request goes through the Retrofit DiaryService, runs on the
 * schedulers that SchedulerProvider supplies, and reports back to the view given at construction.
 * Loading sends the stored user id with the diary id and hands the returned entity to showDiary.
 * Trashing calls the server first and removes the local database row only after the server reports
 * success, then tells the view. Both paths send failures, whether server-side or thrown, to
 * moveToTrashError with the message text.
 */
package com.dravozo.diary.functions.diary.detail.mvp;

import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DetailPresenter implements DetailContract.Presenter {

    private DetailContract.View mView;

    public DetailPresenter(DetailContract.View  view) {
        this.mView = view;

    }

    @Override
    public void moveToTrash(String diaryId) {
        RetrofitClient.getService(DiaryService.class)
                      .moveToTrash(diaryId)
                      .compose(SchedulerProvider.getInstance()
                                                .applySchedulers())
                      .subscribe(new Observer<Response<Boolean>>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onNext(Response<Boolean> response) {
                              // A reply that arrives but reports failure is not an exception, so
                              // it is checked here. The local copy is deleted only on success and
                              // is kept when the server refused.
                              if (response.isSuccess()) {
                                  AppDatabase.getInstance()
                                             .diaryEntityDao()
                                             .delete(diaryId);
                                  mView.moveToTrashSuccess();
                              } else {
                                  mView.moveToTrashError(response.getErrorMsg());
                              }
                          }

                          @Override
                          public void onError(Throwable e) {
                              // Network and parsing failures land here; the view gets the
                              // throwable's message, which may be null.
                              mView.moveToTrashError(e.getMessage());
                          }

                          @Override
                          public void onComplete() {

                          }
                      });
    }

    @Override
    public void getDiaryDetail(String diaryId) {
        // The user id is read from preferences on every call, so a change of user takes effect on
        // the next load.
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(DiaryService.class)
                      .getDiary(userId, diaryId)
                      .compose(SchedulerProvider.getInstance()
                                                .applySchedulers())
                      .subscribe(new Observer<Response<DiaryEntity>>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onNext(Response<DiaryEntity> response) {
                              // A server-side refusal comes through onNext, not onError, so
                              // success must be checked before the data is used.
                              if (response.isSuccess()) {
                                  mView.showDiary(response.getData());
                              } else {
                                  mView.moveToTrashError(response.getErrorMsg());
                              }
                          }

                          @Override
                          public void onError(Throwable e) {
                              // Gets the same failure callback as trashing, with a message that
                              // may be null.
                              mView.moveToTrashError(e.getMessage());
                          }

                          @Override
                          public void onComplete() {

                          }
                      });

    }
}
