/*
 * Backs a fragment pager with a fixed list of fragments and a parallel array of titles. Position i
 * shows fragments.get(i) under the title titles[i]. titles therefore needs at least as many
 * entries as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException. The list is kept by
 * reference, so changing it from outside changes the pages.
 */
package com.elrira.education.online.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab Adapter
 */

public class FragmentTabAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
