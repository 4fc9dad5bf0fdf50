/*
 * Holds the chat screen's feedback and payment state: a paged list of QuestionBean entries, plus
 * LiveData fields that the network calls fill. Each action method builds a Retrofit call from
 * DiaryService or PayService, applies the shared schedulers, and writes the response into its
 * matching LiveData for the UI to observe. Payment takes two steps: requestOrder posts pay info,
 * then queryOrder checks a trade number and posts the result.
 */
package com.dravozo.diary.functions.library.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dravozo.diary.App
import com.dravozo.diary.bean.QuestionBean
import com.dravozo.diary.bean.pay.ChatRewardRequestOrderBean
import com.dravozo.diary.bean.pay.PayInfoBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.api.PayService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.meituan.android.walle.WalleChannelReader

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChatViewModel : ViewModel() {

    companion object {
        val EVENT_CHAT_ADD: String = "chat_add"
    }

    // 分页数据
    var chatList: LiveData<PagedList<QuestionBean>>? = null

    // 添加反馈
    val addData = MutableLiveData<Boolean>()

    // 删除反馈
    val deleteData = MutableLiveData<Boolean>()

    // 支付信息
    val payInfoData = MutableLiveData<PayInfoBean>()

    // 支付结果
    val payResultData = MutableLiveData<Boolean>()

    /**
     * 获取分页数据
     */
    fun getChatList_2() {
        // Each call builds a new LiveData and replaces chatList, which stays null until the first
        // call, so observers of an earlier instance see no later pages. Pages load 20 items at a
        // time from the ChatFactory data source, and with placeholders disabled the list holds
        // only items already loaded.
        chatList = LivePagedListBuilder(
            ChatFactory(),
            PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    /**
     * 添加反馈
     */
    fun addQuestion(questionBean: QuestionBean) {
        // Sends the question to the server, and onNext posts the response's data field to addData.
        RetrofitClient.getService(DiaryService::class.java)
            .addQuestion(questionBean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Boolean>) {
                    // MutableLiveData.value may only be set on the main thread, so this relies on
                    // the schedulers applied above delivering onNext there; the same holds for
                    // each setter below.
                    addData.value = t.data
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 删除反馈
     */
    fun deleteQuestion(questionBean: QuestionBean) {
        // Mirrors addQuestion, with the response's data field going to deleteData.
        RetrofitClient.getService(DiaryService::class.java)
            .deleteQuestion(questionBean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Boolean>) {
                    deleteData.value = t.data
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 反馈已读
     */
    fun readQuestion(questionBean: QuestionBean) {
        // Only answered questions are marked read: a null or empty answer returns before any
        // request is sent, and otherwise the stored user id goes with the question id.
        if (questionBean.answer.isNullOrEmpty()) return
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .readQuestion(userId, questionBean.id)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Boolean>) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 生成订单
     */
    fun requestOrder(money: Int, payType: Int) {
        val userId = PreferenceUtil.getString("user_id")
        // Walle returns null when no channel is written into the package, so the order then
        // carries "default".
        val channel: String = WalleChannelReader.getChannel(App.getApplication()) ?: "default"

        // The amount and pay type are passed through as given, with no range check here.
        val chatRewardRequestOrderBean = ChatRewardRequestOrderBean().apply {
            this.channel = channel
            this.payType = payType
            this.userId = userId
            this.money = money
        }

        RetrofitClient.getService(PayService::class.java)
            .chatRewardRequestOrder(chatRewardRequestOrderBean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<PayInfoBean>> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<PayInfoBean>) {
                    payInfoData.value = t.data
                }
            })
    }

    /**
     * 查询结果
     */
    fun queryOrder(tradeNo: String) {
        RetrofitClient.getService(PayService::class.java)
            .chatRewardQueryOrder(tradeNo)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<Boolean>) {
                    // Unlike the other callbacks, this posts the response's isSuccess flag rather
                    // than its data.
                    payResultData.value = t.isSuccess
                }
            })
    }

}
