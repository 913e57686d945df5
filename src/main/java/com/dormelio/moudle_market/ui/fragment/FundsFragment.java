/*
 * Shows a sortable, tabbed quote list for the pools of a MarketMoreListBean. readArguments chooses
 * the start tab and the default sort column. initViews builds the tabs, the header and the
 * adapter, plus a scroll listener that loads further pages when placeholder rows come into view.
 * loadData configures FundsChildViewModel and loads the first page; fundsLiveData then feeds the
 * adapter. Tab switches and sort taps cancel the pending request before loading. The static
 * showHeader, showTabs and FundRowAdapter are shared with FundsApiFragment, so changes there
 * affect both lists.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FundsChildFragmentBinding;
import com.dormelio.moudle_market.databinding.MarketChildFundsItemLayoutBinding;
import com.dormelio.moudle_market.model.MarketFundBean;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.viewmodel.FundsChildViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.market.sort.MarketSortUtils;
import indicator.ColorTabTitleView;
import indicator.LineTabIndicator;
import indicator.MagicIndicator;
import indicator.TabIndicator;
import indicator.TabNavigator;
import indicator.TabNavigatorAdapter;
import indicator.TabTitleView;
import resource.ResourceUtils;

/**
 * A quote list of the pools of a MarketMoreListBean: one tab per pool (tabs, secPolls, pollTypes;
 * the tab row shows when showTopLayout), the columns orderValues (a tap on a column title sorts by
 * it, again turns the order round; 涨跌幅 falling first at the start), the fields subArrayValue. A
 * positive limit shows that many rows; otherwise the pool's rows, loaded as they scroll into view.
 */
public class FundsFragment extends BaseLazyFragment<FundsChildFragmentBinding, FundsChildViewModel> {

    /**
     * Package-visible so the same column title can serve as the default elsewhere in the package.
     */
    static final String DEFAULT_SORT = "涨跌幅";

    private MarketMoreListBean config;
    private int limit;
    private int tab;
    private String sortColumn;
    private int sortType = -1;
    private final FundRowAdapter adapter = new FundRowAdapter();

    public static FundsFragment newInstance(MarketMoreListBean config) {
        return newInstance(config, -1);
    }

    public static FundsFragment newInstance(MarketMoreListBean config, int limit) {
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        args.putInt("limit", limit);
        FundsFragment fragment = new FundsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.funds_child_fragment;
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        config = (MarketMoreListBean) arguments.getSerializable("config");
        limit = arguments.getInt("limit", -1);
        tab = config.getSelectIndex();
        // If the columns don't include 涨跌幅, sortColumn stays null, and requests go out with no
        // order and sort type 0.
        sortColumn = Arrays.asList(config.getOrderValues()).contains(DEFAULT_SORT) ? DEFAULT_SORT : null;
    }

