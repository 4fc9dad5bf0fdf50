/*
 * Shows the reward options from Constant.sChatRewardEntities as cards and tracks a single
 * selection by position. Each bind fills the image, text and price and marks the root selected
 * when its position matches selectedPosition. A tap moves the selection and rebinds every row.
 * getSelectedData reads the selected entity from the same shared list.
 */
package com.dravozo.diary.functions.library.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.ChatRewardEntity

class ChatRewardAdapter: RecyclerView.Adapter<ChatRewardAdapter.ViewHolder>() {

    /**
     * This starts at the first entry, so getSelectedData returns item 0 if the user never taps. It
     * must stay below the list size or that lookup throws.
     */
    var selectedPosition: Int = 0

    inner class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val ivImage = view.findViewById<ImageView>(R.id.chat_reward_image_iv)
        val tvText = view.findViewById<TextView>(R.id.chat_reward_text_tv)
        val tvPrice = view.findViewById<TextView>(R.id.chat_reward_price_tv)
        val llRoot = view.findViewById<LinearLayout>(R.id.chat_reward_root_ll)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_reward, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Constant.sChatRewardEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = Constant.sChatRewardEntities[position]
        // url is passed as a drawable resource id here, not a web address.
        holder.ivImage.setImageResource(data.url)
        holder.tvText.text = data.text
        // The money value gets 元 appended; for example, 6 is shown as 6元.
        holder.tvPrice.text = "${data.money}元"
        holder.llRoot.isSelected = selectedPosition == position
        holder.itemView.setOnClickListener {
            // This stores the position captured at bind time. notifyDataSetChanged then rebinds
            // all rows so the previously selected card loses its selected state.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun getSelectedData(): ChatRewardEntity {
        return Constant.sChatRewardEntities[selectedPosition]
    }
}
