/*
 * Adapter that places fixed header views before the inner adapter's rows and footer views after
 * them. Positions fall into three ranges: [0, headers), [headers, headers + inner count), and the
 * rest. Header and footer views get view types offset from 100000 and 200000 and sit in holders
 * that are never bound. Inner rows are shifted back by the header count. An observer on the inner
 * adapter forwards its change events with the same shift.
 */
package com.dormelio.common.ui.recylerviewHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter with header views before and footer views after its items. Changes of the
 * inner adapter are passed on, shifted by the header count.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // A header type is 100000 + index and a footer type is 200000 + index. An inner view type that
    // falls in [100000, 100000 + headers) or [200000, 200000 + footers) would be served a header
    // or footer view instead.
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private final RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        // The inner adapter reports inner positions. Adding the header count maps them to wrapper
        // positions, so an insert at 0 with 2 headers is announced at 2.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change, so every row is rebound rather than
                // animated.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    // No notify is sent here, so a list already on screen sees the new header only after the next
    // notify call.
    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    // Same as addFootView.
    public void addFooterView(View view) {
        addFootView(view);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footViews.size();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    // Footers start right after the last inner row. With 2 headers and 5 inner rows, positions 7
    // and above are footers.
    private boolean isFooter(int position) {
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Example with 2 headers, 5 inner rows and 1 footer: position 1 gets type 100001,
            // position 7 gets 200000 + 7 − 2 − 5 = 200000, and position 4 gets the inner adapter's
            // type for its row 2.
            return BASE_ITEM_TYPE_HEADER + position;
        } else if (isFooter(position)) {
            return BASE_ITEM_TYPE_FOOTER + position - getHeadersCount() - getRealItemCount();
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer range is tested first because every footer type also passes the header test's
        // >= 100000 check.
        if (viewType >= BASE_ITEM_TYPE_FOOTER && viewType - BASE_ITEM_TYPE_FOOTER < footViews.size()) {
            return new FixedHolder(footViews.get(viewType - BASE_ITEM_TYPE_FOOTER));
        }
        if (viewType >= BASE_ITEM_TYPE_HEADER && viewType - BASE_ITEM_TYPE_HEADER < headerViews.size()) {
            return new FixedHolder(headerViews.get(viewType - BASE_ITEM_TYPE_HEADER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders wrap ready-made views, so there is nothing to bind.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers + 1 footer + 5 inner rows gives 8.
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    // Holds a header or footer view as is. It is never handed to the inner adapter.
    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
