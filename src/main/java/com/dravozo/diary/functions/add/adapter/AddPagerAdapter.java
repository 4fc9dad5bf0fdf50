/*
 * Supplies a view pager with five fixed pages in this order: mood, activity, text, media, and
 * title and cover. Each fragment is created once in the constructor and kept in a list, so getItem
 * returns the same instance for a position and getCount is always five.
 */
package com.dravozo.diary.functions.add.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravozo.diary.functions.add.fragment.AddActivityFragment;
import com.dravozo.diary.functions.add.fragment.AddMediaFragment;
import com.dravozo.diary.functions.add.fragment.AddMoodFragment;
import com.dravozo.diary.functions.add.fragment.AddTextFragment;
import com.dravozo.diary.functions.add.fragment.AddTitleCoverFragment;

import java.util.ArrayList;
import java.util.List;

public class AddPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 添加页切换适配器
     */
    public AddPagerAdapter(FragmentManager fm) {
        // With this behaviour the pager tells each page whether it is the current one through
        // setUserVisibleHint.
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragmentList.add(AddMoodFragment.newInstance());
        mFragmentList.add(AddActivityFragment.newInstance());
        mFragmentList.add(AddTextFragment.newInstance());
        mFragmentList.add(AddMediaFragment.newInstance());
        mFragmentList.add(AddTitleCoverFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 4 throw IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
