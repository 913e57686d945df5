package com.dormelio.moudle_market.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dormelio.moudle_market.model.chart.TimeChartBeans;

import java.util.Objects;

/**
 * Cells of the quote pop-up are the same cell when kind and key match; they are redrawn when the
 * value or its color changed.
 */
public class StockChartPopDiff extends DiffUtil.ItemCallback<TimeChartBeans> {

    @Override
    public boolean areItemsTheSame(@NonNull TimeChartBeans oldItem, @NonNull TimeChartBeans newItem) {
        return Objects.equals(oldItem.getItemType(), newItem.getItemType())
                && Objects.equals(oldItem.getKeyTv(), newItem.getKeyTv());
    }

    @Override
    public boolean areContentsTheSame(@NonNull TimeChartBeans oldItem, @NonNull TimeChartBeans newItem) {
        return oldItem.equals(newItem);
    }
}
