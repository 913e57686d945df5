/*
 * Holds at most one TabNavigator as its only child. Page events that arrive while no navigator is
 * set are dropped.
 */
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listener.PageChangeListener;

/** The tab strip: shows its TabNavigator and passes the pager's page changes on to it. */
public class MagicIndicator extends FrameLayout implements PageChangeListener {

    private TabNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(TabNavigator navigator) {
        // Setting the same navigator again neither rebuilds it nor re-adds it.
        if (this.navigator == navigator) {
            return;
        }
        // The old navigator is removed first. Passing null leaves the strip empty.
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            // build runs before addView, so the titles and indicator already exist when the first
            // layout pass reaches them.
            navigator.build();
            addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
