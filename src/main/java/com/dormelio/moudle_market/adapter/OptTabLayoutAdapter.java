/*
 * Inflates nothing itself but serves the watch-list pager: it hands out one fragment per page, the
 * page's title, and a custom tab view built from that page's icon and title. The fragments list
 * fixes the page count, and titles and drawables are read at the same position. The caller builds
 * the tab strip by asking getTabView for each position.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormelio.moudle_market.R;

import java.util.List;

/**
 * The pages of the watch list (自选) under its icon tabs: fragments, titles and icons by position.
 */
public class OptTabLayoutAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final String[] titles;
    private final List<Integer> drawables;

    /**
     * The three lists are read by the same index: getCount follows fragments, so titles and
     * drawables need at least as many entries, or getPageTitle or getTabView throws out of bounds
     * for the last pages.
     */
    public OptTabLayoutAdapter(Context context, int type, List<Fragment> fragments, String[] titles,
                               List<Integer> drawables, @NonNull FragmentManager fm, int behavior) {
        // The behavior flag goes straight to FragmentPagerAdapter, which decides from it how the
        // off-screen fragments' lifecycle is driven.
        super(fm, behavior);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.drawables = drawables;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The tab's own view: its icon and its title (R.id.tv_main_tab).
     */
    public View getTabView(int position) {
        // The view is inflated with no parent, so it comes back unattached and the caller places
        // it in the tab. Each call builds a fresh view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_opt_main_tab, null);
        ((ImageView) view.findViewById(R.id.iv_main_tab)).setImageResource(drawables.get(position));
        ((TextView) view.findViewById(R.id.tv_main_tab)).setText(titles[position]);
        return view;
    }
}
