/*
 * Shows the diary covers from the shared Constant.sDiaryCoverList as grid cells. Each cell has an
 * image loaded through ImageLoader and a lock badge. The badge depends on both the cover's isPro
 * flag and VIPUtil.isVip(), checked each time a cell is bound. Taps are passed to listener as
 * onChooseCover, and onGallery is never called from here.
 */
package com.dravozo.diary.functions.diary.add.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.DiaryCoverBean
import com.dravozo.diary.common.Constant
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.VIPUtil

class ChooseDiaryCoverAdapter : RecyclerView.Adapter<ChooseDiaryCoverAdapter.ViewHolder>() {
    /**
     * Nullable; while it is unset, taps on cells do nothing.
     */
    var listener: OnDiaryCoverChooseListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_dairy_cover,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Constant.sDiaryCoverList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = Constant.sDiaryCoverList[position]
        // The lock shows only for a pro cover when the user is not VIP. Both branches set
        // visibility because a recycled holder keeps the value from its previous cover.
        if (data.isPro && !VIPUtil.isVip()){
            holder.ivLock.visibility = View.VISIBLE
        }else{
            holder.ivLock.visibility = View.GONE
        }
        ImageLoader.loadImage(data.url,holder.ivImage)
        // The tap reports the cover even when its lock is visible, so any gating is left to the
        // listener.
        holder.itemView.setOnClickListener {
            listener?.onChooseCover(data)
        }
    }

    /**
     * view holder
     */
    inner class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.iv_choose_diary_cover_image)
        val ivLock: ImageView = view.findViewById(R.id.iv_choose_diary_cover_lock)
    }
}
