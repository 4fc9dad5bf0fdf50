/*
 * Shows a centred dialog built from the thanks layout that closes when its confirm text is tapped,
 * and newInstance is the factory that creates it.
 */
package com.dravozo.diary.functions.mine.about.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class ThanksDialog : BaseDialog() {

    override fun layoutId(): Int {
        return R.layout.dialog_thanks
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun setDialog(dialog: Dialog?) {
        // The dialog parameter is not used and may be null, so centring is applied through
        // setGravity instead.
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): ThanksDialog {
            // No values are passed, but this still gives the dialog an arguments bundle that is
            // not null.
            val bundle = Bundle()
            val dialog = ThanksDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
