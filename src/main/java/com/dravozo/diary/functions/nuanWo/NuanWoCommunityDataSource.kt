package com.dravozo.diary.functions.nuanWo

import androidx.paging.PositionalDataSource

import com.dravozo.diary.App
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Positional paging over one tag's posts. The tag "wait_review" sends every load to the
 * unreviewed-list endpoint, and any other tag goes to the community list filtered by that tag.
 */
class NuanWoCommunityDataSource(val tagId: String) :
    PositionalDataSource<NuanWoCommunityBean>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<NuanWoCommunityBean>
    ) {
        // The stored user id is read on each load, so a changed id applies from the next page
        // requested.
        val userId = PreferenceUtil.getString("user_id")
        if (tagId == "wait_review") {
            // The first page always asks for 15 rows from offset 0, whatever size the paging
            // library requested.
            RetrofitClient.getService(DiaryService::class.java).getNuanWoUnreviewedList(userId, 15, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<List<NuanWoCommunityBean>>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<List<NuanWoCommunityBean>>) {
                        if (t.data != null && t.data!!.isNotEmpty()) {
                            // Position 0 and no total count, so the list starts at the top and
                            // grows only as ranges arrive.
                            callback.onResult(t.data ?: listOf(), 0)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }

                    override fun onComplete() {

                    }
                })
        } else {
            RetrofitClient.getService(DiaryService::class.java).getNuanWoCommunityList(userId, tagId, 15, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<List<NuanWoCommunityBean>>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<List<NuanWoCommunityBean>>) {
                        if (t.data != null && t.data!!.isNotEmpty()) {
                            callback.onResult(t.data ?: listOf(), 0)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<NuanWoCommunityBean>
    ) {
        val userId = PreferenceUtil.getString("user_id")
        if (tagId == "wait_review") {
            // The offset follows params.startPosition, so with 15-row pages the next ranges start
            // at 15, then 30.
            RetrofitClient.getService(DiaryService::class.java).getNuanWoUnreviewedList(userId, 15, params.startPosition)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<List<NuanWoCommunityBean>>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<List<NuanWoCommunityBean>>) {
                        if (t.data != null && t.data!!.isNotEmpty()) {
                            callback.onResult(t.data ?: listOf())
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }

                    override fun onComplete() {

                    }
                })
        } else {
            // This uses the same 15-row paging as the unreviewed branch, with results narrowed to
            // tagId.
            RetrofitClient.getService(DiaryService::class.java).getNuanWoCommunityList(userId, tagId, 15, params.startPosition)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<List<NuanWoCommunityBean>>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<List<NuanWoCommunityBean>>) {
                        if (t.data != null && t.data!!.isNotEmpty()) {
                            callback.onResult(t.data ?: listOf())
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }

                    override fun onComplete() {

                    }
                })
        }
    }
}
