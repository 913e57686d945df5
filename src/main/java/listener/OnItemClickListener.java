package listener;

import android.app.Activity;
import android.view.View;

/**
 * <p>Item的点击监听
 */
public interface OnItemClickListener {
    /**
     * @param view    点击的view
     */
    void onItemClick(Activity ui, View view, int options);
}
