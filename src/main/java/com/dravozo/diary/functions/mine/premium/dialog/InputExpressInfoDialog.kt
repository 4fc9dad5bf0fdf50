/*
 * Collects a name, phone and address in a centred dialog and passes them to
 * onGiftInputExpressClickListener.onNext once all three are filled in. setDialog clears the window
 * flags that block focus and the input method and asks for the soft keyboard to stay visible.
 * initView then focuses the name field, so the keyboard opens on it. Fields are checked one by one
 * in order, so only the first empty field gets a toast.
 */
package com.dravozo.diary.functions.mine.premium.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.util.ToastUtil

class InputExpressInfoDialog : BaseDialog() {

    var onGiftInputExpressClickListener: OnGiftInputExpressClickListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_input_express_info
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
        // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take focus, and clearing
        // FLAG_ALT_FOCUSABLE_IM as well lets the EditText fields receive keyboard input.
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initView(view: View) {
        mView.findViewById<EditText>(R.id.et_name).isFocusable = true
        mView.findViewById<EditText>(R.id.et_name).isFocusableInTouchMode = true
        mView.findViewById<EditText>(R.id.et_name).requestFocus()
        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val name = mView.findViewById<EditText>(R.id.et_name).text.toString()
            val phone = mView.findViewById<EditText>(R.id.et_phone).text.toString()
            val address = mView.findViewById<EditText>(R.id.et_address).text.toString()
            // Only an empty string fails, so a field of spaces passes and every value is sent
            // untrimmed; each failed check returns before the listener runs, keeping the dialog
            // open.
            if (name.isEmpty()) {
                ToastUtil.showShortToast(mContext, "请输入姓名")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                ToastUtil.showShortToast(mContext, "请输入电话")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                ToastUtil.showShortToast(mContext, "请输入地址")
                return@setOnClickListener
            }
            // The listener runs before dismiss; with no listener set, the typed values are dropped
            // and the dialog just closes.
            onGiftInputExpressClickListener?.onNext(name, phone, address)
            dismiss()
        }
    }

    companion object {

        fun newInstance(): InputExpressInfoDialog {
            val args = Bundle()
            val fragment = InputExpressInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnGiftInputExpressClickListener {
        fun onNext(name: String, phone: String, address: String)
        fun onSkip()
    }
}
