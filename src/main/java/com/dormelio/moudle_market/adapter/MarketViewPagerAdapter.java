/*
 * Serves a fixed list of fragments to FragmentPagerAdapter and passes behavior straight to the
 * superclass. A null list becomes empty, which gives zero pages.
 */
package com.dormelio.moudle_market.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the market page, in the order given.
 */
public class MarketViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MarketViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, and it gets the same instance back
        // each time for a given position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
