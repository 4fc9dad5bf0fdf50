/*
 * Shows the shared manuscript list as a grid of background images, with a lock icon on pro entries
 * when the user is not VIP. A tap on a locked entry shows a toast and opens PremiumActivity. Any
 * other tap goes to onManuscriptClickListener, which the owner sets after building the adapter.
 */
package com.dravozo.diary.functions.library.manuscript

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.ManuscriptEntity
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil

class ManuscriptAdapter : RecyclerView.Adapter<ManuscriptAdapter.ViewHolder>() {

    /**
     * The reference is taken once, when the adapter is built. A later reassignment of
     * Constant.sManuscriptList is not seen here, and a null list yields zero items.
     */
    private var list: MutableList<ManuscriptEntity>? = Constant.sManuscriptList

    var onManuscriptClickListener: OnManuscriptClickListener? = null

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivBg = view.findViewById<ImageView>(R.id.manuscript_bg_iv)
        val ivLock = view.findViewById<ImageView>(R.id.manuscript_lock_iv)
        
    }


    open interface OnManuscriptClickListener {
        fun onClick(data: ManuscriptEntity)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_manuscript, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list?.get(position)
        entity?.let {
            // Both branches set visibility because view holders are recycled. Without the GONE
            // branch, a lock left over from an earlier pro row would show on a free one.
            if (it.isPro && !VIPUtil.isVip()) {
                holder.ivLock.visibility = View.VISIBLE
            } else {
                holder.ivLock.visibility = View.GONE
            }
            ImageLoader.loadImage(entity.url, holder.ivBg)
            holder.itemView.setOnClickListener {
                // VIP status is checked again at tap time rather than reusing the bind-time
                // result. A user who became VIP after binding is therefore not blocked by a stale
                // lock icon.
                if (entity.isPro && !VIPUtil.isVip()) {
                    ToastUtil.showLongToast(
                        holder.itemView.context,
                        holder.itemView.context.getString(R.string.need_unlock_to_use)
                    )
                    PremiumActivity.actionStart(
                        holder.itemView.context,
                        "source_tree_hole_manuscript",
                        false
                    )
                } else {
                    // When no listener has been set, tapping an unlocked item does nothing.
                    onManuscriptClickListener?.onClick(entity)
                }
            }
        }
    }
}
