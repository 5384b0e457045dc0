/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter, with optional tab
 * titles held in a parallel array. Fragments and titles can be swapped through setters. Because
 * getItemPosition always returns POSITION_NONE, calling notifyDataSetChanged makes the pager
 * rebuild every page, which is how a new list takes effect.
 */
package com.wellavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private List<T> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public TabPagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public List<T> getFragments() {
        return fragments;
    }

    /**
     * Setting a new list does not refresh the pager by itself; notifyDataSetChanged must still be
     * called.
     */
    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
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
        // When titles are given, the array needs at least as many entries as there are fragments;
        // with no titles, the base class title is used.
        return titles != null ? titles[position] : super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
