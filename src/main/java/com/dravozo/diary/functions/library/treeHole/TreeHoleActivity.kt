/*
 * Lists tree-hole entries from TreeHoleViewModel and lets the user add an entry, delete one or
 * delete all. initView wires the toolbar menu, the add button and a list adapter whose long press
 * opens a confirm dialog. Confirmed deletes go to the view model, and the screen changes only
 * through what it observes: dataList refills the adapter and deleteData shows a toast. layout
 * returns the resource whose view ids initView looks up.
 */
package com.dravozo.diary.functions.library.treeHole

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.database.data.TreeHoleEntity
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class TreeHoleActivity : BaseActivity() {

    /**
     * viewModels ties the view model to this activity, so it and its data outlive configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<TreeHoleViewModel>()

    override fun initView() {
        findViewById<Toolbar>(R.id.tree_hole_toolbar).apply {
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.menu_tree_hole)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_tree_hole_delete_all -> {
                        MaterialDialog(mContext).show {
                            title(text = "确定要删除全部？")
                            positiveButton(text = "确定", click = {
                                it.dismiss()
                                viewModel.deleteAll()
                            })
                            negativeButton(text = "取消", click = {
                                it.dismiss()
                            })
                        }
                    }
                    R.id.menu_tree_hole_tips -> {
                        TreeHoleTipsDialog.newInstance().apply {
                            show(supportFragmentManager, this::class.java.simpleName)
                        }
                    }
                    else -> {
                    }
                }
                // False marks the menu click as not handled, though the chosen action has already
                // run.
                false
            }
        }
        findViewById<FloatingActionButton>(R.id.tree_hole_add_fab).setOnClickListener {
            TreeHoleAddActivity.actionStart(mContext)
        }
        val adapter = TreeHoleListAdapter().apply {
            onItemClickListener = (object : TreeHoleListAdapter.OnItemClickListener {
                override fun onLongClick(data: TreeHoleEntity) {
                    MaterialDialog(this@TreeHoleActivity).show {
                        title(text = "确定要删除？")
                        // Only the entry's id is passed, and the success toast comes from the
                        // deleteData observer rather than from here.
                        positiveButton(text = "确定", click = {
                            viewModel.delete(data.id)
                            it.dismiss()
                        })
                        negativeButton(text = "取消", click = {
                            it.dismiss()
                        })
                    }
                }
            })
        }
        findViewById<EmptyRecyclerView>(R.id.tree_hole_rv).apply {
            layoutManager = LinearLayoutManager(this@TreeHoleActivity)
            setAdapter(adapter)
            // The qualified call is needed because a bare findViewById inside apply would search
            // the RecyclerView's own children.
            setEmptyView(this@TreeHoleActivity.findViewById<TextView>(R.id.tree_hole_empty_tv))
        }
        viewModel.dataList.observe(this) {
            adapter.submitList(it)
        }
        viewModel.deleteData.observe(this) {
            ToastUtil.showShortToast(mContext, "删除成功")
        }
    }

    override fun layout(): Int {
        return R.layout.activity_tree_hole
    }

    companion object {
        /**
         * No extras are put on the intent, so the activity needs no input to start.
         */
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, TreeHoleActivity::class.java))
        }
    }
}
