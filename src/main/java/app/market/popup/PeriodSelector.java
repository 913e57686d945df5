/*
 * Builds in code a popup list of period labels and tracks which one is highlighted. Clicking a row
 * stores its index, recolors the rows and reports the index and label to the listener; it does not
 * close the popup. Touching outside or pressing back dismisses it, which triggers onDismiss.
 * setAnchorView is the call that actually shows the popup.
 */
package app.market.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 区间选择弹窗：1个月、3个月、6个月，设置锚点时显示在锚点下方
 */
public class PeriodSelector {

    /**
     * onDismiss fires on every dismissal, whether or not a period was picked.
     */
    public interface PeriodSelectListener {
        void onPeriodSelected(int index, String period);

        void onDismiss();
    }

    /**
     * Row order and the reported indexes follow this array, and items is sized from its length.
     */
    public static final String[] PERIODS = {"1个月", "3个月", "6个月"};

    private final PopupWindow popup;
    private final TextView[] items = new TextView[PERIODS.length];
    private PeriodSelectListener listener;
    /**
     * Starts at 1, so the 3个月 row is highlighted until setSelectedIndex or a click changes it.
     */
    private int selectedIndex = 1;

    public PeriodSelector(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Horizontal padding is twice the vertical padding: 10 dp top and bottom, 20 dp at the
        // sides.
        int padding = dp(context, 10);
        for (int i = 0; i < PERIODS.length; i++) {
            TextView item = new TextView(context);
            item.setText(PERIODS[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            // Copied into an effectively final local so the lambda can capture it; the loop
            // variable itself cannot be captured.
            int index = i;
            item.setOnClickListener(v -> select(index));
            items[i] = item;
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The final true makes the popup focusable, so it receives key events such as back and
        // dismisses on them.
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches dismiss the popup. Because it is
        // transparent, the white layout remains the visible surface.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // The listener is read at dismiss time, so one set after construction is still notified.
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        // Colors the rows once so the default selection shows before any click.
        refresh();
    }

    private static int dp(Context context, float dp) {
        // The cast truncates toward zero; for example, 10 dp at density 2.75 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void select(int index) {
        selectedIndex = index;
        refresh();
        if (listener != null) {
            listener.onPeriodSelected(index, PERIODS[index]);
        }
    }

    private void refresh() {
        for (int i = 0; i < items.length; i++) {
            // Exactly one row gets the highlight color while selectedIndex is in range; all other
            // rows get the plain text color.
            items[i].setTextColor(i == selectedIndex ? Color.parseColor("#2B6CF6") : Color.parseColor("#333333"));
        }
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes are ignored and the previous selection is kept. Unlike select, this
        // does not notify the listener.
        if (index >= 0 && index < PERIODS.length) {
            selectedIndex = index;
            refresh();
        }
    }

    /**
     * 在 anchor 下方显示
     */
    public void setAnchorView(View anchor) {
        // Shows the popup only when the anchor is attached, meaning it has a window token, and the
        // popup is not already open. Repeated calls therefore do not stack, and a detached anchor
        // shows nothing.
        if (anchor != null && anchor.getWindowToken() != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }

    public void setOnPeriodSelectListener(PeriodSelectListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopup() {
        return popup;
    }
}
