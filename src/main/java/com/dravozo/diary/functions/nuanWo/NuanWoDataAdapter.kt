/*
 * Shows paged community posts in a RecyclerView: onCreateViewHolder inflates the item layout, the
 * holder caches its three text views, and onBindViewHolder fills them with nickname, content and a
 * relative creation time. DIFF_CALLBACK lets the paged list match items by id and spot changes by
 * comparing toString output. Row taps go to onItemClickListener when one is set.
 */
package com.dravozo.diary.functions.nuanWo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean

import java.util.Date

import org.ocpsoft.prettytime.PrettyTime

class NuanWoDataAdapter :
    PagedListAdapter<NuanWoCommunityBean, NuanWoDataAdapter.NuanWoDataViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<NuanWoCommunityBean> =
            object : DiffUtil.ItemCallback<NuanWoCommunityBean>() {
                override fun areItemsTheSame(
                    oldItem: NuanWoCommunityBean,
                    newItem: NuanWoCommunityBean
                ): Boolean {
                    // Identity is the id alone, so an item keeps its row across updates while its
                    // id is unchanged.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: NuanWoCommunityBean,
                    newItem: NuanWoCommunityBean
                ): Boolean {
                    // Compares string forms, so only fields that toString includes count as
                    // content changes.
                    return oldItem.toString() == newItem.toString()
                }
            }
    }

    var onItemClickListener: NuanWoDataAdapter.OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(view: View, data: NuanWoCommunityBean, position: Int)
    }

    inner class NuanWoDataViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView
        val tvNickname: TextView
        val tvCreateTime: TextView

        init {
            tvContent = view.findViewById(R.id.nuan_wo_community_content_tv)
            tvNickname = view.findViewById(R.id.item_nuan_wo_nickname_tv)
            tvCreateTime = view.findViewById(R.id.nuan_wo_community_create_time_tv)
        }
    }

    override fun onBindViewHolder(holder: NuanWoDataViewHolder, position: Int) {
        val data = getItem(position)
        // getItem gives null for positions not yet loaded when placeholders are on, and such rows
        // are left unbound.
        if (data != null) {
            holder.tvNickname.text = data.userNickname
            holder.tvContent.text = data.content

            // createTime is read as epoch milliseconds and shown relative to now, e.g. "3 minutes
            // ago".
            holder.tvCreateTime.text = PrettyTime().format(Date(data.createTime))

            holder.itemView.setOnClickListener {
                if (onItemClickListener != null) {
                    // Passes the position captured when this row was bound.
                    onItemClickListener?.onClick(it, data, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NuanWoDataViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_nuan_wo_community, parent, false)
        return NuanWoDataViewHolder(view)
    }
}
