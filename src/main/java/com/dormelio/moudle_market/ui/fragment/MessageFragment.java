/*
 * Shows one refreshable list of StockMessageBean rows, using the stock row layout or the ETF row
 * layout depending on viewModel.type. newInstance packs item_type and type into the arguments,
 * readArguments copies them into the view model, and initView then builds the matching adapter.
 * observeViewModel switches between the list and the status view whenever viewModel.messageList
 * changes. loadData only fetches when the user is logged in and otherwise puts a coloured login
 * prompt in the status layout. Row clicks store true under the row's id in SPUtils and then open a
 * news, notice, report or PDF page chosen by getItemType.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.bean.PdfShareData;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentMessageChildBinding;
import com.dormelio.moudle_market.databinding.ItemLayoutEtfMessageBinding;
import com.dormelio.moudle_market.databinding.ItemLayoutStockMessageBinding;
import com.dormelio.moudle_market.model.StockMessageBean;
import com.dormelio.moudle_market.viewmodel.MessageViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter;
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.UrlUtils;

import app.util.StockNavigator;
import util.StringUtils;
import app.util.RouteNavigator;

import binding.BR;

import java.util.List;

import config.AppConfig;

import resource.ResourceUtils;

public class MessageFragment extends RefreshFragment<FragmentMessageChildBinding, MessageViewModel> {

    /**
     * Created in initView with either the stock or the ETF row layout; bindItem tells the two
     * apart by the binding class.
     */
    SimpleAdapter<StockMessageBean> adapter;

    /**
     * A non-empty list sets status 0 and shows the RecyclerView; a null or empty list sets status
     * 2 and hides it. Status 2 is the same state loadData uses for the login prompt, so its error
     * view also goes through onLoginClick.
     */
    private void updateEmptyState(List list) {
        if (list != null && !list.isEmpty()) {
            updateStatus(0);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            updateStatus(2);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 重试
     */
    private void onRetryClick2(View view) {
        // Retry goes back through loadData, so the login check is applied again.
        loadData();
    }

    /**
     * 请求登录
     */
    private void onLoginClick(View view) {
        // Tapping the error view reloads when logged in and opens the register dialog otherwise,
        // so one view serves both the empty state and the login prompt.
        if (UserUtils.isLogin()) {
            loadData();
        } else {
            UserUtils.showRegisterDialog(mContext);
        }
    }


    @Override
    protected int getLoadingColor() {
        return GGStyleUtils.getInstance().getThemeColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_child;
    }

    @Override
    protected void loadData() {
        if (UserUtils.isLogin()) {
            refreshData2();
        } else {
            // When the binding is null, the logged-out prompt is skipped and nothing else happens.
            if (binding != null) {
                binding.statusLayout.setStatus(2);
                binding.recyclerView.setVisibility(View.GONE);
                // The prompt text is three spans; only the middle word is coloured stockRed and
                // the rest gray_999.
                binding.statusLayout.setErrorText(new SpanUtils().append("请")
                        .setForegroundColor(ColorUtils.getColor(R.color.gray_999))
                        .append("登录")
                        .setForegroundColor(ColorUtils.getColor(R.color.stockRed))
                        .append("后使用")
                        .setForegroundColor(ColorUtils.getColor(R.color.gray_999))
                        .create()
                );
            }
        }
    }

    @Override
    protected void observeViewModel() {
        // Each new value of messageList updates the empty or list state, including null, which
        // counts as empty.
        viewModel.messageList.observe(this, this::updateEmptyState);
    }

    @Override
    protected void initView() {
        binding.setViewModel(viewModel);
        // Status 4 is the starting state shown until loadData or messageList changes it.
        binding.statusLayout.setStatus(4);
        binding.statusLayout.setOnRetryClickListener(this::onRetryClick2);
        binding.statusLayout.getErrorView().setOnClickListener(this::onLoginClick);
        // Any type other than OptionalFragment.TYPE_STOCK gets the ETF layout. Both adapters use
        // the same StockMessageBean diff callback but bind the row to different BR variables.
        if (viewModel.type == OptionalFragment.TYPE_STOCK) {
            adapter = new SimpleAdapter<>(mContext, R.layout.item_layout_stock_message, BR.stockItem,
                    DiffUtils.getInstance().getDiffCallback(StockMessageBean.class));
        } else {
            adapter = new SimpleAdapter<>(mContext, R.layout.item_layout_etf_message, BR.etfItem,
                    DiffUtils.getInstance().getDiffCallback(StockMessageBean.class));
        }
        //绑定事件点击
        adapter.setOnBindListener(this::bindItem);
        //绑定数据
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 个股涨幅点击
     */
    private static void onStockRateClick(StockMessageBean stockMessageBean, View view) {
        // The rate view opens stock detail using the row's name and full code.
        StockNavigator.go2StockDetail2(stockMessageBean.getStockName(), stockMessageBean.getFullcode());
    }

    /**
     * 个股子项点击
     */
    private void onStockItemClick(StockMessageBean data, View view) {
        // Rows with a null id are ignored completely: nothing is stored and nothing opens. Item
        // type 1 opens news detail with getOrigin, 2 opens the notice page and 3 opens the report
        // page. Any other type only stores the flag.
        if (data.getId() != null) {
            SPUtils.getInstance().put(data.getId(), true);
            if (data.getItemType() == 1) {
                RouteNavigator.openNewsDetail(
                        data.getView_type(),
                        data.getOrigin(),
                        data.getLabel(),
                        data.getId(),
                        data.getUrl()
                );


            } else if (data.getItemType() == 2) {
                // The notice URL is the configured prefix, then the id, then "?stock_code=" and
                // the stock code. For example, a prefix P, id 42 and code 600000 give
                // P42?stock_code=600000.
                RouteNavigator.openWebPage(getActivity(), AppConfig.instance.getNoticeUrl() + data.getId() + "?stock_code=" + data.getStockCode(), "");


            } else if (data.getItemType() == 3) {
                RouteNavigator.openWebPage(getActivity(), AppConfig.instance.getReportUrl() + data.getId(), "研报");


            }
        }
    }


    /**
     * etf 名字点击
     */
    private static void onEtfNameClick(StockMessageBean stockMessageBean, View view) {
        // The ETF name opens stock detail by full code only.
        StockNavigator.go2StockDetailByCode(stockMessageBean.getFullcode());
    }

    /**
     * etf 子项点击
     */
    private void onEtfItemClick(StockMessageBean stockMessageBean, View view) {
        // This stores the flag before branching, so it is saved even when the type matches no
        // branch.
        SPUtils.getInstance().put(stockMessageBean.getId(), true);

        // The news branch passes getSource here, where the stock row passes getOrigin. Type 2
        // opens the file as a PDF, and type 3 has no branch for ETF rows.
        if (stockMessageBean.getItemType() == 1) {
            RouteNavigator.openNewsDetail(
                    stockMessageBean.getView_type(),
                    stockMessageBean.getSource(),
                    stockMessageBean.getLabel(),
                    stockMessageBean.getId(),
                    stockMessageBean.getUrl()
            );

        } else if (stockMessageBean.getItemType() == 2) {
            // An empty file URL shows a toast instead of opening the PDF viewer. A non-empty one
            // is expanded with UrlUtils.getFullUrl first.
            if (StringUtils.isEmpty(stockMessageBean.getFileUrl())) {
                ToastUtils.showShort("暂无公告详情");
            } else {
                RouteNavigator.openPdf(getActivity(), new PdfShareData(UrlUtils.getFullUrl(stockMessageBean.getFileUrl()), "原文"));
            }
        }
    }


    @Override
    protected SmartRefreshLayout findRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected XLayout createStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    protected boolean isDarkMode() {
        return GGStyleUtils.getInstance().isDarkMode();
    }

    @Override
    protected void reloadData() {
        loadData();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * The first onResume skips loading, and every later resume reloads. viewModel.cursor is
     * cleared on each resume before any reload.
     */
    private boolean resumedBefore = false;

    @Override
    public void onResume() {
        super.onResume();
        viewModel.cursor = null;
        if (resumedBefore) loadData();
        resumedBefore = true;
    }

    /**
     * itemType becomes viewModel.itemType and type becomes viewModel.type through readArguments.
     */
    public static MessageFragment newInstance(int itemType, int type) {

        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        args.putInt("item_type", itemType);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        viewModel.itemType = arguments.getInt("item_type");
        // item_type falls back to 0 and type falls back to TYPE_STOCK when missing.
        viewModel.type = arguments.getInt("type", OptionalFragment.TYPE_STOCK);
    }

    /**
     * The adapter calls this for each bound row. Listeners are set again on every bind so that the
     * lambdas capture the row's current item. The rate background is chosen from dark mode at bind
     * time.
     */
    private void bindItem(ViewDataBinding binding, StockMessageBean item, RecyclerView.ViewHolder holder, int position) {
        if (binding instanceof ItemLayoutStockMessageBinding) { //个股
            ItemLayoutStockMessageBinding b = (ItemLayoutStockMessageBinding) binding;
            b.rateView.setBackground(GGStyleUtils.getInstance().isDarkMode() ? ResourceUtils.getDrawable(R.drawable.shape_stock_message_rate_b)
                    : ResourceUtils.getDrawable(R.drawable.shape_stock_message_rate));
            //股票涨幅
            b.rateView.setOnClickListener((View it) -> onStockRateClick(item, it));
            //子项点击
            b.getRoot().setOnClickListener((View it) -> onStockItemClick(item, it));
        } else if (binding instanceof ItemLayoutEtfMessageBinding) { //etf
            ItemLayoutEtfMessageBinding b = (ItemLayoutEtfMessageBinding) binding;
            //个股名字
            b.nameView.setOnClickListener((View it) -> onEtfNameClick(item, it));
            //子项点击
            b.getRoot().setOnClickListener((View it) -> onEtfItemClick(item, it));
        }
    }

}
