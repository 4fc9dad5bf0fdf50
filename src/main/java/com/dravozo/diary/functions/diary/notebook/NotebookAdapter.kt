/*
 * Binds each DiaryEntity to one notebook page. The page shows a cover, a mood icon, a title, the
 * content, a creation date and a horizontal row of activities. setData does all the binding for a
 * page. On every bind it creates a new ActivityAdapter, layout manager and click listeners, and
 * these replace the ones left on the recycled holder. The list belongs to the caller, which
 * refills it and notifies this adapter.
 */
package com.dravozo.diary.functions.diary.notebook

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.functions.diary.detail.DetailActivity
import com.dravozo.diary.functions.diary.detail.adapter.ActivityAdapter
import com.dravozo.diary.helper.NoDoubleClickListener
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration
import com.stfalcon.imageviewer.StfalconImageViewer

class NotebookAdapter(val context: Context, val list: List<DiaryEntity>) : RecyclerView.Adapter<NotebookAdapter.ViewHolder>() {
    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val mObliqueView: ImageView = view.findViewById(R.id.oblique_view)
        val mIvMood: ImageView = view.findViewById(R.id.iv_mood)
        val mTvTitle: TextView = view.findViewById(R.id.tv_title)
        val mTvDate: TextView = view.findViewById(R.id.tv_date)
        val mRvActivity: RecyclerView = view.findViewById(R.id.rv_activity)
        val mTvContent: TextView = view.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notebook, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setData(list[position], holder)
    }

    /**
     * A null entry returns early, so the holder keeps whatever it showed before.
     */
    private fun setData(data: DiaryEntity?, holder: ViewHolder) {
        if (data == null) {
            return
        }
        val mDiaryEntity = data

        // Posting defers the cover to a later run of the view's UI queue, after binding has
        // returned.
        holder.mObliqueView?.post {
            // 设置背景
            if (TextUtils.isEmpty(mDiaryEntity.cover)) {
                holder.mObliqueView?.setImageResource(R.drawable.shape_bg_item_home_diary)
            } else {
                // The corner radius of 4dp is converted to pixels for the current screen density.
                ImageLoader.loadRoundedCornersImage(mDiaryEntity.cover, ScreenUtil.dip2px(context, 4f), holder.mObliqueView)
            }
        }

        // 设置表情
        val mood = ThemeUtil.getMood(mDiaryEntity.moodId)
        // The icon comes from the mood that ThemeUtil.getMood returns for the entry's moodId.
        holder.mIvMood.setImageResource(mood?.resId!!)
        // 设置标题
        val title: String = mDiaryEntity.title
        if (!TextUtils.isEmpty(title)) {
            holder.mTvTitle?.visibility = View.VISIBLE
            holder.mTvTitle?.text = mDiaryEntity.title
        } else {
            // An empty title hides the view completely, so it takes up no space.
            holder.mTvTitle?.visibility = View.GONE
        }
        //设置内容
        holder.mTvContent?.setText(mDiaryEntity.content)
        // 设置日期
        val time: String = TimeUtil.getTime(mDiaryEntity.createTime, TimeUtil.DATE_FORMAT_MINUTE)
        holder.mTvDate?.text = time
        // 设置其他活动
        val activityAdapter = ActivityAdapter(mDiaryEntity.activitiesList)
        holder.mRvActivity?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.mRvActivity?.adapter = activityAdapter
        // 其他点击
        activityAdapter.setOnItemClickListener(object : ActivityAdapter.OnItemClickListener {
            override fun onClick(view: View?, position: Int) {
                // 点击位置15时提示活动名称
                if (position == 15 && !TextUtils.isEmpty(mDiaryEntity.activityName)) {
                    // Taps on any other position, or taps when activityName is empty, do nothing.
                    ToastUtil.showShortToast(context, mDiaryEntity.activityName)
                }
            }
        })
        // 整个Item点击
        holder.itemView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The diary id was captured when this page was bound, so the tap opens the diary
                // shown on it.
                DetailActivity.actionStart(view.context, mDiaryEntity.id)
            }
        })
    }

    /**
     * 生成分割线
     *
     * @return
     */
    private fun generateDecoration(): VerticalDividerItemDecoration {
        // getDimension returns pixels as a float. toInt truncates it, so a value of 16.8 becomes
        // 16.
        val decoration = context.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        return VerticalDividerItemDecoration.Builder(context)
            .size(decoration)
            .color(Color.TRANSPARENT)
            .build()
    }

    /**
     * 打开ImageView
     *
     * @param data     数据
     * @param index    下标
     * @param tempView 动画开始的view
     */
    private fun openImageViewer(data: DiaryEntity, index: Int, tempView: ImageView?) {
        // 打开ImageView
        ToastUtil.showShortToast(context, "加载中...")
        // The viewer starts at index and animates from tempView. It loads each image's url into
        // its own view through ImageLoader.
        StfalconImageViewer
            .Builder(
                context, data.imageFileList
            ) { imageView, image -> ImageLoader.loadImage(image.url, imageView) }
            .withStartPosition(index)
            .withTransitionFrom(tempView)
            .show()
    }
}
