/*
 * Shows a centered tips dialog by handing a fixed layout and a centered style to its base dialog
 * class. The factory attaches an empty argument bundle, and the dialog adds no view logic of its
 * own.
 */
package com.dravozo.diary.functions.nuanWo

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog

class NuanWoTipsDialog: BaseDialog(){
    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

    companion object{
        fun newInstance(): NuanWoTipsDialog{
            val bundle = Bundle()
            val dialog = NuanWoTipsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun layoutId(): Int = R.layout.dialog_nuan_wo_tips

    override fun styleId(): Int = R.style.dialog_center

    override fun initView(view: View?) {

    }
}
