/*
 * Forwards each of the ViewPager's three page callbacks, with their arguments unchanged, to the
 * MagicIndicator, which hands them to its navigator.
 */
package indicator;

import androidx.viewpager.widget.ViewPager;

/** Ties a MagicIndicator to a ViewPager: the pager's page changes move the tab selection. */
public final class TabPagerBinder {

    private TabPagerBinder() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // The listener is never removed. Calling bind twice on one pager forwards every event
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
