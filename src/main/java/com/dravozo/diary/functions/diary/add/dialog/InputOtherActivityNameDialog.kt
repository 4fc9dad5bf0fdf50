/*
 * Centered dialog asking for a name, with an optional hint passed through arguments under HINT.
 * Confirm sends the typed text to onActivityOtherNameClickListener and then closes the dialog.
 * Cancel closes it without any callback.
 */
package com.dravozo.diary.functions.diary.add.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class InputOtherActivityNameDialog : BaseDialog() {


    companion object {

        const val HINT = "hint"

        /**
         * 获取dialog实例
         */
        fun newInstance(hint: String? = null): InputOtherActivityNameDialog {
            val args = Bundle()
            args.putString(HINT, hint)
            val dialog = InputOtherActivityNameDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_input_other_activity_name
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

    var onActivityOtherNameClickListener: OnActivityOtherNameClickListener? = null

    /**
     * 提示
     */
    var hint: String? = null

    override fun initView(view: View) {

        hint = arguments?.getString(InputOtherActivityNameDialog.HINT)
        // Null or empty hints are skipped, so the layout's default hint stays in place, as it does
        // with newInstance() called without an argument.
        if (hint?.isNotEmpty() == true) {
            mView.findViewById<EditText>(R.id.et_name).hint = hint
        }

        //确定
        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The text is passed unchecked, so an empty string can reach onConfirm. The callback
            // runs before dismiss.
            onActivityOtherNameClickListener?.onConfirm(mView.findViewById<EditText>(R.id.et_name).text.toString())
            dismiss()
        }

        //取消
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

    }


    interface OnActivityOtherNameClickListener {
        fun onConfirm(name: String)
    }

}
