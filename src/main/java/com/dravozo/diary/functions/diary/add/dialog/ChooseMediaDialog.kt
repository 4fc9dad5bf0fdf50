/*
 * Bottom dialog that lists, in a vertical list backed by DiaryAddMediaAdapter, the entries of
 * Constant.sDiaryAddItemList whose isShown is false.
 */
package com.dravozo.diary.functions.diary.add.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.common.Constant

class ChooseMediaDialog : BaseDialog() {

    companion object {
        fun newInstance(): ChooseMediaDialog {
            val args = Bundle()
            val dialog = ChooseMediaDialog()
            dialog.arguments = args
            return dialog
        }
    }

    var onDiaryAddMediaClickListener : OnDiaryAddMediaClickListener ?= null

    override fun layoutId(): Int {
        return R.layout.dialog_diary_add_media
    }

    override fun styleId(): Int {
        return R.style.dialog_bottom
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.BOTTOM)
    }

    override fun initView(view: View) {
        // filter builds a new list, so later changes to isShown don't alter the rows of an open
        // dialog. If every item is shown, the list is empty.
        val data = Constant.sDiaryAddItemList.filter { !it.isShown }
        val adapter = DiaryAddMediaAdapter(data)
        view.findViewById<RecyclerView>(R.id.diary_add_media_rv).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.diary_add_media_rv).adapter = adapter
        // The listener is copied to the adapter only once, here, so onDiaryAddMediaClickListener
        // must be set before this view is built. Later assignments never reach the adapter.
        adapter.listener = onDiaryAddMediaClickListener
    }
}
