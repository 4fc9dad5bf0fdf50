/*
 * Builds the cognitive therapy home screen: a tab strip bound to a ViewPager whose pages come from
 * CognitivePagerAdapter, a toolbar with a help menu, and an add button. Page changes drive the add
 * button's visibility, so it shows only on the first tab, where it opens CreateSurveyActivity. The
 * help item opens a bundled HTML intro page in WebActivity. initView does all of the wiring, and
 * initData is empty.
 */
package com.dravozo.diary.functions.cognitive

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.cognitive.survey.CreateSurveyActivity
import com.dravozo.diary.helper.WebActivity
import kotlinx.android.synthetic.main.fragment_cognitive.view.*

/**
 * @Description:     认知疗法主页
 */
class CognitiveFragment : BaseFragment()
{
    override fun getLayout(): Int
    {
        return R.layout.fragment_cognitive
    }

    override fun initView(view: View)
    {
        val pagerAdapter = CognitivePagerAdapter(childFragmentManager)
        view.cognitive_vp.adapter = pagerAdapter
        // Setting the limit to the page count (two here) keeps both page fragments retained
        // instead of recreating them as the user swipes between tabs.
        view.cognitive_vp.offscreenPageLimit = pagerAdapter.count
        view.cognitive_tab_layout.setupWithViewPager(view.cognitive_vp)

        view.cognitive_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int)
            {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            override fun onPageSelected(position: Int)
            {
                // Position 0 is SurveyListFragment, the first entry in the adapter list, so only
                // that tab shows the add button. This callback fires only when the selection
                // changes, so the button's starting visibility comes from the layout.
                when (position)
                {
                    0 -> view.cognitive_add_fab.visibility = View.VISIBLE
                    else -> view.cognitive_add_fab.visibility = View.GONE
                }
            }
        })

        view.cognitive_toolbar.inflateMenu(R.menu.menu_cognitive)
        view.cognitive_toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_cognitive_help)
            {
                WebActivity.actionStart(view.context, "file:///android_asset/knowledge/cognitive_intro.html", "认知疗法")
            }
            // Returning false reports every item click, including the help one, as not consumed.
            return@setOnMenuItemClickListener false
        }

        view.cognitive_add_fab.setOnClickListener {
            CreateSurveyActivity.actionStart(mContext)
        }
    }

    override fun initData()
    {

    }

    companion object
    {
        // The arguments bundle is empty, so the new fragment carries a non-null but blank
        // arguments object.
        fun newInstance(): CognitiveFragment
        {
            val args = Bundle()
            val fragment = CognitiveFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
