/*
 * Reacts to the Boolean save result of the diary edit screen.
 */
package com.dravozo.diary.functions.diary.add

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dravozo.diary.R
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.util.ToastUtil

internal class SaveSuccessObserver(private val activity: DiaryAddActivity) :
    Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        // True saves and closes. False, a failed request or upload, closes the loading dialog so
        // the user can save again.
        if (t == true) {
            // Dismissing the dialog, the toast, the event and finish all run together 800 ms
            // later, posted on the toolbar's message queue.
            activity.findViewById<Toolbar>(R.id.diary_add_toolbar).postDelayed({
                activity.mLoadingDialog?.dismiss()
                // An edit posts an update event that carries the diary, while a new diary posts a
                // home refresh event instead.
                if (activity.viewModel.isEdit) {
                    ToastUtil.showShortToast(
                        activity.mContext, activity.getString(R.string.edit_success)
                    )
                    EventManager.postUpdateDiaryDetailEvent(activity.viewModel.diary)
                } else {
                    ToastUtil.showShortToast(
                        activity.mContext, activity.getString(R.string.save_success)
                    )
                    EventManager.postRefreshHomeEvent(true)
                }
                activity.finish()
            }, 800)
        } else {
            activity.mLoadingDialog?.dismiss()
            ToastUtil.showShortToast(activity.mContext, activity.getString(R.string.save_failed))
        }
    }

}
