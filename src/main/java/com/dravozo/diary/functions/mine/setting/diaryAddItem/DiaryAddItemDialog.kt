/*
 * Shows a centered dialog that lists the entries of Constant.sDiaryAddItemList as checkboxes.
 * Before listing them, it restores each entry's shown flag from the "diary_add_item" preference
 * string. On confirm it encodes each entry as '1' or '0' in list order and saves the string under
 * that key. It then shows a toast, posts true on the LiveEventBus channel of the same name so
 * listeners can refresh, and dismisses. The adapter edits the shared list in place, so toggles
 * made without confirming stay in memory until the list is next reloaded from the preference.
 */
package com.dravozo.diary.functions.mine.setting.diaryAddItem

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.common.Constant
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class DiaryAddItemDialog : BaseDialog() {

    companion object {
        /**
         * The arguments bundle is empty; the dialog takes no parameters.
         */
        fun newInstance(): DiaryAddItemDialog {
            val bundle = Bundle()
            val dialog = DiaryAddItemDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun setDialog(dialog: Dialog) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(rootView: View) {
        // Stored as a string of '1'/'0' flags, one per item in Constant.sDiaryAddItemList
        val diaryAddItemShownList = PreferenceUtil.getString("diary_add_item")
        // An empty string, as before the first confirm, leaves the list's current flags untouched.
        if (diaryAddItemShownList.isNotEmpty()) {
            var index = 0
            // Character i sets item i, so "101" marks items 0 and 2 shown and item 1 hidden.
            for (char in diaryAddItemShownList) {
                Constant.sDiaryAddItemList[index++].isShown = char.toString().toInt() == 1
            }
        }
        val adapter = DiaryAddItemAdapter(Constant.sDiaryAddItemList)
        rootView.findViewById<RecyclerView>(R.id.diary_add_item_rv).layoutManager = LinearLayoutManager(mContext)
        rootView.findViewById<RecyclerView>(R.id.diary_add_item_rv).adapter = adapter
        rootView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The string is built in list order so each index matches the parse loop in initView.
            val builder = StringBuilder()
            for (entity in Constant.sDiaryAddItemList) {
                builder.append(
                    if (entity.isShown) {"1"} else {"0"}
                )
            }
            PreferenceUtil.setString("diary_add_item", builder.toString())
            ToastUtil.showLongToast(mContext, "设置成功")
            LiveEventBus.get<Boolean>("diary_add_item").post(true)
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_diary_add_item
    }

    override fun styleId(): Int {
        return R.style.dialog_center
    }

}
