/*
 * Shows a list of label beans in a four-column grid and handles taps on them. setData copies the
 * list's references, so selection flags are changed on the caller's own bean objects, and
 * selectAll is derived from item 0. onItemTap updates the flags and selectAll, refreshes the
 * adapter and then tells the listener. The adapter reads those flags through shownSelected to
 * choose colours, background and dimming for each label.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.dormelio.common.bean.GridReportSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of selectable labels, four a row, shown at full height (it sits in a scroll view). Item 0
 * is "全部": while it is selected (selectAll) every clickable item shows selected and their own
 * flags are cleared; selecting another item ends selectAll. Items that are not clickable ignore
 * taps.
 */
public class ReportGridView extends GridView {

    public interface OnSelectedItemClickListener {
        void onSelectedItemClick(int index);
    }

    /**
     * Public and also written by setData, clearSelection and onItemTap, so outside writes are
     * overwritten by the next of those.
     */
    public boolean selectAll;

    private final List<GridReportSelectBean> data = new ArrayList<>();
    private boolean selectedOnlyOne;
    private int selectedBgRes;
    private int selectedColorRes;
    private int defaultColorRes;
    private OnSelectedItemClickListener listener;
    private final LabelAdapter adapter = new LabelAdapter();

    public ReportGridView(Context context) {
        this(context, null);
    }

    public ReportGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        setSelector(android.R.color.transparent);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> onItemTap(position));
    }

    public void setData(List<GridReportSelectBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        // selectAll is true only when the first item is both flagged selected and titled "全部"; an
        // empty list gives false.
        selectAll = !data.isEmpty() && data.get(0).isSelected && "全部".equals(data.get(0).titleName);
        adapter.notifyDataSetChanged();
    }

    public List<GridReportSelectBean> getSelectedData() {
        // Returns the backing list itself, selected and unselected beans alike, so callers must
        // filter by isSelected.
        return data;
    }

    public void setSelectedOnlyOne(boolean onlyOne) {
        this.selectedOnlyOne = onlyOne;
    }

    /**
     * A 0 resource, the default, makes selected labels use the same grey background as unselected
     * ones.
     */
    public void setDefalutTvBgSelected(@DrawableRes int resId) {
        this.selectedBgRes = resId;
        adapter.notifyDataSetChanged();
    }

    public void setDefaultSelectedColor(@ColorRes int colorRes) {
        this.selectedColorRes = colorRes;
        adapter.notifyDataSetChanged();
    }

    public void setDefaultColor(@ColorRes int colorRes) {
        this.defaultColorRes = colorRes;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectedItemClick(OnSelectedItemClickListener listener) {
        this.listener = listener;
    }

    public void clearSelection() {
        selectAll = false;
        for (GridReportSelectBean bean : data) bean.isSelected = false;
        adapter.notifyDataSetChanged();
    }

    private void onItemTap(int position) {
        GridReportSelectBean bean = data.get(position);
        // Taps on non-clickable items change nothing and are not passed to the listener.
        if (!bean.isCanClick) return;
        boolean isAllItem = position == 0 && "全部".equals(bean.titleName);
        if (isAllItem) {
            // Tapping the all item toggles it: every other flag is cleared, so afterwards only
            // item 0 is flagged and the rest show selected via selectAll.
            selectAll = !bean.isSelected;
            for (GridReportSelectBean b : data) b.isSelected = false;
            bean.isSelected = selectAll;
        } else {
            // Leaving selectAll clears item 0 first; the tapped item was already cleared, so the
            // toggle below turns it on.
            if (selectAll) {
                selectAll = false;
                data.get(0).isSelected = false;
            }
            if (selectedOnlyOne) {
                // In single mode the previous flag is read before clearing, so tapping the
                // selected item deselects it and leaves nothing selected.
                boolean was = bean.isSelected;
                for (GridReportSelectBean b : data) b.isSelected = false;
                bean.isSelected = !was;
            } else {
                bean.isSelected = !bean.isSelected;
            }
        }
        adapter.notifyDataSetChanged();
        if (listener != null) listener.onSelectedItemClick(position);
    }

    private boolean shownSelected(GridReportSelectBean bean) {
        // Non-clickable items never show as selected through selectAll, only through their own
        // flag.
        return bean.isSelected || (selectAll && bean.isCanClick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height of Integer.MAX_VALUE >> 2 makes GridView measure every row, so the
        // grid reports its full height to the enclosing scroll view; the shift keeps the value
        // inside MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private class LabelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            GridReportSelectBean bean = data.get(position);
            view.setText(bean.titleName);
            boolean selected = shownSelected(bean);
            view.setSelected(selected);
            int colorRes = selected ? selectedColorRes : defaultColorRes;
            // A colour resource of 0 falls back to built-in colours: blue when selected, dark grey
            // otherwise.
            view.setTextColor(colorRes != 0 ? ContextCompat.getColor(getContext(), colorRes)
                    : (selected ? 0xFF1F6DFF : 0xFF333333));
            if (selected && selectedBgRes != 0) {
                view.setBackgroundResource(selectedBgRes);
            } else {
                view.setBackgroundColor(0xFFF5F5F5);
            }
            // Non-clickable labels are dimmed to 40% opacity.
            view.setAlpha(bean.isCanClick ? 1f : 0.4f);
            return view;
        }
    }
}
