/*
 * Shows the user's survey results in a list with an empty-state view and reloads them when a
 * refresh event arrives on the event bus. initView builds the paged LiveData through the view
 * model and sends each new PagedList to the adapter. initData listens for EVENT_REFRESH and asks
 * the view model to invalidate the current data source. The factory then creates a new one, which
 * publishes a fresh list to the same observer.
 */
package com.dravozo.diary.functions.cognitive.survey

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.SurveyResultBean
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class SurveyListFragment : BaseFragment() {

    private val viewModel by viewModels<SurveyListViewModel>()

    override fun getLayout(): Int {
        return R.layout.fragment_survey_list
    }

    override fun initData() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
        // posted Boolean value is ignored, and any event triggers a refresh.
        LiveEventBus.get(EVENT_REFRESH, Boolean::class.java).observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                viewModel.refresh()
            }
        })
    }

    override fun initView(view: View) {
        val adapter = SurveyAdapter()
        val rv: EmptyRecyclerView = view.findViewById(R.id.survey_rv)
        rv.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<EmptyRecyclerView>(R.id.survey_rv).adapter = adapter
        val emptyView = view.findViewById<RelativeLayout>(R.id.survey_empty_view_rl)
        view.findViewById<EmptyRecyclerView>(R.id.survey_rv)
            .setEmptyView(emptyView)
        // This call must come before the observe call because surveyList stays null until it runs.
        // Each call replaces the LiveData, so a recreated view gets a newly built list.
        viewModel.getChatList()
        viewModel.surveyList?.observe(
            viewLifecycleOwner,
            object : Observer<PagedList<SurveyResultBean>> {
                override fun onChanged(pagedList: PagedList<SurveyResultBean>) {
                    adapter.submitList(pagedList)
                }
            })
    }

    companion object {
        /**
         * The event bus key. A Boolean posted under it reloads the list.
         */
        const val EVENT_REFRESH = "refresh"
        fun newInstance(): SurveyListFragment {
            val args = Bundle()
            val fragment = SurveyListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
