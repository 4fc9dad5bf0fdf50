/*
 * Shows the chat list: toolbar items open one of two dialogs, the RecyclerView shows
 * ChatViewModel's paged list, and the floating button opens ChatAddActivity at most once per
 * calendar day. When EVENT_CHAT_ADD is posted with true, the list's data source is invalidated so
 * it reloads.
 */
package com.dravozo.diary.functions.library.chat

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_chat.*

class ChatActivity : BaseActivity() {

    private val viewModel: ChatViewModel by viewModels()

    companion object {

        fun actionStart(context: Context) {
            val intent = Intent(context, ChatActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 最新的要提交的问题时间
         */
        var newestTime: Long? = null
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    override fun initView() {
        //menu
        chat_toolbar.inflateMenu(R.menu.menu_chat)
        chat_toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_chat_tips -> {
                    val dialog = ChatTipsDialog.newInstance()
                    dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                }
                R.id.menu_chat_wechat -> {
                    val dialog = ChatWechatDialog.newInstance()
                    dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                }
            }
            // Returning false reports the item as not consumed; the dialog is already shown.
            false
        }

        //rv
        val chatAdapter = ChatAdapter()
        chat_rv.layoutManager = LinearLayoutManager(this)
        chat_rv.adapter = chatAdapter
        chat_rv.setEmptyView(chat_empty_view)

        //fab
        chat_add_fab.setOnClickListener {
            // Reads ChatFragment.newestTime: if it is null or falls on a different day from now,
            // the add screen opens; otherwise only a toast appears.
            ChatFragment.newestTime?.let {
                if (!TimeUtil.isSameDay(it, System.currentTimeMillis())) {
                    ChatAddActivity.actionStart(this)
                } else {
                    ToastUtil.showShortToast(mContext, "一天只能提问一次哦～")
                }
            } ?: ChatAddActivity.actionStart(this)
        }

        //viewModel
        viewModel.getChatList_2()
        // getChatList_2 runs first because chatList is nullable; if it is still null here, no
        // observer is attached.
        viewModel.chatList?.observe(this, {
            chatAdapter.submitList(it)
        })

        LiveEventBus.get(ChatViewModel.EVENT_CHAT_ADD, Boolean::class.java)
            .observe(this, {
                if (it) {
                    // Invalidating the data source makes paging build a fresh list, which reaches
                    // the observer above.
                    viewModel.chatList?.value?.dataSource?.invalidate()
                }
            })
    }
}
