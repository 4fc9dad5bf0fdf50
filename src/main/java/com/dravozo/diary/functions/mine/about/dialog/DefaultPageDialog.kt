/*
 * Shows a centred dialog with two choices and sends the tapped one to onDefaultPageClickListener
 * as 0 or 1, after dismissing itself. The caller sets the listener after newInstance and before
 * any tap; with no listener set, a tap only closes the dialog.
 */
package com.dravozo.diary.functions.mine.about.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class DefaultPageDialog : BaseDialog() {

    var onDefaultPageClickListener: OnDefaultPageClickListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_default_page
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View) {
        mView.findViewById<TextView>(R.id.default_page_today_tv).setOnClickListener {
            dismiss()
            onDefaultPageClickListener?.onClick(0)
        }
        mView.findViewById<TextView>(R.id.default_page_diary_list_tv).setOnClickListener {
            dismiss()
            onDefaultPageClickListener?.onClick(1)
        }
    }

    companion object {

        fun newInstance(): DefaultPageDialog {
            val args = Bundle()
            val fragment = DefaultPageDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * defaultPage is 0 for the today entry and 1 for the diary list entry, the only two values
     * this dialog sends.
     */
    interface OnDefaultPageClickListener {
        fun onClick(defaultPage: Int)
    }
}
