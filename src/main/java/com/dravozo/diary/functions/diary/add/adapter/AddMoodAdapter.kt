/*
 * Fills a RecyclerView with the shared mood list in Constant.sMoodEntities; each row shows the
 * mood's icon and its localized name.
 */
package com.dravozo.diary.functions.diary.add.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant

/**
 * 心情选择适配器
 */
class AddMoodAdapter :
    RecyclerView.Adapter<AddMoodAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_diary_add_mood, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows the shared list directly, so any change to that list needs a notify
        // call before it is shown.
        return Constant.sMoodEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moodEntity = Constant.sMoodEntities[position]
        holder.ivMood.setImageResource(moodEntity.resId)
        // strId is a string resource, resolved against the row's own context.
        holder.tvName.text =
            holder.itemView.context.getString(moodEntity.strId)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivMood = view.findViewById<ImageView>(R.id.mood_iv)
        val tvName = view.findViewById<TextView>(R.id.mood_name_tv)
    }
}
