/*
 * Shows a paged chat list in a RecyclerView, with an empty view standing in when there are no
 * rows. initView asks the view model to load the list, then watches its chatList LiveData and
 * hands each new list to the adapter. A true value on the chat-added bus event invalidates the
 * data source of the list currently held.
 */
package com.dravozo.diary.functions.library.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_chat.view.*

class ChatFragment: BaseFragment() {

    companion object {
        var newestTime: Long? = null
        fun newInstance(): ChatFragment {
            val args = Bundle()
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ChatViewModel by viewModels()

    override fun layout(): Int {
        return R.layout.fragment_chat
    }

    override fun initView(view: View) {
        val adapter = ChatAdapter()
        view.chat_rv.layoutManager = LinearLayoutManager(mContext)
        view.chat_rv.adapter = adapter
        view.chat_rv.setEmptyView(view.chat_empty_view_rl)
        // This must run before the observe call below: chatList is read with ?. so if it is still
        // null there, no observer is attached and the adapter never gets data.
        viewModel.getChatList_2()
        viewModel.chatList?.observe(this, Observer {
            adapter.submitList(it)
        })
        LiveEventBus.get<Boolean>(ChatViewModel.EVENT_CHAT_ADD, Boolean::class.java).observe(this, Observer {
            if (it) {
                // Only a true event acts; if the list or its data source is null, nothing happens.
                viewModel.chatList?.value?.dataSource?.invalidate()
            }
        })
    }

    override fun initData() {
    }

}
