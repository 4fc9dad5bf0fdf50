/*
 * Shows one tree-hole entry, looked up by the id extra in the launching intent. The id is passed
 * to viewModel.get, and each emission of treeHoleEntityData fills in the background image, the
 * content text and, when the background matches a known manuscript, the text color. The delete
 * icon opens a confirmation dialog whose positive button calls viewModel.delete with the stored
 * id. When deleteData emits, a toast is shown and the screen closes.
 */
package com.dravozo.diary.functions.library.treeHole

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.common.Constant
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ToastUtil

class TreeHoleDetailActivity : BaseActivity() {

    private val viewModel by viewModels<TreeHoleViewModel>()
    var id: String? = null

    override fun layout(): Int = R.layout.activity_tree_hole_detail

    override fun initView() {
        // Moves the close/delete bar down by the status bar height so it sits below the status
        // bar. For example, a 16px margin with a 72px status bar becomes 88px. The cast throws
        // ClassCastException if the parent is not a CoordinatorLayout.
        findViewById<FrameLayout>(R.id.tree_hole_detail_action_fl).layoutParams =
            (findViewById<FrameLayout>(R.id.tree_hole_detail_action_fl).layoutParams as CoordinatorLayout.LayoutParams).apply {
                topMargin += ScreenUtil.getStatusBarHeight(mContext);
            }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            MaterialDialog(this).run {
                title(text = "确定要删除？")
                positiveButton(text = "确定") {
                    // id is set during initView before this can be clicked, so the let body always
                    // runs, with an empty string if the intent had no extra.
                    id?.let { it1 -> viewModel.delete(it1) }
                    this.dismiss()
                }

                negativeButton(text = "取消") {
                    this.dismiss()
                }
                this.show()
            }
        }

        // A missing extra becomes an empty string, both in id and in the get request.
        val stringExtra = intent.getStringExtra(ID)
        id = stringExtra ?: ""
        viewModel.get(stringExtra ?: "")

        viewModel.run {
            treeHoleEntityData.observe(this@TreeHoleDetailActivity) {
                // post queues the image work on the view's UI thread message queue instead of
                // running it straight away.
                findViewById<ImageView>(R.id.tree_hole_detail_image_view).post {
                    // A null or empty background falls back to the default drawable. Otherwise
                    // Glide shows the cover drawable while loading and again if loading fails.
                    if (it.background.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.tree_hole_detail_image_view).setImageResource(R.drawable.shape_bg_item_home_diary)
                    } else {
                        Glide.with(mContext).load(it.background)
                            .error(R.drawable.shape_bg_detail_cover)
                            .placeholder(R.drawable.shape_bg_detail_cover)
                            .into(findViewById<ImageView>(R.id.tree_hole_detail_image_view))
                    }
                }
                findViewById<TextView>(R.id.tree_hole_content_tv).text = it.content

                // The text color changes only when the stored background URL equals the url of an
                // entry in Constant.sManuscriptList; otherwise the TextView keeps its current
                // color.
                Constant.sManuscriptList.find { bean -> bean.url == it.background }?.run {
                    findViewById<TextView>(R.id.tree_hole_content_tv).setTextColor(
                        Color.parseColor(
                            this.textColor
                        )
                    )
                }
            }

            deleteData.observe(this@TreeHoleDetailActivity) {
                ToastUtil.showShortToast(mContext, "删除成功")
                finish()
            }
        }
    }

    companion object {
        /**
         * Extra key written by actionStart and read back in initView.
         */
        const val ID = "id"
        fun actionStart(context: Context, id: String) {
            context.startActivity(
                Intent(
                    context,
                    TreeHoleDetailActivity::class.java
                ).apply {
                    putExtra(ID, id)
                })
        }
    }
}
