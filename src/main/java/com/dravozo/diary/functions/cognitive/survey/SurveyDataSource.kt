/*
 * Fetches the stored user's survey results from the diary service in pages of 20, indexed by list
 * position. loadInitial always starts at position 0, and loadRange starts at the position the
 * paging library asks for. Both hand results to their callback in onNext and replace a missing
 * body with an empty list. Failures only show a short toast with the error message.
 */
package com.dravozo.diary.functions.cognitive.survey

import androidx.annotation.NonNull
import androidx.paging.PositionalDataSource

import com.dravozo.diary.App
import com.dravozo.diary.bean.SurveyResultBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SurveyDataSource : PositionalDataSource<SurveyResultBean>() {
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SurveyResultBean>) {
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .getSurveyResultList(userId, 20, params.startPosition)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<List<SurveyResultBean>>> {
                override fun onSubscribe(@NonNull d: Disposable) {
                }

                override fun onNext(@NonNull response: Response<List<SurveyResultBean>>) {
                    callback.onResult(response.data ?: listOf())
                }

                override fun onError(@NonNull e: Throwable) {
                    ToastUtil.showShortToast(App.getApplication(), e.message)
                }

                override fun onComplete() {}
            })
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SurveyResultBean>) {
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .getSurveyResultList(userId, 20, 0)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<List<SurveyResultBean>>> {
                override fun onSubscribe(@NonNull d: Disposable) {
                }

                override fun onNext(@NonNull response: Response<List<SurveyResultBean>>) {
                    // onResult needs a non-null list, so a missing body is replaced on the
                    // response itself before it is passed on.
                    if (response.data == null) {
                        response.data = listOf()
                    }
                    // Reports the items as starting at position 0. No total count is given, so the
                    // list grows page by page instead of being sized up front.
                    callback.onResult(response.data, 0)
                }

                override fun onError(@NonNull e: Throwable) {
                    ToastUtil.showShortToast(App.getApplication(), e.message)
                }

                override fun onComplete() {}
            })
    }
}
