/*
 * Holds the network-backed state for the community feature. Each action method reads the stored
 * user id, calls the remote service through the shared scheduler transform, and publishes the
 * result to its own LiveData for observers. The add, review and delete calls reduce every outcome
 * to one Boolean: a null payload and a thrown error both become false. The paged community list is
 * rebuilt whenever a new tag id is posted to tagIdData, and it loads nothing until both a tag id
 * has been set and the list is observed.
 */
package com.dravozo.diary.functions.nuanWo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dravozo.diary.App
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean
import com.dravozo.diary.bean.nuanWo.NuanWoTagBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NuanWoViewModel: ViewModel(){
    /**
     * Stays unset until the first response arrives, so observers get no value before then.
     */
    val nuanWoTagData = MutableLiveData<List<NuanWoTagBean>>()

    fun getNuanWoTagList(){
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .getNuanWoTagList(userId)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<List<NuanWoTagBean>>>{
                override fun onNext(t: Response<List<NuanWoTagBean>>) {
                    // data is forwarded as-is and may be null. A failed request leaves the
                    // previous value in place and says why.
                    nuanWoTagData.value = t.data
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    ToastUtil.showShortToast(App.getApplication(), e.message)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    val nuanWoAddData = MutableLiveData<Boolean>()

    fun addNuanWo(tagId: String, content: String){
        val userId = PreferenceUtil.getString("user_id")
        // The creation time is the device clock at the moment of the call, in milliseconds since
        // the epoch, not a server time.
        val bean = NuanWoCommunityBean(
            null,
            userId,
            null,
            tagId,
            content,
            System.currentTimeMillis()
        )
        RetrofitClient.getService(DiaryService::class.java)
            .addNuanWo(bean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>>{
                override fun onNext(t: Response<Boolean>) {
                    // A missing payload counts as failure: data null gives false, data false gives
                    // false, and only data true gives true.
                    nuanWoAddData.value = t.data != null && t.data!!
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    // Network and parsing errors are published as false, the same as a refusal
                    // from the server, so observers cannot tell the two apart.
                    nuanWoAddData.value = false
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * True only when the server answers with a non-null true; every error is published as false.
     */
    val nuanWoReviewData = MutableLiveData<Boolean>()

    fun reviewNuanWo(id: String){
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .reviewNuanWo(userId, id)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>>{
                override fun onNext(t: Response<Boolean>) {
                    nuanWoReviewData.value = t.data != null && t.data!!
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    nuanWoReviewData.value = false
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * Follows the same rule as the review result: only a non-null true from the server becomes
     * true.
     */
    val nuanWoDeleteData = MutableLiveData<Boolean>()

    fun deleteNuanWo(id: String){
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .deleteNuanWo(userId, id)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>>{
                override fun onNext(t: Response<Boolean>) {
                    nuanWoDeleteData.value = t.data != null && t.data!!
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    nuanWoDeleteData.value = false
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * Posting a value here drives the switchMap below. Every post, even a repeat of the same id,
     * builds a new factory and a new paged list, so the feed restarts from its first page.
     */
    val tagIdData = MutableLiveData<String>()
    val communityList: LiveData<PagedList<NuanWoCommunityBean>> = tagIdData.switchMap { input ->
        val dataSourceFactory = NuanWoCommunityFactory(input)
        // Pages hold 15 items and placeholders are off, so the list grows only as pages arrive and
        // never reports a total count in advance.
        val config = PagedList.Config
            .Builder()
            .setPageSize(15)
            .setEnablePlaceholders(false)
            .build()
        // The Int key type must match the key type of the data source the factory creates.
        LivePagedListBuilder<Int, NuanWoCommunityBean>(dataSourceFactory, config)
            .build()
    }
}
