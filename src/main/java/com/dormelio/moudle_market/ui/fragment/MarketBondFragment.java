/*
 * Shows the bond market as a pull-to-refresh list with three row kinds: group rows, group titles
 * and single bonds. Loading is lazy. The first load, base-class refreshes and pull-to-refresh all
 * call the view model's loadAll, and the observer on bondLiveData only closes the refresh
 * indicator. Tapping a group row opens the more-list screen with that group's tab preselected.
 * Tapping a bond opens a subject chat for its name and id.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.MarketBondAdapter;
import com.dormelio.moudle_market.databinding.BondRecyclerItemGroupLayoutBinding;
import com.dormelio.moudle_market.databinding.BondRecyclerItemGroupTitleLayoutBinding;
import com.dormelio.moudle_market.databinding.BondRecyclerItemListLayoutBinding;
import com.dormelio.moudle_market.databinding.FragmentBondMarketBinding;
import com.dormelio.moudle_market.model.MarketBondBean;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.viewmodel.MarketBondViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.RouteNavigator;

import java.util.List;

/**
 * ================================================
 * 债券 列表
 * ================================================
 */
public class MarketBondFragment extends RefreshFragment<FragmentBondMarketBinding, MarketBondViewModel> {

  public static MarketBondFragment newInstance() {
    Bundle args = new Bundle();
    MarketBondFragment fragment = new MarketBondFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only ends the refresh animation when a result arrives, whether the list is empty or not; the
   * beans themselves are not touched here.
   */
  private void onBondListLoaded(List<MarketBondBean> beans) {
    binding.refreshLayout.finishRefresh();
  }

  @Override
  protected int getStatusBarColor() {
    return GGStyleUtils.getInstance().getStatusBarColor();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bond_market;
  }

  @Override
  protected boolean isStatusBarDarkFont() {
    return GGStyleUtils.getInstance().isStatusBarDarkFont();
  }

  @Override
  protected void initObservers() {
    viewModel.bondLiveData.observe(this, this::onBondListLoaded);
  }

  @Override
  protected void initViews() {
    binding.setViewModel(viewModel);
    // Pull-up loading is switched off on the refresh layout, so the gesture never reaches
    // loadMoreData.
    binding.refreshLayout.setEnableLoadMore(false);
    // With no item animator, rows that change are redrawn in place without change animations.
    binding.recyclerView.setItemAnimator(null);
    binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    // The adapter is built with a diff helper for MarketBondBean items, and each row kind is then
    // registered under its own view-type number.
    BaseViewTypeAdapter adapter = new MarketBondAdapter(getContext(), DiffUtils.getInstance().create(MarketBondBean.class));
    // View type 1 is a group row, and a click goes to the static openBondGroupList.
    adapter.addClickableItemType(1,
      R.layout.bond_recycler_item_group_layout,
      BondRecyclerItemGroupLayoutBinding.class,
      (BaseDataBindingAdapter.OnItemClickListener<MarketBondBean>) MarketBondFragment::openBondGroupList,
      null);
    // View type 2 is a group title row with no click handler.
    adapter.addItemType(2,
      R.layout.bond_recycler_item_group_title_layout,
      BondRecyclerItemGroupTitleLayoutBinding.class);
    // View type 3 is a single bond row, and a click goes to onBondItemClick.
    adapter.addClickableItemType(3,
      R.layout.bond_recycler_item_list_layout,
      BondRecyclerItemListLayoutBinding.class,
      (BaseDataBindingAdapter.OnItemClickListener<MarketBondBean>) this::onBondItemClick,
      null);
    binding.recyclerView.setAdapter(adapter);

  }

  @Override
  protected boolean enableLazyLoad() {
    return true;
  }

  @Override
  protected SmartRefreshLayout findRefreshLayout() {
    return binding.refreshLayout;
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh, the first lazy load and the base class refresh all reload the whole list;
    // only loadMoreData pages.
    viewModel.loadAll();
  }

  @Override
  protected void loadData() {
    viewModel.loadAll();
  }

  @Override
  protected void onRefreshData() {
    viewModel.loadAll();
  }

  @Override
  protected void loadMoreData() {
    viewModel.loadMore();
  }

  private void onBondItemClick(MarketBondBean bond, int position) {
    RouteNavigator.openSubjectChat(getContext(), bond.getSec_name(), bond.getSec_id());
  }

  /**
   * 打开 可转债，回购，地方债等分组
   *
   * @param groupFund 债券分组
   * @param position  分组索引
   */
  private static void openBondGroupList(MarketBondBean groupFund, int position) {
    String[] titles = new String[]{"可转债", "回购", "上证债券", "深证债券", "国债", "帖债", "地方债", "企业债"};
    // If no title matches, the screen opens on the first tab. For example, a group named as the
    // third title gives tabIndex 2.
    int tabIndex = 0;
    // The bound of 8 is the length of titles, so every title is checked and the first match wins.
    for (int i = 0; i < 8; i++) {
      if (groupFund.getGroupName().equals(titles[i])) {
        tabIndex = i;
        break;
      }
    }
    // Builds the bond more-list screen with all eight tabs and the selected index, and hides its
    // top layout. The poll-code array has eight entries, the same count as the tabs.
    ARouter.getInstance()
      .build("/module_market/MarketMoreListActivity")
      .withString("MORE_LIST_ACTIVITY_TITLE", "债券")
      .withSerializable("MORE_LIST_BEAN_KEY",
        new MarketMoreListBean()
          .setOrderValues(new String[]{"最新价", "涨跌幅", "涨跌额", "成交额", "量比", "涨速"})
          .setSecPolls(new String[]{"BD008", "BD003", "BD001", "BD002", "BD004", "BD005", "BD006", "BD007"})
          .setLeftTopTitle("债券名称")
          .setSubArrayValue(new String[]{"sec_name", "sec_id", "sec_type", "price", "price_change_rate", "price_change", "turnover", "quantity_ratio", "m5_rate"})
          .setSelectIndex(tabIndex)
          .setShowTopLayout(false)
          .setTabs(titles)).navigation();
  }
}
