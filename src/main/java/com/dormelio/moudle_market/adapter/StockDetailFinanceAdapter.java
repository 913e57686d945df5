/*
 * Builds the rows of the stock finance page. Type 1 shows a group title. Type 2 rebuilds a strip
 * of five report tabs and a table of figures, each figure with its name, value and year-on-year
 * change. Report choice flows one way: a tab click only reports the row position and the report
 * index to the listener, and the page calls setReportSelection and rebinds to move the highlight.
 * Rows of any other type bind nothing here.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockDetailFinanceBean;
import com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

import java.util.List;
import java.util.Map;

import app.util.StockUtils;
import format.NumberFormatUtils;

/**
 * The rows of the finance page (types 1 to 5 as the page registers them): a group's head, and
 * the report picker, which reports the picked report (outer selection) and shows the figures of
 * its row.
 */
public class StockDetailFinanceAdapter extends BaseViewTypeAdapter<StockDetailFinanceBean> {

    /** position: the row; inner: unit/year picked, outer: report picked (each null when not that). */
    public interface OnSelectionChangeListener {
        void onSelectionChange(int position, Integer inner, Integer outer, int nested, int nested1);
    }

    /**
     * The tab index in this array is the report number sent as the outer selection. For example,
     * the second tab sends 1.
     */
    private static final String[] REPORTS = {"季度数据", "年报", "三季报", "半年报", "一季报"};

    private final String marketType;
    private OnSelectionChangeListener selectionListener;
    private int unitSelection;
    /**
     * Only this selection changes what is drawn: the tab whose index equals it is highlighted. It
     * starts at 0, the first tab.
     */
    private int reportSelection;
    private int dataTypeSelection;

    public StockDetailFinanceAdapter(Context context, @NonNull DiffUtil.ItemCallback<StockDetailFinanceBean> diffCallback,
                                     StockDetailFinanceViewModel viewModel, String marketType) {
        super(context, diffCallback);
        this.marketType = marketType;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public void setUnitSelection(int unitSelection) {
        this.unitSelection = unitSelection;
    }

    public void setReportSelection(int reportSelection) {
        this.reportSelection = reportSelection;
    }

    public void setDataTypeSelection(int dataTypeSelection) {
        this.dataTypeSelection = dataTypeSelection;
    }

    @Override
    protected int getItemType(StockDetailFinanceBean data) {
        return data.getItemType();
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, StockDetailFinanceBean item, RecyclerView.ViewHolder holder, int position) {
        // Rows of types other than 1 and 2 fall through both branches and bind nothing.
        View row = holder.itemView;
        if (item.getItemType() == 1) {
            ((TextView) row.findViewById(R.id.group_left_title)).setText(item.getGroupLeftTitle());
        } else if (item.getItemType() == 2) {
            LinearLayout tabs = row.findViewById(R.id.finance_report_tabs);
            // The holder is reused, so the tabs and figure rows built for its last item are
            // cleared first. Without this, each rebind would append another five tabs.
            tabs.removeAllViews();
            for (int i = 0; i < REPORTS.length; i++) {
                // The loop index is copied into a final local so that each click listener keeps
                // its own report number.
                final int report = i;
                TextView tab = new TextView(row.getContext());
                tab.setText(REPORTS[i]);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(0, 12, 0, 12);
                tab.setTextColor(ColorUtils.getColor(i == reportSelection ? R.color.c_DF2D45 : R.color.c_666F83));
                tab.setOnClickListener(v -> {
                    if (selectionListener != null) {
                        // The position is read when the click happens rather than taken from the
                        // bind, so it still names the right row after items have moved. The inner
                        // selection is null and both nested values are 0 for a report pick.
                        selectionListener.onSelectionChange(holder.getBindingAdapterPosition(), null, report, 0, 0);
                    }
                });
                // A zero width with weight 1 shares the row equally, so each of the five tabs
                // takes a fifth of it.
                tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            LinearLayout rows = row.findViewById(R.id.finance_rows);
            rows.removeAllViews();
            List<Object> figures = item.getFinanceByReport();
            // When there are no figures, the figure table stays empty after the clear above, and
            // the tabs still show.
            if (figures == null) return;
            for (Object o : figures) {
                // Each figure must be a Map, or the cast throws. A missing name or value key shows
                // as the text "null" through String.valueOf.
                Map<?, ?> figure = (Map<?, ?>) o;
                LinearLayout line = new LinearLayout(row.getContext());
                line.addView(cell(row.getContext(), String.valueOf(figure.get("name")), Gravity.START, ColorUtils.getColor(R.color.textColor_666666)),
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                line.addView(cell(row.getContext(), String.valueOf(figure.get("value")), Gravity.END, ColorUtils.getColor(R.color.textColor_333333)),
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                // A missing yoy stays a real null instead of the text "null", so both the change
                // text and its colour get null.
                String yoy = figure.get("yoy") == null ? null : String.valueOf(figure.get("yoy"));
                line.addView(cell(row.getContext(), StockUtils.formatChangeText(yoy, true), Gravity.END,
                                ColorUtils.getColor(StockUtils.getChangeColorRes(NumberFormatUtils.toDoubleValue(yoy)))),
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                rows.addView(line);
            }
        }
    }

    /**
     * A plain text cell with the given alignment and colour and vertical padding of 8. Each figure
     * line holds three of them, sharing its width equally.
     */
    private static TextView cell(Context context, String text, int gravity, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(gravity);
        tv.setTextColor(color);
        tv.setPadding(0, 8, 0, 8);
        return tv;
    }
}
