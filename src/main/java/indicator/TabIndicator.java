package indicator;

import android.graphics.Rect;

import java.util.List;

/** The mark drawn under the selected title of a TabNavigator. */
public interface TabIndicator {

    /** The bounds of the titles, in the navigator's content coordinates, one per tab. */
    void onPositionDataProvide(List<Rect> positions);

    /** The pager shows tab position, moved positionOffset (0..1) of the way to the next one. */
    void onPageScrolled(int position, float positionOffset);
}
