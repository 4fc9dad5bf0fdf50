/*
 * Fetches statistics through DiaryService for the user id stored in preferences and publishes
 * successful results to two LiveData fields for observers. Each call starts a new request through
 * the shared scheduler transformer. Only responses whose isSuccess is true update a field; failed
 * responses and errors leave the last value in place.
 */
package com.dravozo.diary.functions.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean
import com.dravozo.diary.bean.statistics.StatisticsMoodModeListBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StatisticsViewModel : ViewModel() {
    /**
     * Latest main statistics, set by getStatisticsData; it stays null until the first successful
     * response.
     */
    val statisticsData = MutableLiveData<StatisticsDataV2Bean>()
    /**
     * Latest mood-mode data, set by getStatisticsMoodModeData.
     */
    val statisticsMoodModeData = MutableLiveData<StatisticsMoodModeListBean>()

    //获取统计主数据
    fun getStatisticsData(startTime: Long, type: Int) {
        val id = PreferenceUtil.getString("user_id")
        // startTime and type go straight to the service. The container fragment sends the current
        // time with a DATA_TYPE_RECENT_* value.
        RetrofitClient.getService(DiaryService::class.java).getStatisticsV2Data(id, startTime, type)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<StatisticsDataV2Bean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Response<StatisticsDataV2Bean>) {
                    if (response.isSuccess) {
                        // Assigning value (setValue) rather than calling postValue means this
                        // callback must run on the main thread.
                        statisticsData.value = response.data
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    //获取心情模块主数据
    fun getStatisticsMoodModeData(time: Long) {
        val id = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java).getStatisticsMoodMode(id, time)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<StatisticsMoodModeListBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Response<StatisticsMoodModeListBean>) {
                    if (t.isSuccess) {
                        statisticsMoodModeData.value = t.data
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

}
