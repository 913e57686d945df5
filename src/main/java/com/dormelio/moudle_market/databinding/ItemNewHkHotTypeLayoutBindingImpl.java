/*
 * Concrete binding for the hot-type row. It maps the root, the more view, the sliding tab layout
 * and a ViewPager. On the first binding pass that has data, it builds one tab for each entry of
 * the bean's tabName_hot. The pager holds one blank view per title so that the tab layout has a
 * pager to follow. Tabs are built only while the tab layout is empty, so a later setData stores
 * the new bean but leaves the tabs as they were first built.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class ItemNewHkHotTypeLayoutBindingImpl extends ItemNewHkHotTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, view_more maps to slot 1 and tab_layout to slot 2. The pager is not
        // in this map.
        sViewsWithIds.put(R.id.view_more, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.viewpager.widget.ViewPager mboundView3;

    public ItemNewHkHotTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers the root, the two id-mapped views, and the pager in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewHkHotTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets bit 0x2, which overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted, and any other id returns false. A non-bean value fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps a pending 0x2, so the mask in executeBindings still matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setData that arrives during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data = mData;
        // the row's tabs, once: one empty page per title
        if ((dirtyFlags & 0x3L) != 0 && data != null && this.tabLayout.getTabCount() == 0) {
            // The adapter captures this array, so getCount follows these titles and not the titles
            // of any later bean.
            final String[] titles = data.tabName_hot;
            this.mboundView3.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
                @Override
                public int getCount() {
                    // Page count equals the number of titles, which gives one pager page for each
                    // tab.
                    return titles.length;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Identity comparison works because instantiateItem returns the page view
                    // itself as the key object.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
                    // Each page is a plain empty View, added to the container before it is
                    // returned as its own key.
                    View page = new View(container.getContext());
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull android.view.ViewGroup container, int position, @NonNull Object object) {
                    // Removes the same view that instantiateItem added, which keeps the container
                    // in step with the adapter's live pages.
                    container.removeView((View) object);
                }
            });
            // The adapter is set first, so the pager already has a page for every title when the
            // tab layout is attached with the same titles.
            this.tabLayout.setViewPager(this.mboundView3, titles);
            // the pager is hidden, so it never draws a smooth scroll: a tap moves it (and the indicator) at once
            this.tabLayout.setSnapOnTabClick(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
