/*
 * Shows paged survey results as list rows. Each row shows the score, a severity label worked out
 * from the score by fixed thresholds, and the creation date, and tapping a row opens the result
 * screen for that score. The paging library delivers lists through submitList, and DIFF_CALLBACK
 * compares old and new items so that only changed rows are rebound.
 */
package com.dravozo.diary.functions.cognitive.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.bean.SurveyResultBean
import com.dravozo.diary.util.TimeUtil

class SurveyAdapter : PagedListAdapter<SurveyResultBean, SurveyAdapter.SurveyViewHolder>(DIFF_CALLBACK) {
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_survey_result, parent, false)
        return SurveyViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: SurveyViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet when placeholders are
        // on, and such a row keeps whatever text it showed before.
        val data: SurveyResultBean? = getItem(position)
        if (data != null) {
            holder.tvScore.text = data.score.toString()
            holder.tvReason.text = getResult(data.score)
            holder.tvTime.text = TimeUtil.millis2String(data.createTime, "yyyy年MM月dd日")
            holder.itemView.setOnClickListener {
                SurveyResultActivity.actionStart(holder.itemView.context, data.score, false)
            }
        }
    }

    // Maps a survey score to its severity label
    private fun getResult(score: Int): String {
        // Bands are checked in order and each includes its upper bound, so 16 gets the second
        // label and 17 the third. Negative scores fall into the first band and anything above 40
        // into the last.
        return if (score <= 10) {
            "正常"
        } else if (score <= 16) {
            "轻度情绪紊乱"
        } else if (score <= 20) {
            "临床临界抑郁"
        } else if (score <= 30) {
            "中度抑郁"
        } else if (score <= 40) {
            "严重抑郁"
        } else {
            "极端抑郁"
        }
    }

    inner class SurveyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvScore: TextView = view.findViewById(R.id.survey_result_tv)
        val tvReason: TextView = view.findViewById(R.id.survey_result_reason_tv)
        val tvTime: TextView = view.findViewById(R.id.survey_result_create_time_tv)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SurveyResultBean> =
            object : DiffUtil.ItemCallback<SurveyResultBean>() {
                override fun areItemsTheSame(@NonNull oldItem: SurveyResultBean, @NonNull newItem: SurveyResultBean): Boolean {
                    // Rows are matched by id alone, so an item whose score changes is treated as
                    // the same row with new contents rather than as a removal and an insertion.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(@NonNull oldItem: SurveyResultBean, @NonNull newItem: SurveyResultBean): Boolean {
                    // Any difference in score or creation time makes this false, which causes the
                    // row to be rebound with the new text.
                    return oldItem.id == newItem.id && oldItem.score == newItem.score &&
                        oldItem.createTime == newItem.createTime
                }
            }
    }
}
