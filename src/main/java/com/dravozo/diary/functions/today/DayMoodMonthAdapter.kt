/*
 * Feeds the given, already built month fragments to a ViewPager2, one page per list entry.
 */
package com.dravozo.diary.functions.today

import com.dravozo.diary.base.BaseFragment

import java.util.ArrayList

class DayMoodMonthAdapter(val fragment: BaseFragment, val list: ArrayList<DayMoodMonthFragment>): androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        // This returns the stored instance rather than creating a new fragment.
        return list[position]
    }
}
