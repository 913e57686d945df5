/*
 * Builds pages on demand. instantiateItem records the position, asks itemView for a fresh view,
 * fills it through itemBusiness with the item at that position (null past the end of the list) and
 * adds it to the pager. getItemPosition always returns POSITION_NONE, so notifyDataSetChanged
 * makes ViewPager destroy and rebuild every page and changed items show.
 */
package com.dormelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that builds each page with itemView and fills it with itemBusiness. While
 * itemBusiness runs, getPosition returns the page being filled.
 */
public abstract class BasePagerAdapter<V extends View, T> extends PagerAdapter {

    protected Context pContext;
    protected List<T> pList;
    /**
     * Last position passed to instantiateItem. Once building ends, it holds whichever page
     * ViewPager built last, which need not be the page on screen.
     */
    private int position;

    public BasePagerAdapter(Context context, List<T> list) {
        this.pContext = context;
        this.pList = list == null ? new ArrayList<T>() : list;
    }

    public abstract V itemView();

    public abstract void itemBusiness(V item, T t);

    public int getPosition() {
        return position;
    }

    public List<T> getList() {
        return pList;
    }

    @Override
    public int getCount() {
        return pList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.position = position;
        V view = itemView();
        itemBusiness(view, position < pList.size() ? pList.get(position) : null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes ViewPager treat every existing page as gone whenever the data set changes.
        return POSITION_NONE;
    }
}
