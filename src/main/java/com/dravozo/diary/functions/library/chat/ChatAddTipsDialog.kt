/*
 * Shows a centred tips dialog, which ChatAddActivity opens when a question is too short. Its
 * overrides give BaseDialog the layout, the style and the gravity, and its one button closes it.
 */
package com.dravozo.diary.functions.library.chat

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class ChatAddTipsDialog : BaseDialog() {
    companion object {
        fun newInstance(): ChatAddTipsDialog {
            val args = Bundle()
            val fragment = ChatAddTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_chat_add_tips
    }

    override fun setDialog(dialog: Dialog) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View) {
        // Tapping tv_use only dismisses the dialog: nothing is saved, and nothing is passed back
        // to the activity.
        mView.findViewById<TextView>(R.id.tv_use).setOnClickListener {
            dismiss()
        }
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }
}
