/*
 * Receives the result of a permission request for audio recording on the diary edit screen. Only
 * when every requested permission is granted does it open the recording dialog, whose save
 * callback shows the file name, stores the file on the activity and then calls setDiaryMediaData;
 * otherwise it shows a short toast.
 */
package com.dravozo.diary.functions.diary.add

import android.view.View
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.functions.diary.add.dialog.AddAudioDialog
import com.dravozo.diary.util.ToastUtil
import com.permissionx.guolindev.callback.RequestCallback
import java.io.File

internal class AddAudioPermissionCallback(private val activity: DiaryAddActivity) :
    RequestCallback {

    override fun onResult(
        isAllGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (isAllGranted) {
            val audioDialog = AddAudioDialog.newInstance()
            audioDialog.show(activity.supportFragmentManager, audioDialog.javaClass.simpleName)
            audioDialog.setOnSaveListener { _: View, audioFile: File ->
                activity.findViewById<TextView>(R.id.diary_add_audio_name_tv).text = audioFile.name
                // The file is stored before setDiaryMediaData runs, so that call sees the new
                // recording.
                activity.audioFile = FileEntity(audioFile.absolutePath, 1)
                activity.setDiaryMediaData()
            }
        } else {
            ToastUtil.showShortToast(
                activity.mContext, "授予相关权限才能使用录音功能哦～"
            )
        }
    }

}
