/*
 * Opens the mood picker on the diary edit screen and applies the picked mood by showing its
 * animated image and name and storing its id as the diary's mood.
 */
package com.dravozo.diary.functions.diary.add

import android.view.View
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.entity.MoodEntity
import com.dravozo.diary.functions.diary.add.dialog.SelectMoodDialog
import pl.droidsonroids.gif.GifImageView

internal class MoodClickListener(private val activity: DiaryAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = SelectMoodDialog.newInstance(null)
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        dialog.setOnItemClickListener(object : SelectMoodDialog.OnItemClickListener {
            override fun onClick(view: View, entity: MoodEntity, position: Int) {
                activity.findViewById<GifImageView>(R.id.diary_add_mood_iv)
                    .setImageResource(entity.resId)
                activity.findViewById<TextView>(R.id.diary_add_mood_name_tv)
                    .text = activity.getString(entity.strId)
                // Only the id goes into the diary; the image and name shown on screen come from
                // the same entity.
                activity.viewModel.diary?.moodId = entity.id
            }
        })
    }

}
