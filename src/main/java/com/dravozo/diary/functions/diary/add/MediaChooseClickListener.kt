/*
 * Opens the media-choice dialog when its view is clicked, and gives the dialog a
 * MediaClickListener that holds both the activity and the dialog.
 */
package com.dravozo.diary.functions.diary.add

import android.view.View
import com.dravozo.diary.functions.diary.add.dialog.ChooseMediaDialog

/**
 * 媒体选择事件
 */
class MediaChooseClickListener(
    private val activity: DiaryAddActivity
    ) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialog = ChooseMediaDialog.newInstance()
        // The listener is set before show, so it is in place before the dialog can report a
        // choice.
        dialog.onDiaryAddMediaClickListener = MediaClickListener(activity, dialog)
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }
}
