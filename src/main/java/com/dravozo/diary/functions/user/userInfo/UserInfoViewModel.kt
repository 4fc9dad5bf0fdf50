/*
 * Sends a nickname change to the server and reports the outcome through editNicknameData, which
 * UserInfoActivity observes. A successful response publishes its data. A rejected response or an
 * error publishes null.
 */
package com.dravozo.diary.functions.user.userInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravozo.diary.bean.user.UserInfoBean
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.UserService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 用户信息 vm
 */
class UserInfoViewModel : ViewModel() {
    val editNicknameData = MutableLiveData<UserInfoBean?>()

    fun edit(nickname: String?) {
        // The user id read from preferences identifies whose nickname the request changes.
        val userId = PreferenceUtil.getString("user_id")
        val userInfoBean = UserInfoBean()
        userInfoBean.userId = userId
        userInfoBean.nickName = nickname
        RetrofitClient.getService(UserService::class.java)
            .edit(userInfoBean)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<UserInfoBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Response<UserInfoBean>) {
                    // A success whose data is null also publishes null, so the screen reports it
                    // as a failure. setValue must run on the main thread, so these callbacks rely
                    // on the schedulers applied above to deliver them there.
                    if (t.isSuccess) {
                        editNicknameData.value = t.data
                    } else {
                        editNicknameData.value = null
                    }
                }
                override fun onError(e: Throwable) {
                    editNicknameData.value = null
                }
                override fun onComplete() {}
            })

    }

}
