/*
 * Shows a fixed grid of eight square album cells, each sized from the given RecyclerView width and
 * span count. Cells with a matching entry in the list show their content, and the remaining cells
 * keep an empty square. Tapping any cell opens the audio screen, whatever its position.
 */
package com.dravozo.diary.functions.mine.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.functions.diary.audio.AudioActivity

class MineAlbumAdapter(val recyclerViewWidth: Int, val spanCount: Int, val list: List<FileEntity>) : RecyclerView.Adapter<MineAlbumAdapter.MineAlbumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineAlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_album, parent, false)
        return MineAlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: MineAlbumViewHolder, position: Int) {
        val containerParams = holder.flContainer.layoutParams as RecyclerView.LayoutParams
        // Integer division drops the remainder, so for a width of 1080 and a spanCount of 4 each
        // cell is 270 by 270. The layout params are reassigned on every bind so that recycled
        // holders pick up the size.
        containerParams.width = recyclerViewWidth / spanCount
        containerParams.height = recyclerViewWidth / spanCount
        holder.flContainer.layoutParams = containerParams
        // The item count is fixed at 8, so with 3 entries, positions 3 to 7 hide the content frame
        // but still take up a full square.
        if (position < list.size) holder.flContent.visibility = View.VISIBLE
        else holder.flContent.visibility = View.GONE
        holder.itemView.setOnClickListener {
            AudioActivity.actionStart(it.context)
        }
    }

    override fun getItemCount(): Int {
        // Always 8, whatever the list size. With more than eight entries, only the first eight get
        // a cell.
        return 8
    }

    inner class MineAlbumViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val flContainer: FrameLayout = view.findViewById(R.id.mine_album_container_fl)
        val flContent: FrameLayout = view.findViewById(R.id.mine_album_content_fl)
    }

}
