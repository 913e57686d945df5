/*
 * Binds the cells of the chart pop-up grid from TimeChartBeans, choosing the row type from the
 * bean and the widgets from what the inflated row contains.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.chart.TimeChartBeans;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

/**
 * The grid of the chart pop-up: a head row (type 1, the point's date) and one cell per value
 * (types 2 and 3: its name and its value in its colour).
 */
public class StockChartPopAdapter extends BaseViewTypeAdapter<TimeChartBeans> {

    public StockChartPopAdapter(Context context, @NonNull DiffUtil.ItemCallback<TimeChartBeans> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    protected int getItemType(TimeChartBeans data) {
        // A bean with no item type is treated as type 0.
        return data.getItemType() == null ? 0 : data.getItemType();
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TimeChartBeans item, RecyclerView.ViewHolder holder, int position) {
        // The head row and the value cells are told apart by which views they hold. A row that has
        // tv_chart_date shows only the date and stops there. Any other row must hold tv_chart_key
        // and tv_chart_value.
        TextView date = holder.itemView.findViewById(R.id.tv_chart_date);
        if (date != null) {
            date.setText(item.getDate());
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_chart_key)).setText(item.getKeyTv());
        TextView value = holder.itemView.findViewById(R.id.tv_chart_value);
        value.setText(item.getValueTv());
        // With no colour on the bean, the text colour is left as the view already had it.
        if (item.getClour() != null) {
            value.setTextColor(item.getClour());
        }
    }
}
