/*
 * FragmentPagerAdapter over two parallel lists, the pages and their tab titles; setData replaces
 * both lists and notifies the pager.
 */
package com.selnotia.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selnotia.base.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Pages of fragments with their tab titles. It uses the pager's user-visible-hint behaviour,
 * because BaseFragment lazy-loads only once setUserVisibleHint has marked it visible.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public TabFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setData(ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        // Null becomes an empty list, so getCount returns 0 rather than throwing. The given lists
        // are stored as they are, so changing them later needs another setData call.
        this.fragments = fragments == null ? new ArrayList<BaseFragment>() : fragments;
        this.titles = titles == null ? new ArrayList<String>() : titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the page list gives null for the remaining pages; for example,
        // three pages and two titles leave page 2 untitled.
        return position < titles.size() ? titles.get(position) : null;
    }
}
