/*
 * Shows paged diary entries as cards in a RecyclerView and opens the detail screen from a tapped
 * card. New pages arrive through the paging adapter, which uses DIFF_CALLBACK to decide which rows
 * to rebind. Each holder is inflated once and then rebound many times. A bind sets the card's
 * margins for the list orientation, then either fills the card from the entry or clears it for an
 * unloaded row. A tap hands the entry and the card's transformation parameters to DetailActivity.
 */
package com.dravozo.diary.functions.diary.diaryList

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.functions.diary.detail.DetailActivity
import com.dravozo.diary.helper.NoDoubleClickListener
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.TimeUtil
import com.skydoves.transformationlayout.TransformationLayout

import pl.droidsonroids.gif.GifImageView

class HomeDiaryAdapter(
        private val mContext: Context,
        private val isHorizontal: Boolean = true
) : PagedListAdapter<DiaryEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Computed once when the adapter is built: a stored style id of 1 gives a 35dp icon, and any
     * other value, including the default 0, gives 45dp. An adapter that already exists does not
     * pick up a later change to the preference.
     */
    private var moodIvSize: Int? =
            if (PreferenceUtil.getInt("custom_mood_style_id", 0) == 1) {
                ScreenUtil.dip2px(mContext, 35f)
            } else {
                ScreenUtil.dip2px(mContext, 45f)
            }

    companion object {
        /**
         * Rows are matched by id first, and only matched rows have their contents compared to
         * decide whether to rebind.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DiaryEntity> =
                object : DiffUtil.ItemCallback<DiaryEntity>() {
                    override fun areItemsTheSame(
                            oldItem: DiaryEntity,
                            newItem: DiaryEntity
                    ): Boolean {
                        // An edited entry keeps its id, so it is treated as the same row and
                        // updated in place rather than removed and re-added.
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(
                            oldItem: DiaryEntity,
                            newItem: DiaryEntity
                    ): Boolean {
                        // Contents are compared through their string form, so a field that
                        // DiaryEntity.toString() leaves out will not cause a rebind when it
                        // changes.
                        return oldItem.toString() == newItem.toString()
                    }
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_diary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // Only this adapter's ViewHolder type is filled, and any other holder is left untouched.
        if (viewHolder !is ViewHolder) return

        // The dimension is truncated to whole pixels.
        val padding =
                viewHolder.itemView.context.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()

        val mLayoutParams = viewHolder.mTransformationLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Horizontal cards only need a gap after each card. Vertical cards get side and bottom
        // gaps instead. Because isHorizontal is fixed per adapter, recycled holders never mix the
        // two settings.
        if (isHorizontal) {
            mLayoutParams.marginEnd = padding
        } else {
            mLayoutParams.marginStart = padding
            mLayoutParams.marginEnd = padding
            mLayoutParams.bottomMargin = padding
        }
        // Reassigning the params makes the view request a new layout with the changed margins.
        viewHolder.mTransformationLayout.layoutParams = mLayoutParams

        // getItem returns null for a placeholder that is not loaded yet. Then the margins are
        // applied and the card is cleared.
        getItem(position)?.let { bean ->
            val day = TimeUtil.getTime(bean.createTime,TimeUtil.FORMAT_DAY)
            val month = TimeUtil.getTime(bean.createTime,TimeUtil.FORMAT_MONTH )

            viewHolder.tvDay.text = day
            viewHolder.tvMonth.text = month

            if (TextUtils.isEmpty(bean.cover)) {
                viewHolder.mIvBg.setImageResource(R.drawable.shape_bg_item_home_diary)
            } else {
                // Clears the image left over from a recycled row before the cover loads into the
                // same view.
                viewHolder.mIvBg.setImageResource(0)

                val cornerRadiusValue = viewHolder.itemView.context.resources.getDimension(R.dimen.corner_radius).toInt()
                ImageLoader.loadRoundedCornersImage(bean.cover, cornerRadiusValue, viewHolder.mIvBg)
            }


            val title = bean.title
            if (TextUtils.isEmpty(title)) {
                // Both branches set the text colour because a recycled view keeps the colour from
                // its previous entry. An empty title shows a fixed placeholder in the secondary
                // colour.
                viewHolder.mTvTitle.text = "无题"
                viewHolder.mTvTitle.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.aid_text_color))
            } else {
                viewHolder.mTvTitle.text = title
                viewHolder.mTvTitle.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.main_text_color))
            }

            val content = bean.content
            if (TextUtils.isEmpty(content)) {
                viewHolder.mTvContent.text = "NO CONTENT"
                viewHolder.mTvContent.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.aid_text_color))
            } else {
                viewHolder.mTvContent.text = content
                viewHolder.mTvContent.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.main_text_color))
            }
            // The mood icon is resized on every bind, and the size is the same for every row.
            moodIvSize?.let {
                val mParams = viewHolder.mIvMood.layoutParams as FrameLayout.LayoutParams
                mParams.width = it
                mParams.height = it
                viewHolder.mIvMood.layoutParams = mParams
            }
            // The mood id is turned into a drawable through ThemeUtil.
            viewHolder.mIvMood.setImageResource(ThemeUtil.getMood(bean.moodId).resId)

            // Replaces any listener left by an earlier bind of this holder.
            viewHolder.itemView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Tags the card with the entry id so the detail screen's transition can match
                    // this card.
                    val bundle = viewHolder.mTransformationLayout.withView(viewHolder.mTransformationLayout as View, bean.id)

                    DetailActivity.actionStart(
                            mContext,
                            bean,
                            viewHolder.mTransformationLayout.getParcelableParams(),
                            bundle
                    )
                }
            })
        } ?: run {
            // A recycled holder may still show an old entry, so every visible field is reset to
            // blank.
            viewHolder.tvDay.text = ""
            viewHolder.tvMonth.text = ""
            viewHolder.mIvBg.setImageResource(R.drawable.shape_bg_item_home_diary)
            viewHolder.mTvTitle.text = ""
            viewHolder.mTvContent.text = ""
            viewHolder.mIvMood.setImageResource(0)
            // Removing the listener stops a tap on an unloaded row from opening the entry this
            // holder showed before.
            viewHolder.itemView.setOnClickListener(null)
        }
    }


    /**
     * Each view is looked up once per holder, so binding does not search the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTransformationLayout: TransformationLayout = itemView.findViewById(R.id.transformation_layout)

        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mTvContent: TextView = itemView.findViewById(R.id.tv_content)
        val mIvBg: ImageView = itemView.findViewById(R.id.iv_bg)
        val tvDay: TextView = itemView.findViewById<TextView>(R.id.home_diary_day_tv)
        val tvMonth: TextView = itemView.findViewById<TextView>(R.id.home_diary_month_tv)
        val mIvMood: GifImageView = itemView.findViewById(R.id.iv_mood)

    }
}
