/*
 * Opens the cover chooser on the diary edit screen and applies the user's choice. A listed cover
 * is applied only when the user is VIP or the cover is not marked pro: it is loaded into the cover
 * view, stored as the diary's cover URL and confirmed with a short vibration. Otherwise the user
 * is told to unlock it and sent to the premium screen. The gallery option hands off to the
 * activity's picker and closes the dialog.
 */
package com.dravozo.diary.functions.diary.add

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dravozo.diary.R
import com.dravozo.diary.bean.DiaryCoverBean
import com.dravozo.diary.functions.diary.add.dialog.ChooseDiaryCoverDialog
import com.dravozo.diary.functions.diary.add.dialog.OnDiaryCoverChooseListener
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.dravozo.diary.util.VibrateUtil

internal class DiaryCoverClickListener(private val activity: DiaryAddActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = ChooseDiaryCoverDialog.newInstance()
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        dialog.onDiaryCoverChooseListener = object : OnDiaryCoverChooseListener {

            override fun onChooseCover(data: DiaryCoverBean) {
                // Example: a pro cover picked by a non-VIP user fails both checks and goes to the
                // else branch.
                if (VIPUtil.isVip() || data.isPro.not()) {
                    ImageLoader.loadImage(
                        data.url, activity.findViewById<AppCompatImageView>(R.id.diary_add_cover_iv)
                    )
                    activity.viewModel.diary?.cover = data.url
                    VibrateUtil.vibrate(activity.mContext, 10)
                } else {
                    ToastUtil.showLongToast(
                        activity.mContext, activity.getString(R.string.need_unlock_to_use)
                    )
                    PremiumActivity.actionStart(
                        activity.mContext, "source_diary_cover_item", false
                    )
                }
            }

            override fun onGallery() {
                activity.addCoverWithPermission()
                // Choosing a listed cover leaves the dialog open, but the gallery path closes it
                // here.
                dialog.dismiss()
            }

        }
    }

}
