package com.dormelio.moudle_market.newmarket.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import mapper.WarnKeyMapper;

/**
 * One group of the bell settings (业绩, 公告, 研报, 市场): its title and one toggle per key. The
 * group's value is "key:1;key:0;..." (1 = on); keys without a name are not shown.
 */
public class StockWarnSetItemView extends LinearLayout {

    public interface OnItemClickListener {
        /** The last selected key of this group was turned off. */
        void onSelectionCleared();

        /** A key was turned on, so the event switch goes on with it. */
        void onEventSwitchOpened();
    }

    private final TextView titleView;
    private final LinearLayout keysLayout;
    private final List<TextView> keyViews = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private OnItemClickListener listener;

    public StockWarnSetItemView(Context context) {
        this(context, null);
    }

    public StockWarnSetItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(15);
        addView(titleView);
        keysLayout = new LinearLayout(context);
        keysLayout.setOrientation(HORIZONTAL);
        addView(keysLayout);
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindData(String title, String value) {
        titleView.setText(title);
        resetData(value);
    }

    /** Shows the keys of value again, each selected as value says. */
    public void resetData(String value) {
        keysLayout.removeAllViews();
        keyViews.clear();
        keys.clear();
        if (value == null) {
            return;
        }
        for (String pair : value.split(";")) {
            String[] kv = pair.split(":");
            String name = WarnKeyMapper.getInstance().keyToName(kv[0].trim());
            if (name == null) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 12, 24, 12);
            tv.setOnClickListener(v -> toggle((TextView) v));
            keyViews.add(tv);
            keys.add(kv[0].trim());
            keysLayout.addView(tv);
            select(tv, kv.length > 1 && "1".equals(kv[1].trim()));
        }
    }

    private void select(TextView tv, boolean selected) {
        tv.setSelected(selected);
        tv.setTextColor(Color.parseColor(selected ? "#1F6DFF" : "#999999"));
    }

    private void toggle(TextView tv) {
        select(tv, !tv.isSelected());
        if (listener == null) {
            return;
        }
        if (tv.isSelected()) {
            listener.onEventSwitchOpened();
        } else if (getSelectedKeyList().isEmpty()) {
            listener.onSelectionCleared();
        }
    }

    public void clearSelection() {
        for (TextView tv : keyViews) {
            select(tv, false);
        }
    }

    /** The selected keys joined by ";", or "" when none is selected. */
    public String getSelectedKeyList() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyViews.size(); i++) {
            if (keyViews.get(i).isSelected()) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(keys.get(i));
            }
        }
        return sb.toString();
    }
}
