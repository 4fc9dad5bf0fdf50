/*
 * Binds each DiaryAddItemEntity in a caller-supplied mutable list to a checkbox row. Each row
 * shows the entity's name and shown state, and user toggles are written straight back into the
 * entity, so the caller reads the selections from the same list rather than from the adapter.
 */
package com.dravozo.diary.functions.mine.setting.diaryAddItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.DiaryAddItemEntity

/**
 * The list is used as given, so checkbox edits change the caller's entities directly.
 */
class DiaryAddItemAdapter(val list: MutableList<DiaryAddItemEntity>) : RecyclerView.Adapter<DiaryAddItemAdapter.DiaryAddItemViewHolder>() {

    inner class DiaryAddItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val cbSelect = view.findViewById<CheckBox>(R.id.diary_add_item_cb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryAddItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_diary_add_item, parent, false)
        return DiaryAddItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DiaryAddItemViewHolder, position: Int) {
        val entity = list[position]
        holder.cbSelect.text = entity.name
        // Default items are disabled, so their isShown flag cannot be changed from this row.
        holder.cbSelect.isEnabled = !entity.isDefault
        holder.cbSelect.isChecked = entity.isShown
        // The listener is replaced on each bind, so a recycled holder writes only to the entity
        // now at this position.
        holder.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to programmatic state changes during binding
            if (buttonView.isPressed) {
                entity.isShown = isChecked
            }
        }
    }

}
