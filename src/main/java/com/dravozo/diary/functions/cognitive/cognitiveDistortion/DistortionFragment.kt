/*
 * Builds the cognitive distortion list as a static column of rows rather than through
 * DistortionAdapter. For each entity in Constant.sDistortionList, it inflates one
 * item_cognitive_distortion row, fills the row's DropdownTextView title and content, and appends
 * the row to distortion_container_ll. The same fragment is used as a pager tab in
 * CognitivePagerAdapter and inside DistortionActivity.
 */
package com.dravozo.diary.functions.cognitive.cognitiveDistortion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.common.Constant
import com.dravozo.diary.view.dropdownTextView.DropdownTextView
import android.os.Bundle

/**
 * @Description:     认知扭曲清单Fragment
 */
class DistortionFragment : BaseFragment()
{
    override fun getLayout(): Int
    {
        return R.layout.fragment_distortion
    }

    override fun initView(view: View)
    {
        val containerLayout = view.findViewById<LinearLayout>(R.id.distortion_container_ll)
        val containerParams = containerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // 设置top的margin
        containerParams.topMargin = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        for (entity in Constant.sDistortionList)
        {
            // Inflating with a null parent means the row root's XML layout params are not applied;
            // the params passed to addView supply them instead.
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cognitive_distortion, null)
            itemView.findViewById<DropdownTextView>(R.id.cognitive_distortion_dropdown_tv).setTitleText(entity.title)
            itemView.findViewById<DropdownTextView>(R.id.cognitive_distortion_dropdown_tv).setContentText(entity.content)
            // Rows are appended in list order, so the on-screen order matches
            // Constant.sDistortionList.
            view.findViewById<LinearLayout>(R.id.distortion_container_ll).addView(itemView, containerParams)
        }
    }

    override fun initData()
    {
    }

    companion object
    {
        fun newInstance(): DistortionFragment
        {
            val args = Bundle()
            val fragment = DistortionFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
