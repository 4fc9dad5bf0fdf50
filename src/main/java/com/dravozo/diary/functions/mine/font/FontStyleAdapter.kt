/*
 * Binds the shared font style list to rows that show a name, an optional preview image and a check
 * mark on the selected position. Tapping a pro style as a non-VIP user opens the premium screen.
 * Any other tap moves the selection, saves the style id under "font_style" and redraws every row.
 * The selection is kept as a list index, while the preference holds the style id.
 */
package com.dravozo.diary.functions.mine.font

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.google.android.material.card.MaterialCardView

class FontStyleAdapter : RecyclerView.Adapter<FontStyleAdapter.DataViewHolder>() {

    /**
     * Index into Constant.sFontStyleList, not a style id; it starts at the first row until
     * setSelectedStyle or a tap changes it.
     */
    var selectedPosition: Int = 0

    inner class DataViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val tvName: TextView = view.findViewById(R.id.font_style_name_tv)
        val ivCheck: ImageView = view.findViewById(R.id.iv_check)
        val previewContainerMcv: MaterialCardView = view.findViewById(R.id.item_font_style_mcv)
        val ivPreview: ImageView = view.findViewById(R.id.item_font_style_preview_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_font_style, parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Constant.sFontStyleList.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.ivCheck.isSelected = position == selectedPosition

        val data = Constant.sFontStyleList[position]

        // A preview of 0 means there is no drawable, so the card is hidden. The else branch resets
        // visibility because a recycled holder may have hidden it.
        if (data.preview == 0) {
            holder.previewContainerMcv.visibility = View.GONE
        } else {
            holder.previewContainerMcv.visibility = View.VISIBLE
            holder.ivPreview.setImageResource(data.preview)
        }

        holder.tvName.text = data.name
        holder.itemView.setOnClickListener {
            if (!VIPUtil.isVip() && data.isPro) {
                PremiumActivity.actionStart(holder.itemView.context, "source_theme", false)
            } else {
                selectedPosition = position
                PreferenceUtil.setInt("font_style", data.id)
                ToastUtil.showLongToast(holder.itemView.context, "重新打开App后生效")
                // Redrawing all rows also clears the check on the previously selected row.
                notifyDataSetChanged()
            }

        }

    }

    fun setSelectedStyle(styleId: Int) {
        // Scans every entry, so with duplicate ids the last match wins. For ids [0, 3, 5] and
        // styleId 5 the index becomes 2, and an unknown id leaves selectedPosition unchanged.
        Constant.sFontStyleList.forEachIndexed { index, it ->
            if (styleId == it.id) {
                selectedPosition = index
            }
        }
        notifyDataSetChanged()
    }
}
