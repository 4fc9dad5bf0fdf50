/*
 * Lists DiaryAddItemEntity names as text rows and reports each tap, with the row's position and
 * entity, to an OnDiaryAddMediaClickListener.
 */
package com.dravozo.diary.functions.diary.add.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.DiaryAddItemEntity

class DiaryAddMediaAdapter(val list : List<DiaryAddItemEntity>) : RecyclerView.Adapter<DiaryAddMediaAdapter.DiaryAddMediaViewHolder>() {

    /**
     * While this is null, taps are ignored.
     */
    var listener : OnDiaryAddMediaClickListener ?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryAddMediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_diary_add_media,parent,false)
        return DiaryAddMediaViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DiaryAddMediaViewHolder, position: Int) {
        val data = list[position]
        holder.tvName.text = data.name
        holder.itemView.setOnClickListener {
            // position is the index captured when the row was bound. It indexes list, not
            // Constant.sDiaryAddItemList, when a filtered list was passed in.
            listener?.onClick(position,data)
        }
    }

    /**
     * vh
     */
    inner class DiaryAddMediaViewHolder(val view : View): RecyclerView.ViewHolder(view) {
        val tvName : TextView = view.findViewById(R.id.diary_add_media_name_tv)
    }
}
