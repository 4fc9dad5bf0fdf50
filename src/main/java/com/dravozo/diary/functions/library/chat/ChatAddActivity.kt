/*
 * Lets the user write a new question and submit it through ChatViewModel. initView wires up the
 * toolbar, then sets the title of the save item from LibraryFragment.monthUsedCount and VIPUtil,
 * and that title later decides whether a tap sends or opens PremiumActivity. A long enough
 * question is wrapped in a QuestionBean with the stored user_id and passed to addQuestion. The
 * addData observer reports the result, and on success it posts EVENT_CHAT_ADD on LiveEventBus so
 * other screens can react, then closes the activity.
 */
package com.dravozo.diary.functions.library.chat

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.QuestionBean
import com.dravozo.diary.functions.library.LibraryFragment
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.activity_chat_add.*

class ChatAddActivity : BaseActivity() {
    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, ChatAddActivity::class.java))
        }
    }

    private val viewModel: ChatViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_chat_add
    }

    override fun initView() {
        chat_add_toolbar.setNavigationOnClickListener { finish() }
        chat_add_toolbar.inflateMenu(R.menu.menu_chat_add)
        // Every tap returns false, so the menu event is reported as not consumed.
        chat_add_toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_add_save -> {
                    val content = chat_add_et.text.toString()
                    if (content.isEmpty()) {
                        ToastUtil.showShortToast(mContext, "内容不能为空")
                    } else {
                        // The branch follows the title set at the end of initView, not a fresh
                        // quota check. Any other title means the monthly quota is used up, so the
                        // user is sent to the premium screen.
                        if (item.title == getString(R.string.send)) {
                            // Short questions get a tips dialog instead of being saved
                            if (content.length < 50) {
                                val dialog = ChatAddTipsDialog.newInstance()
                                dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                            } else {
                                ToastUtil.showShortToast(mContext, "保存中...")
                                val question = QuestionBean(
                                    userId = PreferenceUtil.getString("user_id"),
                                    question = chat_add_et.text.toString()
                                )
                                viewModel.addQuestion(question)
                            }
                        } else {
                            PremiumActivity.actionStart(mContext, "chat", false)
                        }
                    }
                }
            }
            false
        }

        chat_add_et.requestFocus()

        // A false result keeps the screen open with the text still in place, so the user can send
        // it again.
        viewModel.addData.observe(this, Observer {
            if (it) {
                ToastUtil.showShortToast(this, "添加成功")
                LiveEventBus.get<Boolean>(ChatViewModel.EVENT_CHAT_ADD).post(true)
                finish()
            } else {
                ToastUtil.showShortToast(this, "添加失败，请稍后重试")
            }
        })

        // A null count means the used quota is unknown, and the else branch then lets any user
        // send without a limit in the hint.
        val monthUsedCount = LibraryFragment.monthUsedCount
        if (monthUsedCount != null) {
            if (VIPUtil.isVip()) {
                chat_add_et.hint = getString(R.string.chat_add_hint)
                chat_add_toolbar.menu.findItem(R.id.menu_add_save).title = getString(R.string.send)
            } else {
                // Non-VIP users have one question per month
                val cnt = 1 - monthUsedCount
                if (cnt <= 0) {
                    chat_add_et.hint = getString(R.string.chat_add_hint) + "（本月次数已用完，去解锁无限次）。"
                    chat_add_toolbar.menu.findItem(R.id.menu_add_save).title = "解锁无限次"
                } else {
                    chat_add_et.hint = getString(R.string.chat_add_hint) + "（本月还剩${cnt}次）。"
                    chat_add_toolbar.menu.findItem(R.id.menu_add_save).title =
                        getString(R.string.send)
                }
            }
        } else {
            chat_add_et.hint = getString(R.string.chat_add_hint)
            chat_add_toolbar.menu.findItem(R.id.menu_add_save).title = getString(R.string.send)
        }
    }
}
