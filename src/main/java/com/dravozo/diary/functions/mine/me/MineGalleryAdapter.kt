/*
 * Shows a fixed grid of eight square image cells. Each image is sized from the RecyclerView width
 * divided by the span count. Cells that have a list entry load that entry's url into the image.
 * Tapping any cell opens the gallery screen.
 */
package com.dravozo.diary.functions.mine.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.functions.diary.gallery.GalleryActivity
import com.dravozo.diary.util.ImageLoader

class MineGalleryAdapter(val recyclerViewWidth: Int, val spanCount: Int, val list: List<FileEntity>) : RecyclerView.Adapter<MineGalleryAdapter.MineGalleryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineGalleryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_gallery, parent, false)
        return MineGalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: MineGalleryViewHolder, position: Int) {
        val imageParams = holder.ivImage.layoutParams as FrameLayout.LayoutParams
        imageParams.width = recyclerViewWidth / spanCount
        // The height copies the computed width, which keeps the image square. For example, 1080 /
        // 3 gives 360 by 360.
        imageParams.height = imageParams.width
        holder.ivImage.layoutParams = imageParams
        // Positions at or past the list size load nothing, because the count stays at 8 even when
        // the list is shorter.
        if (position < list.size) {
            list[position]?.let {
                ImageLoader.loadImage(it.url, holder.ivImage)
            }
        }
        holder.itemView.setOnClickListener {
            GalleryActivity.actionStart(it.context)
        }
    }

    override fun getItemCount(): Int {
        // Fixed at 8, so the bind step has to guard list access by size.
        return 8
    }

    inner class MineGalleryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val flGalleryContainer: FrameLayout = view.findViewById(R.id.mine_gallery_container_fl)
        val ivImage: ImageView = view.findViewById(R.id.mine_gallery_image_iv)
    }
}
