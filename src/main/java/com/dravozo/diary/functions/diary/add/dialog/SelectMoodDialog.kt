/*
 * A centered dialog that lists moods in three horizontal rows, each row backed by its own
 * SelectMoodAdapter built with a different argument. newInstance puts an optional title into the
 * arguments bundle, and initView reads it back, wires the cancel button and connects each row. A
 * tap on a mood in any row goes to the single listener set through setOnItemClickListener and then
 * closes the dialog. The listener must be set before the user taps for the choice to reach the
 * caller.
 */
package com.dravozo.diary.functions.diary.add.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.entity.MoodEntity
import com.dravozo.diary.functions.diary.add.adapter.SelectMoodAdapter

class SelectMoodDialog : BaseDialog() {

    /**
     * Null until setOnItemClickListener is called; while it is null, tapping a mood only dismisses
     * the dialog.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Read from the arguments in initView; a null or empty title leaves whatever tv_title shows in
     * the layout unchanged.
     */
    private var title: String? = null

    companion object {
        const val TITLE = "title"
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: String? = null
        ): SelectMoodDialog {
            val arguments = Bundle()
            arguments.putString(TITLE, title)
            val dialog = SelectMoodDialog()
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * The dialog parameter is not used; only the gravity is set.
     */
    override fun setDialog(dialog: Dialog) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View) {
        arguments?.let {
            title = it.getString(TITLE)
            if (title != null && title!!.isNotEmpty()) {
                val titleTv = view.findViewById<TextView>(R.id.tv_title)
                titleTv.text = title
            }
        }
        // Cancel closes the dialog without calling the listener.
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        // Each row gets its own adapter instance, so the three rows keep separate item positions.
        val positiveAdapter = SelectMoodAdapter(0)
        val negativeAdapter = SelectMoodAdapter(1)
        val generalAdapter = SelectMoodAdapter(2)
        // apply returns the RecyclerView, so the adapter is attached after the horizontal layout
        // manager is set.
        view.findViewById<RecyclerView>(R.id.select_mood_positive_list_rv).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }.adapter = positiveAdapter
        // The listener runs before dismiss; position is relative to this row's adapter, so
        // position 0 can come from any of the three rows and only the entity tells them apart.
        positiveAdapter.setOnItemClickListener(object : SelectMoodAdapter.OnItemClickListener {
            override fun onClick(view: View, entity: MoodEntity, position: Int) {
                mOnItemClickListener?.onClick(view, entity, position)
                dismiss()
            }
        })
        view.findViewById<RecyclerView>(R.id.select_mood_negative_list_rv).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }.adapter = negativeAdapter
        negativeAdapter.setOnItemClickListener(object : SelectMoodAdapter.OnItemClickListener {
            override fun onClick(view: View, entity: MoodEntity, position: Int) {
                mOnItemClickListener?.onClick(view, entity, position)
                dismiss()
            }
        })
        view.findViewById<RecyclerView>(R.id.select_mood_general_list_rv).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }.adapter = generalAdapter
        generalAdapter.setOnItemClickListener(object : SelectMoodAdapter.OnItemClickListener {
            override fun onClick(view: View, entity: MoodEntity, position: Int) {
                mOnItemClickListener?.onClick(view, entity, position)
                dismiss()
            }
        })
    }

    interface OnItemClickListener {
        fun onClick(view: View, entity: MoodEntity, position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }


    override fun layoutId(): Int = R.layout.dialog_select_mood

    override fun styleId(): Int = R.style.dialog_center

}
