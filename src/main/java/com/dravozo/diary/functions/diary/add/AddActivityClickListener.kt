/*
 * Handles the add-activity action on the diary edit screen by opening a selection dialog and, once
 * items are chosen, replacing the screen's activity list with them and refreshing its adapter. The
 * update runs inside a post on the list view, so it happens on the UI thread.
 */
package com.dravozo.diary.functions.diary.add

import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.entity.ActivityEntity
import com.dravozo.diary.functions.diary.add.adapter.DiaryAddActivityAdapter
import com.dravozo.diary.functions.diary.add.dialog.SelectActivityDialog

class AddActivityClickListener(private val activity: DiaryAddActivity) :
    DiaryAddActivityAdapter.OnAddActivityClickListener {

    override fun onAdd(addedList: List<ActivityEntity>) {
        val dialog = SelectActivityDialog.newInstance()
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        dialog.setOnItemClickListener { _, data, source ->
            activity.findViewById<RecyclerView>(R.id.diary_add_activity_rv).post {
                // Clearing before addAll makes the dialog's result replace the list rather than
                // append to it, so choosing again does not duplicate entries.
                activity.activityList.clear()
                activity.activityList.addAll(data)
                activity.activityAdapter?.notifyDataSetChanged()
                activity.findViewById<RecyclerView>(R.id.diary_add_activity_rv)
                    .smoothScrollToPosition(0)
                // A null or empty source leaves the diary's current activity name unchanged.
                if (source.isNullOrEmpty().not()) {
                    activity.viewModel.diary?.activityName = source
                }
            }
        }
    }

}
