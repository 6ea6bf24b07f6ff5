package com.seldevia.squirrelhelp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of tab fragments, titles[i] being the title of fragments[i]. The fragments get
 * setUserVisibleHint calls as their page is shown or left.
 */
public class FragPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final List<String> titles;

    public FragPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
