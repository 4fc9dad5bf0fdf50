/*
 * Reveals a hidden section of the diary edit screen when the user picks it in the media dialog.
 * The picked item is marked shown in the shared Constant.sDiaryAddItemList, and its card is made
 * visible according to its id. The add button is kept only while some item in that list is still
 * not shown, and the dialog is then closed.
 */
package com.dravozo.diary.functions.diary.add

import android.view.View
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.DiaryAddItemEntity
import com.dravozo.diary.functions.diary.add.dialog.ChooseMediaDialog
import com.dravozo.diary.functions.diary.add.dialog.OnDiaryAddMediaClickListener
import com.google.android.material.card.MaterialCardView

internal class MediaClickListener(
    private val activity: DiaryAddActivity,
    private val dialog: ChooseMediaDialog
) : OnDiaryAddMediaClickListener {

    override fun onClick(p: Int, data: DiaryAddItemEntity) {
        // The entry is found by id in the shared list; if none matches, no flag changes, though
        // the card for a known id is still shown.
        var entity = Constant.sDiaryAddItemList.find { it.id == data.id }
        entity?.isShown = true
        // Ids 1 to 5 map to the cover, text, activity, audio and image cards; any other id shows
        // no card.
        when (data.id) {
            5 -> {
                activity.findViewById<MaterialCardView>(R.id.diary_add_image_cv)
                    .visibility = View.VISIBLE
            }
            4 -> {
                activity.findViewById<MaterialCardView>(R.id.diary_add_audio_cv)
                    .visibility = View.VISIBLE
            }
            3 -> {
                activity.findViewById<MaterialCardView>(R.id.diary_add_activity_cv)
                    .visibility = View.VISIBLE
            }
            2 -> {
                activity.findViewById<MaterialCardView>(R.id.diary_add_text_cv)
                    .visibility = View.VISIBLE
            }
            1 -> {
                activity.findViewById<MaterialCardView>(R.id.diary_add_cover_cv)
                    .visibility = View.VISIBLE
            }
        }
        // The add button stays only while some item is still hidden
        val enableFab = Constant.sDiaryAddItemList.any { it.isShown.not() }
        // For example, once ids 1 to 5 have all been picked and flagged, the any check is false
        // and the add button is hidden.
        activity.setMediaFabVisibility(enableFab)
        dialog.dismiss()
    }

}
