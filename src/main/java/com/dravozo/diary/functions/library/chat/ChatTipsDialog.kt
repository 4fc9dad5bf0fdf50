/*
 * A centred tips dialog with a single tv_use button. Tapping it dismisses the dialog and then
 * calls listener.onClick if a listener was set.
 */
package com.dravozo.diary.functions.library.chat

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class ChatTipsDialog : BaseDialog() {

    companion object {
        fun newInstance(): ChatTipsDialog {
            val args = Bundle()
            val fragment = ChatTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The caller assigns this after newInstance; it is not stored in the arguments bundle.
     */
    var listener: OnUseClickListener? = null
    interface OnUseClickListener {
        fun onClick()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_chat_tips
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun initView(view: View?) {
        mView.findViewById<TextView>(R.id.tv_use).setOnClickListener {
            // Dismiss runs before the callback, so the listener is notified while the dialog is
            // already closing. A null listener means the tap just closes it.
            dismiss()
            listener?.onClick()
        }
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

}
