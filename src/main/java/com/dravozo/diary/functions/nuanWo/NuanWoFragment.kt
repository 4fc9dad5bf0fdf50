/*
 * Shows a community list filtered by topic chips. It lets the user add a post under the checked
 * topic and review or delete posts while the "wait_review" topic is checked. Tag data from the
 * view model builds the chips, and each chip's view id is the hashCode of its tag id. The add
 * button, the item click handler and the chip listener all turn a checked chip back into its tag
 * by comparing that hash. Review, delete, pull-to-refresh and the "refresh_nuan_wo_list" bus event
 * all invalidate the current list's data source so it reloads.
 */
package com.dravozo.diary.functions.nuanWo

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.ToastUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @des 暖窝
 */
class NuanWoFragment : BaseFragment() {

    /**
     * viewModels scopes the model to this fragment, so tag and list state survive configuration
     * changes.
     */
    private val viewModel by viewModels<NuanWoViewModel>()

    companion object {
        // The fragment takes no parameters, so its arguments bundle stays empty.
        fun newInstance(): NuanWoFragment {
            val args = Bundle()
            val fragment = NuanWoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View) {

        rootView.findViewById<FloatingActionButton>(R.id.nuan_wo_add).setOnClickListener {
            val checkChip =
                requireView().findViewById<ChipGroup>(R.id.nuan_wo_chip_group).checkedChipId
            val checkTag =
                viewModel.nuanWoTagData.value?.firstOrNull { it.id.hashCode() == checkChip }
            if (checkTag != null) {
                NuanWoAddActivity.actionStart(
                    requireContext(),
                    checkTag.name,
                    checkTag.id
                )
            }
        }

        rootView.findViewById<Toolbar>(R.id.nuan_wo_toolbar)
            .setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_nuan_wo_tips -> {
                        val fragment = NuanWoTipsDialog.newInstance()
                        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
                    }
                }
                // Returning true marks every menu item as handled, including items that match no
                // branch.
                true
            }

        //下拉刷新
        val theme = ThemeUtil.getTheme()
        rootView.findViewById<SwipeRefreshLayout>(R.id.nuan_wo_refresh).apply {
            setColorSchemeColors(*intArrayOf(this@NuanWoFragment.resources.getColor(theme.resId)))
        }.setOnRefreshListener {
            // Invalidating the data source makes the paged list reload from the start; nothing
            // happens when no list has been posted yet.
            viewModel.communityList.value?.dataSource?.invalidate()
            rootView.findViewById<SwipeRefreshLayout>(R.id.nuan_wo_refresh)
                .postDelayed({
                    rootView.findViewById<SwipeRefreshLayout>(R.id.nuan_wo_refresh).isRefreshing =
                        false
                }, 800)
        }

        val mAdapter = NuanWoDataAdapter()
        mAdapter.onItemClickListener = object : NuanWoDataAdapter.OnItemClickListener {
            override fun onClick(view: View, data: NuanWoCommunityBean, position: Int) {
                val checkChip =
                    rootView.findViewById<ChipGroup>(R.id.nuan_wo_chip_group).checkedChipId
                val checkTag =
                    viewModel.nuanWoTagData.value?.firstOrNull { it.id.hashCode() == checkChip }
                // Item taps open the moderation dialog only under the "wait_review" topic; under
                // any other topic they are ignored.
                if (checkTag?.id == "wait_review") {
                    MaterialDialog(requireContext()).show {
                        title(text = "话题: ${data.tagId}")
                        message(text = data.content)
                        positiveButton(text = "审核通过") {
                            //审核通过
                            data.id?.let { viewModel.reviewNuanWo(id = it) }
                        }
                        negativeButton(text = "取消") {
                            dismiss()
                        }
                        neutralButton(text = "删除") {
                            //删除
                            data.id?.let { viewModel.deleteNuanWo(id = it) }
                        }
                    }
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.nuan_wo_community_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        viewModel.communityList.observe(viewLifecycleOwner) {
            // Each new paged list from the view model replaces the adapter's content.
            mAdapter.submitList(it)
        }

        rootView.findViewById<ChipGroup>(R.id.nuan_wo_chip_group).setOnCheckedChangeListener { _, checkedId ->
            val checkChip = viewModel.nuanWoTagData.value?.firstOrNull { it.id.hashCode() == checkedId }
            // An id that matches no tag, such as the one reported when the check is cleared,
            // leaves tagIdData unchanged.
            if (checkChip != null) {
                viewModel.tagIdData.value = checkChip.id
            }
        }

    }

    override fun initData() {
        viewModel.getNuanWoTagList()
        viewModel.nuanWoTagData.observe(viewLifecycleOwner) { data ->
            requireView().findViewById<ChipGroup>(R.id.nuan_wo_chip_group).removeAllViews()
            data?.forEachIndexed { index, module ->
                val childChip =
                    layoutInflater.inflate(
                        R.layout.item_chip_choice,
                        requireView().findViewById(R.id.nuan_wo_chip_group),
                        false
                    ) as Chip
                childChip.id = module.id.hashCode()
                childChip.text = module.name
                childChip.setCheckedIconResource(R.drawable.ic_nuan_wo_topic)
                childChip.isCheckedIconVisible = true
                // Only the first tag starts checked. For tags [a, b], chip a is checked and
                // tagIdData becomes "a", so the list opens on the first topic.
                childChip.isChecked = index == 0
                if (childChip.isChecked) {
                    viewModel.tagIdData.value = module.id
                }
                childChip.setTextColor(resources.getColor(R.color.main_text_color))
                requireView().findViewById<ChipGroup>(R.id.nuan_wo_chip_group).addView(childChip)
            }
        }


        //审核
        viewModel.nuanWoReviewData.observe(viewLifecycleOwner) {
            // Any value other than true, including null, is reported as a failure.
            if (it == true) {
                ToastUtil.showShortToast(requireContext(), "审核通过")
                viewModel.communityList.value?.dataSource?.invalidate()
            } else {
                ToastUtil.showShortToast(requireContext(), "审核失败")
            }
        }

        //删除
        viewModel.nuanWoDeleteData.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtil.showShortToast(requireContext(), "删除成功")
                // On success, the list is invalidated so the deleted post drops out of the current
                // page.
                viewModel.communityList.value?.dataSource?.invalidate()
            } else {
                ToastUtil.showShortToast(requireContext(), "删除失败")
            }
        }

        // The posted Boolean value is ignored, and every event on this key simply triggers a
        // reload.
        LiveEventBus.get("refresh_nuan_wo_list", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.communityList.value?.dataSource?.invalidate()
            }

    }

    override fun layout(): Int {
        // This layout must contain every view id that initView and initData look up.
        return R.layout.fragment_nuan_wo
    }
}
