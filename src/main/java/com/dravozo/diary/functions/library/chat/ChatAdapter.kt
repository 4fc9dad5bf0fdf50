/*
 * Shows a paged list of QuestionBean items as chat cards. The PagedListAdapter diffs each new page
 * with DIFF_CALLBACK, and every row inflates item_chat into a ChatViewHolder. Binding fills in the
 * question, the optional answer and the date, then sends taps to ChatDetailActivity with the
 * tapped item.
 */
package com.dravozo.diary.functions.library.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.QuestionBean
import com.dravozo.diary.util.TimeUtil

class ChatAdapter : PagedListAdapter<QuestionBean, ChatAdapter.ChatViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by id, and contents are compared by their toString output, so a change
         * that leaves that text the same does not rebind the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestionBean>() {
            override fun areItemsTheSame(oldItem: QuestionBean, newItem: QuestionBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: QuestionBean, newItem: QuestionBean): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    inner class ChatViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivBg: ImageView = view.findViewById(R.id.chat_bg_iv)
        val tvQuestion: TextView = view.findViewById(R.id.chat_question_tv)
        val tvAnswer: TextView = view.findViewById(R.id.chat_answer_tv)
        val tvDate: TextView = view.findViewById(R.id.chat_create_time_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet, and such rows are
        // not bound at all.
        getItem(position)?.let { item ->
            holder.tvQuestion.text = item.question
            val answer = item.answer
            // A null or empty answer hides the answer view with GONE so the card shrinks. VISIBLE
            // must be set again on the other branch because holders are recycled and may still
            // carry GONE.
            if (answer != null && answer.isNotEmpty()) {
                holder.tvAnswer.visibility = View.VISIBLE
                holder.tvAnswer.text = answer
            } else {
                holder.tvAnswer.visibility = View.GONE
            }
            // createTime is formatted with a year-month-day pattern that uses Chinese date
            // suffixes.
            holder.tvDate.text = TimeUtil.millis2String(item.createTime, "yyyy年MM月dd日")
            // The listener is replaced on every bind so that a recycled view opens the item it now
            // shows, not an earlier one.
            holder.itemView.setOnClickListener {
                ChatDetailActivity.actionStart(holder.itemView.context, item)
            }
        }
    }
}
