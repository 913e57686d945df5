package listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * <p>Item的长按监听
 */
public interface OnItemLongClickListener {
    /**
     * @param view    点击的view
     */
    boolean onItemLongClick(AppCompatActivity ui, View view, int options);
}
