/*
 * A centred dialog that shows the tree hole tips layout. Its use button closes the dialog and then
 * notifies the optional listener.
 */
package com.dravozo.diary.functions.library.treeHole

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class TreeHoleTipsDialog : BaseDialog() {

    var listener : OnUseClickListener? = null

    override fun layoutId() = R.layout.dialog_tree_hole_tips

    override fun setDialog(dialog: Dialog) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View) {
        mView.findViewById<TextView>(R.id.tv_use).setOnClickListener {
            // Dismissal is requested before the callback runs; with no listener set, the button
            // only closes the dialog.
            dismiss()
            listener?.onClick()
        }

    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    interface OnUseClickListener {
        fun onClick()
    }

    companion object {
        fun newInstance(): TreeHoleTipsDialog {
            val args = Bundle()
            val fragment = TreeHoleTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
