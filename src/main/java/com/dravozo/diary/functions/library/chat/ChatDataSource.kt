/*
 * Pages the chat question list from the diary service for the paging library, asking for twenty
 * items per request for the user id stored in preferences. The first load always starts at offset
 * zero and hands the page to the paging callback. It also publishes side data: the first item's
 * creation time goes to ChatFragment, and the month count goes to LibraryFragment and to the
 * "chat_used_count" event bus channel. Later ranges reuse the same request, with the paging
 * library's start position as the offset. Errors from either request are shown as a short toast.
 */
package com.dravozo.diary.functions.library.chat

import androidx.paging.PositionalDataSource
import com.dravozo.diary.App
import com.dravozo.diary.bean.QuestionBean
import com.dravozo.diary.bean.QuestionListBean
import com.dravozo.diary.functions.library.LibraryFragment
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChatDataSource : PositionalDataSource<QuestionBean>() {

    /**
     * The offset is params.startPosition, but the page size stays fixed at 20 whatever
     * params.loadSize asks for, so after an initial page of 20 the next range starts at 20 and
     * requests items 20 to 39.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<QuestionBean>) {
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
                .getQuestionsV2(userId, 20, params.startPosition)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<QuestionListBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<QuestionListBean>) {
                        // A null list is passed on as an empty page.
                        callback.onResult(t.data.list ?: emptyList())
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }
                })
    }

    /**
     * The params are ignored: the first page is always the first 20 items, reported at position 0
     * without a total count, and only when the list is non-empty.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<QuestionBean>) {
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
                .getQuestionsV2(userId, 20, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object : Observer<Response<QuestionListBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Response<QuestionListBean>) {
                        t.data?.list?.let { list ->
                            if (list.isNotEmpty()) {
                                ChatFragment.newestTime = list[0]?.createTime

                                LibraryFragment.monthUsedCount = t.data.monthCount.toInt()
                                LiveEventBus.get<Int>("chat_used_count")
                                        .post(t.data.monthCount.toInt())
                                callback.onResult(list, 0)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast(App.getApplication(), e.message)
                    }
                })
    }
}
