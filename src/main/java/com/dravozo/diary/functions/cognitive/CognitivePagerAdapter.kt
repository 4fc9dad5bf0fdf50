/*
 * Supplies the cognitive home pager's two tabs, the BDI survey list and the cognitive distortion
 * list. Each tab's fragment and title are looked up by the same position index.
 */
package com.dravozo.diary.functions.cognitive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.cognitive.cognitiveDistortion.DistortionFragment
import com.dravozo.diary.functions.cognitive.survey.SurveyListFragment

class CognitivePagerAdapter(val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager)
{
    /**
     * The fragment instances are created once, with the adapter, and getItem returns them as they
     * are. Their order sets the tab order and must stay aligned with titles.
     */
    private val fragments: List<BaseFragment> = listOf(SurveyListFragment.newInstance(),
            DistortionFragment.newInstance())

    private val titles = listOf("BDI情绪自测", "认知扭曲清单")


    override fun getItem(position: Int): Fragment
    {
        return fragments[position]
    }

    override fun getCount(): Int
    {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence?
    {
        return titles[position]
    }
}
