/*
 * Views are rebuilt whenever the adapter is replaced or reports a change. build recreates the
 * title row and indicator from the adapter and reselects the kept index. Page events store
 * selectedIndex, scrollPosition and scrollOffset, and onLayout reads this shared state back after
 * gathering title bounds for the indicator. adjustMode is read only by build, so it must be set
 * before setAdapter or before MagicIndicator.setNavigator triggers a build.
 */
package indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import listener.PageChangeListener;

/**
 * The row of titles with the indicator over it, built from a TabNavigatorAdapter. In adjust mode
 * the titles share the width; otherwise they keep their own widths and the row scrolls, bringing
 * the selected title to the middle (smoothly when smoothScroll is set).
 */
public class TabNavigator extends FrameLayout implements PageChangeListener {

    private TabNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean smoothScroll = true;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private TabIndicator indicator;
    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;
    /**
     * notifyDataSetChanged on the adapter reaches this observer and rebuilds the whole row.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public TabNavigator(Context context) {
        super(context);
    }

    public void setAdapter(TabNavigatorAdapter adapter) {
        // Setting the same adapter again keeps the current views.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // build also runs for a null adapter, which only clears the views.
        build();
    }

    public TabNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    void build() {
        // The fields are cleared so that page events after an empty build find null and skip their
        // work.
        removeAllViews();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            // Content wraps its width, so it can grow wider than the strip and scroll.
            scrollView.addView(content, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            TabTitleView title = adapter.getTitleView(context, i);
            // A title that is not a View is left out. Later children then sit one index lower than
            // their adapter index.
            if (title instanceof View) {
                // In adjust mode, width 0 with weight 1 gives equal shares: 4 titles in 400 px are
                // 100 px each.
                titleContainer.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            // The indicator is added after the titles, so it draws over them. It shares the
            // content's coordinates with the title bounds.
            content.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // The selection survives rebuilds unless the list shrank below it. For example, selected 5
        // with a new count of 3 resets to 0.
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        onPageSelected(selectedIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing is reported before a build, or when the adapter returned no indicator.
        if (titleContainer == null || indicator == null) {
            return;
        }
        // Bounds are taken relative to the title row, which sits at the content's top left, like
        // the indicator.
        List<Rect> positions = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            positions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        indicator.onPositionDataProvide(positions);
        // The last scroll state is replayed, because the bounds may have changed since the
        // indicator last computed its rect.
        indicator.onPageScrolled(scrollPosition, scrollOffset);
        // On layout the selected title is centred by jumping, without animation.
        scrollToSelected(false);
    }

    @Override
    public void onPageSelected(int position) {
        // scrollPosition and scrollOffset are reset too, so a later layout does not restore an old
        // mid-swipe offset.
        selectedIndex = position;
        scrollPosition = position;
        scrollOffset = 0;
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View title = titleContainer.getChildAt(i);
            if (i == position) {
                ((TabTitleView) title).onSelected(i, count);
            } else {
                ((TabTitleView) title).onDeselected(i, count);
            }
        }
        if (indicator != null) {
            // Snaps the indicator fully under the selected title.
            indicator.onPageScrolled(position, 0);
        }
        scrollToSelected(smoothScroll);
    }

    private void scrollToSelected(boolean smooth) {
        // Adjust mode has no scroll view. An index past the children, such as one left out by
        // build, also scrolls nothing.
        if (scrollView == null || selectedIndex >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(selectedIndex);
        // Example: title left 500, width 100, strip width 300 gives x = 400, which centres the
        // title. HorizontalScrollView clamps x to its scroll range, so titles near either end stop
        // at the edge.
        int x = title.getLeft() - (scrollView.getWidth() - title.getWidth()) / 2;
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the scroll state moves here. Title colours and selectedIndex change in
        // onPageSelected.
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
