/*
 * Lists the stocks a signal picks. initView reads layout_type, sets the title and attaches an
 * adapter that reads from picks, building each row as an empty LinearLayout that BindingAdapters
 * fills at bind time. loadData requests the first 20 picks from the endpoint chosen by layoutType
 * and swaps them into picks before refreshing. loadData depends on layoutType, so initView must
 * run first.
 */
package com.dormelio.moudle_market.ui.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ActivityChooseStockMoreBinding;
import com.dormelio.moudle_market.model.ChooseStockMoreBean;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.helper.RxSchedulers;
import app.helper.TimerHelper;
import app.market.api.MarketApiProvider;
import binding.BindingAdapters;

/**
 * The stocks a K-line signal picks, opened from the K line's 选股 button: extra layout_type 17 for
 * 九转 (nine-turn) picks, 18 for 多空 picks; each row their price, change, signal date, signal
 * price and the strategy's yield.
 */
public class ChooseStockMoreActivity extends BaseActivity<ActivityChooseStockMoreBinding, BaseViewModel> {

    /**
     * Shared between the adapter, which reads it by position, and the request callback, which
     * replaces its contents.
     */
    private final List<ChooseStockMoreBean> picks = new ArrayList<>();
    private int layoutType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_stock_more;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 17; any value other than 17 gets the 多空 title and the
        // getMultiSpaceStock endpoint.
        layoutType = getIntent().getIntExtra("layout_type", 17);
        setTitle(layoutType == 17 ? "九转选股" : "多空选股");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row starts empty and gets its contents in onBindViewHolder, so a recycled
                // row is refilled for its new position.
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Passes the pick at this position together with layoutType, so the row's layout
                // follows the same type that chose the endpoint.
                BindingAdapters.setChooseStockTitles((LinearLayout) holder.itemView, 5, picks.get(position), layoutType);
            }

            @Override
            public int getItemCount() {
                return picks.size();
            }
        });
    }

    @Override
    protected void loadData() {
        HashMap<String, String> query = new HashMap<>();
        // Only page 1 with 20 rows is requested, and nothing here asks for later pages.
        query.put("page", "1");
        query.put("rows", "20");
        // Registers the subscription with TimerHelper through addDisposable; layoutType 17 calls
        // getMultiSpaceStockNine, and any other value calls getMultiSpaceStock.
        TimerHelper.getInstance().addDisposable((layoutType == 17 ? MarketApiProvider.INSTANCE.get().getMultiSpaceStockNine(query)
                : MarketApiProvider.INSTANCE.get().getMultiSpaceStock(query))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(r -> {
                    // Clearing before addAll makes each response replace the list rather than
                    // extend it, and null data leaves the list empty. The error callback does
                    // nothing, so a failed request keeps whatever was shown.
                    picks.clear();
                    if (r.getData() != null) picks.addAll(r.getData());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }, e -> { }));
    }

    @Override
    protected void bindEvents() {
    }
}
