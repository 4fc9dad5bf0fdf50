/*
 * Supplies the library pager with two fixed pages and their tab titles, built once when the
 * adapter is created and returned by index.
 */
package com.dravozo.diary.functions.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.library.chat.ChatFragment
import com.dravozo.diary.functions.library.treeHole.TreeHoleFragment

class LibraryPagerAdapter(val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Order matters because LibraryFragment treats position 0 as the tree hole and 1 as chat.
     * titles must keep the same length and order.
     */
    private val fragments = listOf<BaseFragment>(
        TreeHoleFragment.newInstance(),
        ChatFragment.newInstance()
    )

    private val titles = listOf(
        "心情树洞",
        "解忧杂货铺"
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
