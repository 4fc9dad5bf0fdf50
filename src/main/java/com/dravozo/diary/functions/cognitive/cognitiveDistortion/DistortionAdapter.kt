/*
 * Renders the shared Constant.sDistortionList as expandable DropdownTextView rows below a single
 * header row. Position 0 is always the header, so every data position is shifted by one. Each
 * entity stores its own expand state: the state is written on click and reapplied on bind, so
 * recycled rows show the correct state.
 */
package com.dravozo.diary.functions.cognitive.cognitiveDistortion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.view.dropdownTextView.DropdownTextView

/**
 * @Description:   认知扭曲清单适配器
 */
class DistortionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    companion object
    {
        // getItemViewType returns TYPE_HEADER only for position 0, and every other position is
        // TYPE_DATA.
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        if (viewType == TYPE_HEADER)
        {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cognitive_distortion_header, parent, false)
            return HeaderViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cognitive_distortion, parent, false)
        return DistortionViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        // 额外的一项为列表头部
        return Constant.sDistortionList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if (holder is DistortionViewHolder)
        {
            // For example, position 3 binds the entity at index 2. The header holder never reaches
            // this line because it is not a DistortionViewHolder.
            val entity = Constant.sDistortionList[position - 1]
            // Expand state is set explicitly on every bind because the holder may be recycled from
            // a row in the other state.
            if (entity.isExpand)
            {
                holder.tvDropDown.expand(false)
            }
            else
            {
                holder.tvDropDown.collapse(false)
            }
            holder.tvDropDown.setTitleText(entity.title)
            holder.tvDropDown.setContentText(entity.content)
            holder.tvDropDown.setOnDropDownClickListener(object : DropdownTextView.OnDropDownClickListener
            {
                override fun onClick(title: String)
                {
                    // Copies the view's current isExpand into the entity, so the next bind of this
                    // position restores it.
                    entity.isExpand = holder.tvDropDown.isExpand
                }
            })
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        return if (position == 0) TYPE_HEADER else TYPE_DATA
    }


    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    inner class DistortionViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    {
        val tvDropDown = view.findViewById<DropdownTextView>(R.id.cognitive_distortion_dropdown_tv)
    }
}
