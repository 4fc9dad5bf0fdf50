/*
 * Shows the tree hole entries in a list and deletes one after a confirmation dialog on long press.
 * The fragment builds a TreeHoleListAdapter whose long-press callback opens a two-button dialog,
 * and the positive button asks the view model to delete that entry by id. The view model's
 * dataList feeds the adapter, and each deleteData emission shows a toast. The RecyclerView is also
 * handed the empty-view layout.
 */
package com.dravozo.diary.functions.library.treeHole

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.database.data.TreeHoleEntity
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView

class TreeHoleFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the list and delete results live as long as the fragment's
     * ViewModelStore.
     */
    private val viewModel: TreeHoleViewModel by viewModels()

    /**【初始化View】 */
    override fun initView(view: View) {
        val adapter = TreeHoleListAdapter().apply {
            onItemClickListener = object : TreeHoleListAdapter.OnItemClickListener {
                override fun onLongClick(data: TreeHoleEntity) {
                    MaterialDialog(mContext).show {
                        title(text = "\u786e\u5b9a\u8981\u5220\u9664\uff1f")
                        positiveButton(text = "\u786e\u5b9a") {
                            // No row is removed from the adapter here; the view relies on dataList
                            // emitting a new list.
                            viewModel.delete(data.id)
                            dismiss()
                        }
                        negativeButton(text = "\u53d6\u6d88") {
                            dismiss()
                        }
                    }
                }
            }
        }
        view.findViewById<EmptyRecyclerView>(R.id.tree_hole_rv).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<EmptyRecyclerView>(R.id.tree_hole_rv).adapter = adapter
        view.findViewById<EmptyRecyclerView>(R.id.tree_hole_rv).setEmptyView(view.findViewById<RelativeLayout>(R.id.tree_hole_empty_view_rl))
        // Uses the fragment itself as lifecycle owner; each emitted list is handed to the adapter,
        // which diffs it against the current one.
        viewModel.dataList.observe(this, Observer {
            adapter.submitList(it)
        })
        // Any emission, whatever its value, shows the toast.
        viewModel.deleteData.observe(this, Observer {
            ToastUtil.showShortToast(mContext, "删除成功")
        })
    }

    override fun layout(): Int {
        return R.layout.fragment_tree_hole
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(): TreeHoleFragment {
            // The Bundle stays empty; nothing in this fragment reads its arguments.
            val args = Bundle()
            val fragment = TreeHoleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
