/*
 * Feeds the five add-diary steps to a view pager in a fixed order: mood, activity, text, media,
 * then title and cover. Each fragment is made once here, and the same instance is returned for its
 * position.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravozo.diary.functions.diary.add.fragment.AddActivityFragment;
import com.dravozo.diary.functions.diary.add.fragment.AddMediaFragment;
import com.dravozo.diary.functions.diary.add.fragment.AddMoodFragment;
import com.dravozo.diary.functions.diary.add.fragment.AddTextFragment;
import com.dravozo.diary.functions.diary.add.fragment.AddTitleCoverFragment;

import java.util.ArrayList;
import java.util.List;

public class AddPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index in this list is the page position, so reordering the add calls reorders the steps.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public AddPagerAdapter(FragmentManager fm) {
        // Visibility is reported to the fragments through setUserVisibleHint, not by limiting
        // their lifecycle.
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragmentList.add(AddMoodFragment.newInstance());
        mFragmentList.add(AddActivityFragment.newInstance());
        mFragmentList.add(AddTextFragment.newInstance());
        mFragmentList.add(AddMediaFragment.newInstance());
        mFragmentList.add(AddTitleCoverFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

}
