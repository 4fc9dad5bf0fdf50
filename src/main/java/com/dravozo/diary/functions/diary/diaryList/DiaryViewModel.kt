/*
 * A ViewModel that holds the paged diary list and the mood count statistics for the diary screen.
 * daylist is built once, when the ViewModel is created. refresh starts the repository reload in
 * viewModelScope, and the paged list receives the new data through the database.
 * getDiaryMoodCountData runs an RxJava request and posts a successful result into
 * diaryMoodCountData.
 */
package com.dravozo.diary.functions.diary.diaryList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.dravozo.diary.bean.statistics.DiaryMoodCountBean
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

class DiaryViewModel(val repository: DiaryRepository) : ViewModel() {

    /**
     * A page size of 15 matches the number of diaries each network request asks for.
     */
    val daylist: LiveData<PagedList<DiaryEntity>> = repository.getData(15)

    val diaryMoodCountData = MutableLiveData<DiaryMoodCountBean>()

    fun refresh() {
        // The coroutine lasts only until the request is enqueued; the response is handled later by
        // the repository's callback.
        viewModelScope.launch { repository.refresh() }
    }

    fun getDiaryMoodCountData(startTime: Long) {
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java).getDiaryMoodCount(userId, startTime)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<DiaryMoodCountBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<DiaryMoodCountBean>) {
                    // Only a successful response updates the LiveData; failures and onError leave
                    // the previous value in place.
                    if (t.isSuccess) {
                        diaryMoodCountData.value = t.data
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }
}
