package com.dormelio.moudle_market.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dormelio.zt_new_common.bean.StockDataBean;

import java.util.Objects;

/**
 * Watch-list rows are the same stock when their sec_id matches; a row is redrawn when its quote
 * (price, change, change rate) or its name changed.
 */
public class OptAdapterDiff extends DiffUtil.ItemCallback<StockDataBean> {

    @Override
    public boolean areItemsTheSame(@NonNull StockDataBean oldItem, @NonNull StockDataBean newItem) {
        return Objects.equals(oldItem.getSec_id(), newItem.getSec_id());
    }

    @Override
    public boolean areContentsTheSame(@NonNull StockDataBean oldItem, @NonNull StockDataBean newItem) {
        return Objects.equals(oldItem.getSec_name(), newItem.getSec_name())
                && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                && Objects.equals(oldItem.getPrice_change(), newItem.getPrice_change())
                && Objects.equals(oldItem.getPrice_change_rate(), newItem.getPrice_change_rate());
    }
}
