/*
 * A centred dialog that shows the reward options in a three-column grid with two payment frames
 * below. Tapping either frame passes the adapter's current selection and a frame code to listener,
 * then dismisses. If no listener has been set, a tap only closes the dialog.
 */
package com.dravozo.diary.functions.library.chat

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration

class ChatRewardDialog: BaseDialog() {

    /**
     * The caller assigns this after newInstance; it is not kept in the arguments bundle.
     */
    var listener: OnChatRewardClickListener? = null

    companion object {
        fun newInstance(): ChatRewardDialog {
            val args = Bundle()
            val fragment = ChatRewardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_chat_reward
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun initView(view: View?) {
        val adapter = ChatRewardAdapter()
        mView.findViewById<RecyclerView>(R.id.chat_reward_list_rv).layoutManager = GridLayoutManager(mContext, 3)
        // The decoration gets the same 3 columns as the layout manager, with 16dp converted to
        // pixels for the spacing.
        mView.findViewById<RecyclerView>(R.id.chat_reward_list_rv).addItemDecoration(GridSpacingItemDecoration(3, ScreenUtil.dip2px(mContext,16f) ,false))
        mView.findViewById<RecyclerView>(R.id.chat_reward_list_rv).adapter = adapter
        mView.findViewById<FrameLayout>(R.id.fl_alipay).setOnClickListener {
            // Code 1 stands for the fl_alipay frame and code 2 below for fl_wechat. The entity is
            // the first option if nothing was tapped.
            listener?.onClick(adapter.getSelectedData(), 1)
            dismiss()
        }
        mView.findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
            listener?.onClick(adapter.getSelectedData(), 2)
            dismiss()
        }
    }

    /**
     * The dialog parameter is ignored; this only centres the window.
     */
    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

}
