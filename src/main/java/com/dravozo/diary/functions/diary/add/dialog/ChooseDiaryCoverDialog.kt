/*
 * Bottom dialog for picking a diary cover. It holds a two-column grid of ChooseDiaryCoverAdapter
 * cells, a gallery option and, for non-VIP users, an unlock button that opens PremiumActivity.
 * Cover taps pass from the adapter's own listener into onDiaryCoverChooseListener, while the
 * gallery TextView calls onGallery on that listener directly. The listener is read at click time,
 * so it may be set before or after the view is built.
 */
package com.dravozo.diary.functions.diary.add.dialog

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
import com.dravozo.diary.bean.DiaryCoverBean
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.VIPUtil
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration

class ChooseDiaryCoverDialog : BaseDialog() {

    var onDiaryCoverChooseListener : OnDiaryCoverChooseListener ?= null

    companion object {


        /**
         * 获取dialog实例
         */
        fun newInstance(): ChooseDiaryCoverDialog {
            val args = Bundle()
            val dialog = ChooseDiaryCoverDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_choose_diary_cover
    }

    override fun styleId(): Int {
        return R.style.dialog_bottom
    }

    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.BOTTOM)
    }

    override fun initView(view: View?) {
        // The cast requires the container's parent to be a FrameLayout; with any other parent this
        // throws ClassCastException.
        var layoutParams = mView.findViewById<LinearLayout>(R.id.ll_choose_dairy_cover_container).layoutParams as FrameLayout.LayoutParams
        // Fixes the container at 65% of screen height; for example, a 2000 px screen gives 1300 px
        // after truncation.
        layoutParams.height = (ScreenUtil.getScreenHeight(mContext) * 0.65).toInt()
        // Assigning layoutParams back makes the view pick up the changed height.
        mView.findViewById<LinearLayout>(R.id.ll_choose_dairy_cover_container).layoutParams = layoutParams
        mView.findViewById<TextView>(R.id.tv_choose_diary_cover_from_gallery).setOnClickListener {
            onDiaryCoverChooseListener?.onGallery()
        }
        // VIP status is checked only once here, so the unlock row and dot keep their state while
        // the dialog is open.
        if (VIPUtil.isVip()){
            mView.findViewById<TextView>(R.id.tv_choose_diary_cover_unlock).visibility = View.GONE
            mView.findViewById<ImageView>(R.id.iv_choose_diary_cover_dot).visibility = View.GONE
        }else{
            mView.findViewById<TextView>(R.id.tv_choose_diary_cover_unlock).visibility = View.VISIBLE
            mView.findViewById<ImageView>(R.id.iv_choose_diary_cover_dot).visibility = View.VISIBLE
        }
        mView.findViewById<TextView>(R.id.tv_choose_diary_cover_unlock).setOnClickListener {
            //跳转到会员页面
            PremiumActivity.actionStart(mContext,"source_diary_cover_button",false)
        }
        val adapter = ChooseDiaryCoverAdapter()
        adapter.listener = object :OnDiaryCoverChooseListener{
            override fun onChooseCover(cover: DiaryCoverBean) {
                onDiaryCoverChooseListener?.onChooseCover(cover)
            }

            // Left empty because the adapter never calls onGallery; gallery taps come from the
            // TextView above.
            override fun onGallery() {

            }
        }
        mView.findViewById<RecyclerView>(R.id.rv_choose_diary_cover).layoutManager = GridLayoutManager(mContext,2)
        // The 12dp spacing is converted to pixels for the current screen density before it goes to
        // the decoration.
        mView.findViewById<RecyclerView>(R.id.rv_choose_diary_cover).addItemDecoration(GridSpacingItemDecoration(2, ScreenUtil.dip2px(mContext,12f),false))
        mView.findViewById<RecyclerView>(R.id.rv_choose_diary_cover).adapter = adapter
    }
}
