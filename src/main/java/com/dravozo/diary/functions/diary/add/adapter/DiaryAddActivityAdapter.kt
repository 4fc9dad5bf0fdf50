/*
 * Lists activities with one extra "add" cell after the last one. getItemViewType selects the cell
 * type by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a
 * normal row or wires the add cell's click. Tapping the add cell hands the current list to
 * addActivityClickListener.
 */
package com.dravozo.diary.functions.diary.add.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.entity.ActivityEntity

/**
 * 活动列表RecyclerView Adapter
 */
class DiaryAddActivityAdapter constructor(list: List<ActivityEntity>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional callback for the add cell; while it is null, tapping that cell does nothing.
     */
    var addActivityClickListener : OnAddActivityClickListener? = null

    companion object {

        const val TYPE_NORMAL = 0
        const val TYPE_ADD = 1
    }

    val list: List<ActivityEntity> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        holder = when(viewType) {
            TYPE_ADD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_diary_add_activity_add, parent, false)
                AddViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_diary_add_activity, parent, false)
                ViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        // One extra row is the add cell; for example, 3 activities give 4 rows, and position 3 is
        // the add cell.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val activityEntity = list[position]
            holder.ivActivity.setImageResource(activityEntity.resId)
            // A strId of 0 means there is no string resource, so the entry's own name is shown.
            if (activityEntity.strId == 0) {
                holder.tvActivityName.text = activityEntity.name
            } else {
                holder.tvActivityName.text = holder.itemView.context.getString(activityEntity.strId)
            }
        } else if (holder is AddViewHolder) {
            // The click handler is set again on each bind, and it reads the listener when tapped,
            // so a listener assigned later still takes effect.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    addActivityClickListener?.run {
                        onAdd(list)
                    }
                }
            })
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Positions before the end of the list are activities, and the single position after them
        // is the add cell.
        return if (position < list.size) {
            TYPE_NORMAL
        } else {
            TYPE_ADD
        }
    }

    inner class ViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        val ivActivity: ImageView = view.findViewById(R.id.add_activity_iv)
        val tvActivityName: TextView = view.findViewById(R.id.add_activity_name_tv)
    }

    inner class AddViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view)

    interface OnAddActivityClickListener {

        fun onAdd(addedList : List<ActivityEntity>)

    }
}
