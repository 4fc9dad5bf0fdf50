/*
 * Binds a paged list of TreeHoleEntity to rows that show the content, the formatted creation date
 * and an optional background image. PagedListAdapter compares incoming lists with DIFF_CALLBACK.
 * Each bind first restores the text colours the row captured when it was built, then may override
 * them from a manuscript that matches the background. A tap opens the detail screen for the row's
 * id, and a long press goes to onItemClickListener.
 */
package com.dravozo.diary.functions.library.treeHole

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravozo.diary.App
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.database.data.TreeHoleEntity
import com.dravozo.diary.util.TimeUtil
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation

class TreeHoleListAdapter : PagedListAdapter<TreeHoleEntity, TreeHoleListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * When null, a long press is still consumed but does nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_hole, parent, false)
        return ViewHolder(view!!)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivBg: ImageView
        val tvContent: TextView
        val tvCreateTime: TextView

        init {
            ivBg = itemView.findViewById(R.id.tree_hole_bg_iv)
            tvContent = itemView.findViewById(R.id.tree_hole_content_tv)
            tvCreateTime = itemView.findViewById(R.id.tree_hole_create_time_tv)
        }

        /**
         * Declared after the init block, so tvContent is already set. These are captured once,
         * before any bind changes the colours, so every later bind can restore the layout's
         * original colours.
         */
        val defaultContentColors = tvContent.textColors
        val defaultCreateTimeColors = tvCreateTime.textColors
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled row drops its old paper first. getItem returns null for a placeholder that
        // is not loaded yet; such a row is cleared.
        Glide.with(App.getApplication()).clear(holder.ivBg)
        getItem(position)?.let { data ->
            //初始化View
            holder.tvContent.text = data.content
            // createTime in milliseconds is formatted with a four-digit year and two-digit month
            // and day between the Chinese date characters.
            holder.tvCreateTime.text = TimeUtil.millis2String(data.createTime, "yyyy年MM月dd日")
            // Restored before the background check, so a recycled row tinted for another item does
            // not keep that tint.
            holder.tvContent.setTextColor(holder.defaultContentColors)
            holder.tvCreateTime.setTextColor(holder.defaultCreateTimeColors)
            data.background?.let {
                // A null or empty background leaves ivBg cleared and the default colours in place.
                if (it.isNotEmpty()){
                    Glide.with(App.getApplication())
                            .asBitmap()
                            .load(data.background)
                            .apply(RequestOptions().transform(BrightnessFilterTransformation(0.1f)))
                            .into(holder.ivBg)
                    // Text colour comes from the first manuscript whose url equals the background.
                    // With no match, the row keeps its default colour. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    Constant.sManuscriptList.firstOrNull { it.url == data.background }?.let { entity ->
                        holder.tvContent.setTextColor(Color.parseColor(entity.textColor))
                        holder.tvCreateTime.setTextColor(Color.parseColor(entity.textColor))
                    }
                }
            }

            //点击事件
            holder.itemView.setOnClickListener { TreeHoleDetailActivity.actionStart(holder.itemView.context, data.id) }
            holder.itemView.setOnLongClickListener {
                onItemClickListener?.onLongClick(data)
                // Returning true consumes the long press, so the click listener is not also fired
                // for it.
                true
            }
        } ?: run {
            // For a placeholder the listeners are removed too, so a tap cannot open the entry this
            // holder showed before.
            holder.tvContent.text = ""
            holder.tvCreateTime.text = ""
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
        }
    }

    interface OnItemClickListener {
        fun onLongClick(data: TreeHoleEntity)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TreeHoleEntity>() {
            override fun areItemsTheSame(oldItem: TreeHoleEntity, newItem: TreeHoleEntity): Boolean {
                // Rows are matched across lists by id alone.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TreeHoleEntity, newItem: TreeHoleEntity): Boolean {
                // Only these three fields decide whether a matched row is rebound; a change in any
                // other field leaves the old row on screen.
                return oldItem.content == newItem.content &&
                        oldItem.createTime == newItem.createTime &&
                        oldItem.background == newItem.background
            }
        }
    }
}