    @Override
    protected void initViews() {
        binding.leftTopTitle.setText(config.getLeftTopTitle());
        showTabs(binding.tabIndicator, config, tab, index -> {
            tab = index;
            // The previous tab's pending request is cancelled before the new tab's first page is
            // asked for.
            viewModel.cancelRequest();
            load();
        });
        adapter.columns = config.getOrderValues();
        showHeader(binding.headerColumns, config.getOrderValues(), sortColumn, sortType, this::sortBy);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // rows not loaded yet (placeholders) come into view: load the page from there
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The check runs only when scrolling stops, not on every frame. first >= 0 rules
                // out NO_POSITION (-1) on an empty list. A null sec_id marks a row that has not
                // been loaded yet. For example, a fling that stops at row 120, where row 120 is a
                // placeholder, requests the page from offset 120.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && first >= 0 && first < adapter.rows.size()
                        && adapter.rows.get(first).getSec_id() == null) {
                    // The offset is the first visible position, so the page loaded is the one the
                    // user is looking at, under the current pool and order.
                    viewModel.loadSortedList(pool(), poolType(), order(), sortColumn == null ? 0 : sortType, first);
                }
            }
        });
    }

    @Override
    protected void initObservers() {
        viewModel.fundsLiveData.observe(this, adapter::setRows);
    }

    @Override
    protected void loadData() {
        viewModel.configure(config.getOrderValues(), config.getSubArrayValue(), limit);
        load();
    }

    private String pool() {
        // Reads the pool of the current tab, so secPolls must have an entry for every tab.
        return config.getSecPolls()[tab];
    }

    private int poolType() {
        // A null pollTypes gives 0 for every tab.
        return config.getPollTypes() == null ? 0 : config.getPollTypes()[tab];
    }

    private String order() {
        // Turns the column title into the socket's order key; with no sort column no order is
        // sent.
        return sortColumn == null ? null : MarketSortUtils.getSocketOrder(sortColumn);
    }

    private void load() {
        // Offset 0 means the list is loaded from its top.
        viewModel.loadFundList(pool(), poolType(), order(), sortColumn == null ? 0 : sortType, 0);
    }

    private void sortBy(String column) {
        // For example, tapping 涨跌幅 while it sorts at -1 gives 1; tapping another column resets to
        // -1, falling.
        sortType = column.equals(sortColumn) ? -sortType : -1;
        sortColumn = column;
        // The header is rebuilt so the arrow moves, and it passes this::sortBy again so the new
        // titles stay clickable.
        showHeader(binding.headerColumns, config.getOrderValues(), sortColumn, sortType, this::sortBy);
        viewModel.cancelRequest();
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Cancelling here stops a reply from arriving after the fragment is destroyed;
            // viewModel may be null if it was never created.
            viewModel.cancelRequest();
        }
    }

    /** The column titles; the sorting one with its arrow (sortType -1 falling). */
    static void showHeader(LinearLayout header, String[] columns, String sortColumn, int sortType, Consumer<String> onSort) {
        // The old titles are removed first, so each call replaces the header instead of appending
        // to it.
        header.removeAllViews();
        for (String column : columns) {
            TextView title = new TextView(header.getContext());
            title.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(ResourceUtils.getColor(R.color.textColor_999999));
            // Only the sorting column gets an arrow: ↓ for a negative sortType, ↑ otherwise.
            title.setText(column.equals(sortColumn) ? column + (sortType < 0 ? " ↓" : " ↑") : column);
            title.setOnClickListener(v -> onSort.accept(column));
            // The titles use FundRowAdapter's COLUMN_DP width, the same as the value cells, so
            // each title sits over its column.
            header.addView(title, new LinearLayout.LayoutParams(ConvertUtils.dp2px(FundRowAdapter.COLUMN_DP), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The pools' tab row of a list config: shown with showTopLayout, the tab at index selected. */
    static void showTabs(MagicIndicator indicator, MarketMoreListBean config, int index, Consumer<Integer> onSelect) {
        String[] titles = config.getTabs();
        // When there are no titles or showTopLayout is off, the row is hidden and onSelect is
        // never called, so the tab stays at the config's selectIndex.
        if (titles == null || !config.isShowTopLayout()) {
            indicator.setVisibility(View.GONE);
            return;
        }
        TabNavigator navigator = new TabNavigator(indicator.getContext());
        navigator.setAdjustMode(config.isAdjustMode());
        navigator.setAdapter(new TabNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public TabTitleView getTitleView(Context context, int i) {
                ColorTabTitleView title = new ColorTabTitleView(context);
                title.setText(titles[i]);
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                title.setNormalColor(ResourceUtils.getColor(R.color.c_666F83));
                title.setSelectedColor(ResourceUtils.getColor(R.color.textColor_333333));
                title.setOnClickListener(v -> {
                    // The indicator is moved by hand before calling back, because no pager drives
                    // it.
                    indicator.onPageSelected(i);
                    onSelect.accept(i);
                });
                return title;
            }

            @Override
            public TabIndicator getIndicator(Context context) {
                LineTabIndicator line = new LineTabIndicator(context);
                line.setMode(LineTabIndicator.MODE_EXACTLY);
                line.setLineHeight(ConvertUtils.dp2px(2));
                line.setLineWidth(ConvertUtils.dp2px(20));
                line.setColors(ResourceUtils.getColor(R.color.colorAccent));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Marks the starting tab without calling onSelect.
        indicator.onPageSelected(index);
    }

    /** Rows of quotes: name and code, then each column's text and colour from the row's maps. */
    static class FundRowAdapter extends RecyclerView.Adapter<FundRowAdapter.Holder> {
        /**
         * A shared width for header titles and value cells keeps them aligned.
         */
        static final float COLUMN_DP = 90;
        /**
         * Starts empty, so rows bound before columns is set show only the name and code.
         */
        String[] columns = new String[0];
        final List<MarketFundBean> rows = new ArrayList<>();

        static class Holder extends RecyclerView.ViewHolder {
            final MarketChildFundsItemLayoutBinding binding;

            Holder(MarketChildFundsItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        void setRows(List<MarketFundBean> list) {
            // A null list clears all rows, and the full refresh redraws every visible row.
            rows.clear();
            if (list != null) {
                rows.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MarketChildFundsItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MarketFundBean row = rows.get(position);
            holder.binding.tvName.setText(row.getSec_name() == null ? "--" : row.getSec_name());
            holder.binding.tvCode.setText(row.getSec_id() == null ? "" : row.getSec_id());
            LinearLayout values = holder.binding.valueLayout;
            // A recycled holder still holds the cells of its previous row, so they are removed
            // before the current columns are added.
            values.removeAllViews();
            for (String column : columns) {
                TextView value = new TextView(values.getContext());
                value.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Each cell's text and colour are looked up by the column title; a missing map or
                // key shows "--" in the default text colour.
                String text = row.getKeyValueMap() == null ? null : row.getKeyValueMap().get(column);
                value.setText(text == null ? "--" : text);
                Integer color = row.getTabColorMap() == null ? null : row.getTabColorMap().get(column);
                value.setTextColor(color == null ? ResourceUtils.getColor(R.color.textColor_333333) : color);
                values.addView(value, new LinearLayout.LayoutParams(ConvertUtils.dp2px(COLUMN_DP), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
