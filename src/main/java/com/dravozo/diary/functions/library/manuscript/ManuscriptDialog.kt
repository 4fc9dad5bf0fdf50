/*
 * Bottom-anchored dialog that lets the user pick a manuscript from a two-column grid. initView
 * sizes the root to 60% of the screen height and shows the unlock prompt only to non-VIP users. It
 * then wires a ManuscriptAdapter, so each permitted pick is passed on to listener. Locked picks
 * are handled inside the adapter and never reach this dialog's listener.
 */
package com.dravozo.diary.functions.library.manuscript

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.entity.ManuscriptEntity
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.VIPUtil
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration

class ManuscriptDialog : BaseDialog() {


    companion object {
        fun newInstance(): ManuscriptDialog {
            val args = Bundle()
            val dialog = ManuscriptDialog()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * If this is left null, selections are dropped silently.
     */
    var listener: OnManuscriptSelectListener? = null

    open interface OnManuscriptSelectListener {
        fun onClick(data: ManuscriptEntity)
    }


    override fun layoutId(): Int {
        return R.layout.dialog_manuscript
    }

    override fun styleId(): Int {
        return R.style.dialog_bottom
    }

    /**
     * Anchors the dialog to the bottom of the window, alongside the bottom style returned by
     * styleId.
     */
    override fun setDialog(dialog: Dialog) {
        setGravity(Gravity.BOTTOM)
    }

    override fun initView(view: View) {
        // The cast requires the root LinearLayout's parent to be a FrameLayout. Any other parent
        // type throws ClassCastException.
        val params =
            mView.findViewById<LinearLayout>(R.id.manuscript_root_ll).layoutParams as FrameLayout.LayoutParams
        // Example: on a 2000 px tall screen the root becomes 1200 px, and toInt drops any
        // fractional part.
        params.height = (ScreenUtil.getScreenHeight(mContext) * 0.6).toInt()
        mView.findViewById<LinearLayout>(R.id.manuscript_root_ll).layoutParams = params
        // Both branches set visibility explicitly, so the layout file's default never decides
        // whether the unlock prompt shows.
        if (VIPUtil.isVip()) {
            mView.findViewById<TextView>(R.id.tv_choose_manuscript_unlock).visibility = View.GONE
            mView.findViewById<ImageView>(R.id.iv_choose_manuscript_dot).visibility = View.GONE
        } else {
            mView.findViewById<TextView>(R.id.tv_choose_manuscript_unlock).visibility = View.VISIBLE
            mView.findViewById<ImageView>(R.id.iv_choose_manuscript_dot).visibility = View.VISIBLE
        }
        // The listener is attached even when the button is GONE. Since GONE views get no taps,
        // only non-VIP users can reach PremiumActivity this way.
        mView.findViewById<TextView>(R.id.tv_choose_manuscript_unlock).setOnClickListener {
            PremiumActivity.actionStart(mContext, "source_tree_hole_manuscript_button", false)
        }

        val adapter = ManuscriptAdapter()
        mView.findViewById<RecyclerView>(R.id.manuscript_list_rv).layoutManager =
            GridLayoutManager(requireContext(), 2)
        // The column count 2 matches the GridLayoutManager span count above. The 16 dp gap is
        // converted to pixels for the current screen density.
        mView.findViewById<RecyclerView>(R.id.manuscript_list_rv).addItemDecoration(
            GridSpacingItemDecoration(2, ScreenUtil.dip2px(mContext, 16f), false)
        )
        mView.findViewById<RecyclerView>(R.id.manuscript_list_rv).adapter = adapter
        // The adapter calls this only when a row is tapped, and it reads this dialog's listener at
        // that moment. A listener assigned after initView therefore still receives picks.
        adapter.onManuscriptClickListener = object : ManuscriptAdapter.OnManuscriptClickListener {
            override fun onClick(data: ManuscriptEntity) {
                listener?.onClick(data)
            }
        }

    }

}
