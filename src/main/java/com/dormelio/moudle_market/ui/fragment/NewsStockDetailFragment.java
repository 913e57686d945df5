/*
 * Shows one stock's news, reports or notices in a list. newInstance stores the stock id, name and
 * page type in the arguments, and readArguments copies them back into fields. initView then hands
 * those fields to the view model and registers the adapter's row types. Each list the view model
 * posts goes to the adapter, and loadData asks for the first load.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.StockDetailNewsAdapter;
import com.dormelio.moudle_market.databinding.FragmentNewsStockDetailBinding;
import com.dormelio.moudle_market.databinding.ReportNewHeadLayoutBinding;
import com.dormelio.moudle_market.databinding.StockDetailGonggaoItemBinding;
import com.dormelio.moudle_market.databinding.StockDetailNewsItemBinding;
import com.dormelio.moudle_market.databinding.StockDetailYanbaoItemBinding;
import com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;

/**
 * A stock's news (page type 17), reports (18) or notices (19) under the detail page's quote.
 */
public class NewsStockDetailFragment extends BaseFragment<FragmentNewsStockDetailBinding, StockDetailNewsViewModel> {

    private String secId;
    private String secName;
    private int pageType;
    private StockDetailNewsAdapter adapter;

    /**
     * The values live in the arguments, which the system keeps, so a fragment it makes again still
     * gets them through readArguments.
     */
    public static NewsStockDetailFragment newInstance(String secId, String secName, int pageType) {
        Bundle args = new Bundle();
        args.putString("sec_id", secId);
        args.putString("sec_name", secName);
        args.putInt("page_type", pageType);
        NewsStockDetailFragment fragment = new NewsStockDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_stock_detail;
    }

    @Override
    protected void initView() {
        // The secId, pageType and secName fields must already be filled by readArguments here.
        mViewModel.setParams(1, secId, true, pageType, secName);
        // Type 18 is never registered. Report pages are drawn with the head row 288 and the item
        // row 289.
        adapter = new StockDetailNewsAdapter(mContext, DiffUtils.getInstance().getItemCallback(Object.class), pageType, mViewModel);
        adapter.addItemType(17, R.layout.stock_detail_news_item, StockDetailNewsItemBinding.class);
        adapter.addItemType(19, R.layout.stock_detail_gonggao_item, StockDetailGonggaoItemBinding.class);
        adapter.addItemType(288, R.layout.report_new_head_layout, ReportNewHeadLayoutBinding.class);
        adapter.addItemType(289, R.layout.stock_detail_yanbao_item, StockDetailYanbaoItemBinding.class);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeViewModel() {
        // The adapter diffs each posted list with the Object item callback from DiffUtils.
        mViewModel.listData.observe(this, adapter::submitList);
    }

    @Override
    protected void loadData() {
        // refresh uses the parameters set in initView.
        mViewModel.refresh();
    }

    @Override
    protected void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        secId = bundle.getString("sec_id");
        secName = bundle.getString("sec_name");
        // getInt gives 0 when page_type is absent, and 0 matches no registered row type.
        pageType = bundle.getInt("page_type");
    }
}
