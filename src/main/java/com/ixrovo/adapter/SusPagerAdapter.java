/*
 * Subclasses build each page in createItem, while the count comes from fragmentList and the titles
 * from tabList, so the two lists must be the same length.
 */
package com.ixrovo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The channel pages: one fragment each, titled from the tab list.
 */
public abstract class SusPagerAdapter extends FragmentPagerAdapter {

    private List<String> tabList;
    private List<Fragment> fragmentList;

    public SusPagerAdapter(FragmentManager fm, Context context, List<String> tabList, List<Fragment> fragmentList) {
        super(fm);
        this.tabList = tabList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet;
        // fragmentList is used just for the count and is not returned here.
        return createItem(position);
    }

    protected abstract Fragment createItem(int position);

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}
