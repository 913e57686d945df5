/*
 * Adapter for one column of a two-column market table; the left flag chosen at construction fixes
 * the layout and binding type for every row. Rows come from details as given, so its size is the
 * item count, and a click on any row reports that row's current adapter position to the listener.
 * Right-hand rows are rebuilt on each bind, with one new TextView per entry of titles.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.MarketTabLeftItemBinding;
import com.dormelio.moudle_market.databinding.MarketTabRightItemBinding;
import com.dormelio.moudle_market.newmarket.bean.MarketDetailBean;

import app.util.DeviceUtils;
import util.StringUtils;

import java.util.List;

import resource.ResourceUtils;

/**
 * One column of the market table: the left one shows name and code, the right one a 90dp cell
 * per title (the row's tabValueMap / tabColorMap). Both columns share the fragment's list.
 */
public class MarketMoreDetailAdapter extends RecyclerView.Adapter<MarketMoreDetailAdapter.Holder> {

    /**
     * Callback set by the owner; this adapter only ever calls onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);

        void showStockSelector(int index);
    }

    private final Context context;
    private final List<MarketDetailBean> details;
    private final String[] titles;
    private final boolean left;
    private OnItemClickListener listener;

    public MarketMoreDetailAdapter(Context context, List<MarketDetailBean> details, String[] titles, boolean left) {
        this.context = context;
        this.details = details;
        // A null titles array becomes empty, so right-hand rows bind with no cells instead of
        // failing in the loop.
        this.titles = titles == null ? new String[0] : titles;
        this.left = left;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = left ? R.layout.market_tab_left_item : R.layout.market_tab_right_item;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MarketDetailBean bean = details.get(position);
        // The listener is read at click time and the position is taken from the holder, so rows
        // moved since binding still report their current index.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
        // A null bean keeps its click handler but skips every text update.
        if (bean == null) return;
        if (left) {
            MarketTabLeftItemBinding binding = (MarketTabLeftItemBinding) holder.binding;
            binding.tvName.setText(StringUtils.isEmpty(bean.name) ? "--" : bean.name);
            binding.tvCode.setText(StringUtils.isEmpty(bean.fullcode) ? "--" : bean.fullcode);
            return;
        }
        MarketTabRightItemBinding binding = (MarketTabRightItemBinding) holder.binding;
        // Cells left in a recycled holder are removed first; otherwise each bind would append
        // another set.
        binding.valueLayout.removeAllViews();
        for (String title : titles) {
            TextView cell = new TextView(context);
            cell.setWidth(DeviceUtils.dpToPx(90.0F));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // A missing map or key shows "--", while a value such as 1.5 stored under a title
            // becomes the text "1.5" through String.valueOf.
            Object v = bean.tabValueMap == null ? null : bean.tabValueMap.get(title);
            String value = v == null ? null : String.valueOf(v);
            cell.setText(StringUtils.isEmpty(value) ? "--" : value);
            Integer color = bean.tabColorMap == null ? null : bean.tabColorMap.get(title);
            // The color falls back to the shared text color when tabColorMap lacks the title.
            cell.setTextColor(color != null ? color : ResourceUtils.getColor(R.color.textColor_333333));
            binding.valueLayout.addView(cell);
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
