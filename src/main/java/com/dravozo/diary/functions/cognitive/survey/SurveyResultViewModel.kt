/*
 * Sends one survey result to the server through the Retrofit DiaryService as an RxJava stream and
 * reports the outcome through addData, which the result screen observes.
 */
package com.dravozo.diary.functions.cognitive.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravozo.diary.bean.SurveyResultBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SurveyResultViewModel : ViewModel() {

    /**
     * Set from onNext or onError after each add call.
     */
    val addData = MutableLiveData<Boolean>()

    fun add(bean: SurveyResultBean) {
        RetrofitClient.getService(DiaryService::class.java)
            .addSurveyResult(bean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Response<Boolean>) {
                    // The server's data field is passed through unchanged, so a response without
                    // it sets addData to null rather than false.
                    addData.value = t.data
                }

                // Failures report false, the same as a request the server did not accept.
                override fun onError(e: Throwable) {
                    addData.value = false
                }

            })
    }
}
