/*
 * Builds a horizontal bar in code from a scrollable TabLayout, a text search label and a 40 dp
 * image button that starts hidden. setupTabs colours the tabs for a light or dark theme and fills
 * them either from a ViewPager's adapter or straight from a title array. The other public methods
 * forward clicks, visibility and the image to the matching child.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Top bar of the market screens: a row of tabs tied to a ViewPager, a search box and an image
 * button on the right (the market page's search).
 */
public class MagicTopBarView extends LinearLayout {

    /**
     * The right image's click is adapted to this type's single callback in setRightImageClick.
     */
    public abstract static class OnRightImageClickListener {
        public abstract void onRightImageClick();
    }

    private final TabLayout tabLayout;
    private final TextView searchView;
    private final ImageView rightImage;

    public MagicTopBarView(Context context) {
        this(context, null);
    }

    public MagicTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E03C3C"));
        // Zero width with weight 1 makes the tabs take whatever width the search label and image
        // leave.
        addView(tabLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchView = new TextView(context);
        searchView.setText("搜索");
        searchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        searchView.setTextColor(Color.parseColor("#999999"));
        addView(searchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightImage = new ImageView(context);
        // The density conversion turns 40 dp into pixels; with 10 dp padding on each side the
        // image draws in a 20 dp area.
        int size = (int) (40 * density);
        int pad = (int) (10 * density);
        rightImage.setPadding(pad, pad, pad, pad);
        rightImage.setContentDescription("搜索");
        rightImage.setVisibility(GONE);
        addView(rightImage, new LayoutParams(size, size));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * @param titles    tab texts, one per page of viewPager
     * @param dark      dark theme colours
     * @param viewPager the pager the tabs follow, or null
     * @param bold      whether the selected tab's text is bold
     */
    public void setupTabs(String[] titles, boolean dark, ViewPager viewPager, boolean bold) {
        // The first colour is for unselected tabs and the second for the selected one: dark uses
        // grey and white, light uses two darker greys.
        tabLayout.setTabTextColors(dark ? Color.parseColor("#999999") : Color.parseColor("#666666"),
                dark ? Color.WHITE : Color.parseColor("#333333"));
        if (viewPager != null) {
            // Called before the title handling, so a pager with an adapter has already made one
            // tab per page from its page titles.
            tabLayout.setupWithViewPager(viewPager);
        }
        if (titles == null) return;
        // With no pager or an adapter-less pager, any existing tabs are replaced by one tab per
        // title.
        if (viewPager == null || viewPager.getAdapter() == null) {
            tabLayout.removeAllTabs();
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        } else {
            // With a pager, titles only rename existing tabs; extra titles are ignored, and tabs
            // beyond the array keep their adapter titles.
            for (int i = 0; i < titles.length && i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) tab.setText(titles[i]);
            }
        }
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setSearchVisiable(int visibility) {
        searchView.setVisibility(visibility);
    }

    public void setSearchClick(View.OnClickListener listener) {
        searchView.setOnClickListener(listener);
    }

    public void setRightImage(@DrawableRes int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightImageVisable(int visibility) {
        rightImage.setVisibility(visibility);
    }

    public void setRightImageClick(final OnRightImageClickListener listener) {
        // A null listener clears the image's click listener instead of wrapping null.
        rightImage.setOnClickListener(listener == null ? null : v -> listener.onRightImageClick());
    }
}
