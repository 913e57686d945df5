/*
 * Shows a market list as a fixed left column beside a right table that scrolls sideways. It is fed
 * by a MarketListViewModel created in initArguments. requestData turns the tab kind and either the
 * MarketHuSenBean or paramsType into a list code and a poll type, then asks the poller for the row
 * count. Rows arrive through rowsLiveData and replace the details list that both adapters read.
 * Scroll listeners keep the two lists and the header aligned, fetch the visible page once
 * scrolling stops, and unsubscribe while it moves.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.common.ui.view.AutoDiyRecyclerView;
import com.dormelio.common.wraper.LinearLayoutManagerWraper;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.MarketMoreDetailAdapter;
import com.dormelio.moudle_market.databinding.FragmentMarketDetailBinding;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.newmarket.bean.MarketDetailBean;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import app.util.DeviceUtils;
import app.util.RouteNavigator;
import util.StockListProvider;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.market.list.MarketListViewModel;

import resource.ResourceUtils;

/**
 * ================================================
 * 行情列表公共列表代码
 * ================================================
 */
public class MarketDetailFragment extends
    BaseLazyFragment<FragmentMarketDetailBinding, BaseViewModel> implements
    MarketMoreDetailAdapter.OnItemClickListener {

  /**
   * Header labels. They are also passed to both adapters.
   */
  private String[] tabNames;// 表头名称
  /**
   * Selects the branch in requestData. Cases 1, 2, 3 and 5 are handled; any other value requests
   * nothing.
   */
  private int tabInt; //tab下标签标识
  /**
   * Set only by newInstanceWithParams. If it is null or empty, a row click opens stock detail;
   * otherwise it opens a more-list screen.
   */
  private String paramsType;//筛选分和分时的参数
  MarketHuSenBean huSenBean;//带原bean
  /**
   * The code of the last request. A scroll that stops reuses it to fetch the visible page.
   */
  private String currentCode;
  MarketListViewModel dataPoller;
  /**
   * Is 0 for every list except board detail, which uses 3. It is also forwarded to the more-list
   * screen on click.
   */
  private int pollType;
  /**
   * One list is shared by both adapters and the stock provider. It is refilled in place so that
   * every holder keeps the same reference.
   */
  List<MarketDetailBean> details;

  MarketMoreDetailAdapter leftAdapter, rightAdapter;

  /**
   * Sets no paramsType, so row clicks open the stock detail screen.
   */
  public static MarketDetailFragment newInstance(MarketHuSenBean marketHuSenBean, int tabInt, String[] tabIndex) {

    Bundle args = new Bundle();
    args.putSerializable("bean", marketHuSenBean);
    args.putInt("tabInt", tabInt);
    args.putStringArray("tabIndex", tabIndex);
    MarketDetailFragment fragment = new MarketDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Sets paramsType, which requestData needs for tab 1 and which makes row clicks open a more-list
   * screen.
   */
  public static MarketDetailFragment newInstanceWithParams(MarketHuSenBean marketHuSenBean,
      int tabInt, String[] tabIndex, String paramsType) {
    Bundle args = new Bundle();
    args.putSerializable("bean", marketHuSenBean);
    args.putInt("tabInt", tabInt);
    args.putStringArray("tabIndex", tabIndex);
    args.putString("paramsType", paramsType);
    MarketDetailFragment fragment = new MarketDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }


  private void setupScrollSync() {
    // The header and content scroll views mirror each other's scroll position with scrollTo, so
    // the column labels stay over their columns.
    binding.contentScrollView.setScrollViewCallBack((l, t, oldl, oldt) -> binding.headerScrollView.scrollTo(l, t));
    binding.headerScrollView.setScrollViewCallBack((l, t, oldl, oldt) -> binding.contentScrollView.scrollTo(l, t));

    // setupScrollSync runs at the end of initViews, after both layout managers are set, so this
    // lookup finds the one just set.
    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rightRecyclerView.getLayoutManager();

    binding.rightRecyclerView.setOnDiyTouchEventListener(new AutoDiyRecyclerView.OnDiyTouchEventListener() {
      @Override
      public void onTouchDown() {
        binding.leftRecyclerView.setScorllState(17);
      }

      @Override
      public void onTouchMove() {
        if (layoutManager != null) {
          // Pull-to-refresh is allowed only while the first row is visible and rows exist. A pull
          // elsewhere in the list scrolls it instead of refreshing.
          binding.refreshLayout.setCanRefresh(
              layoutManager.findFirstVisibleItemPosition() == 0 &&
                  details.size() > 0);
        }
      }

      @Override
      public void onTouchUp() {
        binding.leftRecyclerView.setScorllState(18);
        binding.refreshLayout.setCanRefresh(
            layoutManager.findFirstVisibleItemPosition() == 0 && details.size() > 0);
      }
    });

    binding.rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // findFirstVisibleItemPosition returns -1 when no row is shown, so the value is clamped
          // to 0 before it is used as the page start.
          int first = layoutManager.findFirstVisibleItemPosition();
          if (first < 0) {
            first = 0;
          }
          dataPoller.fetchPage(currentCode, pollType, first);
        } else {
          // Any non-idle state drops the poller's subscriptions, so no updates arrive while the
          // list is moving. The idle branch above subscribes again for the new page.
          dataPoller.unsubscribeAll();
        }
      }

      // 列表在滚动中被调用
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // 同步滚动 recyclerView1
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          // Only the list being moved by the user is in a non-idle state. The scrollBy echo on the
          // other list therefore reports idle and is not passed back.
          binding.leftRecyclerView.scrollBy(dx, dy);
        }
      }
    });
    binding.leftRecyclerView.setOnDiyTouchEventListener(new AutoDiyRecyclerView.OnDiyTouchEventListener() {
      @Override
      public void onTouchDown() {
        binding.rightRecyclerView.setScorllState(17);
      }

      @Override
      public void onTouchMove() {

      }

      @Override
      public void onTouchUp() {
        binding.rightRecyclerView.setScorllState(18);
      }
    });
    binding.leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      // 列表在滚动中被调用
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          binding.rightRecyclerView.scrollBy(dx, dy);
        }
      }
    });
  }

  @Override
  protected void onRefreshData() {
    requestData();
  }


  /**
   * 按当前标签请求列表数据
   */
  public void requestData() {
    // The poller is configured before each request with the title type, the headers and the tab
    // kind. This is skipped when no bean was passed.
    if (huSenBean != null && dataPoller != null) {
      dataPoller.configure(huSenBean.titleType, tabNames, tabInt);
    }
    switch (tabInt) {
      case 1:// 筛选
        // Values "1" to "7" each pick a fixed code. Any other value leaves currentCode as it was
        // from the last request.
        switch (paramsType) {
          case "1":// 上证
            currentCode = "IDX006";
            break;
          case "2":// 深证成指
            currentCode = "IDX001";
            break;
          case "3":// 深圳成份
            currentCode = "IDX002";
            break;
          case "4":// 中小板指
            currentCode = "IDX003";
            break;
          case "5":// 创业板指
            currentCode = "IDX004";
            break;
          case "6":// 上证50
            currentCode = "BK005";
            break;
          case "7":// 上证A指
            currentCode = "BK001";
            break;
        }
        pollType = 0;
        dataPoller.loadCount(currentCode, pollType);
        break;
      case 2:// 分类
        if (huSenBean.titleType.equals("指数")) {
          currentCode = "IDX005";
          dataPoller.loadCount(currentCode, 0);
        } else {
          // Any title type that matches none of the branches below falls back to this default
          // code.
          String code = "HK002";
          if (huSenBean.titleType.equals("港股主板")) {
            code = "HK002";
          } else if (huSenBean.titleType.equals("港股创业")) {
            code = "HK003";
          } else if (huSenBean.titleType.equals("国企股")) {
            code = "HK004";
          } else if (huSenBean.titleType.equals("红筹股")) {
            code = "HK005";
          } else if (huSenBean.titleType.equals("蓝筹股")) {
            code = "HK006";
          } else if (huSenBean.titleType.equals("A+H股")) {
            code = "HK007";
          }
          currentCode = code;
          pollType = 0;
          dataPoller.loadCount(currentCode, pollType);
        }
        break;
      case 3:// 板块详情
        // Board detail uses the bean's own code with poll type 3.
        currentCode = huSenBean.code;
        pollType = 3;
        dataPoller.loadCount(currentCode, pollType);
        break;
      case 5:
        if (huSenBean != null) {

          if (huSenBean.titleType.equals("基金")) {
            int index = 0;
            // The loop does not break, so the last matching name wins. The index is one-based and
            // stays 0 when nothing matches. For example, a match at position 1 gives "FD002".
            for (int i = 0; i < MarketHuSenBean.jjdataString.length; i++) {
              if (huSenBean.name.equals(MarketHuSenBean.jjdataString[i])) {
                index = i + 1;
              }
            }
            currentCode = "FD00" + index;
            pollType = 0;
            dataPoller.loadCount(currentCode, pollType);
          } else if (huSenBean.titleType.equals("债券")) {
            int index = 0;
            for (int i = 0; i < MarketHuSenBean.zqDataString.length; i++) {
              if (huSenBean.name.equals(MarketHuSenBean.zqDataString[i])) {
                index = i + 1;
              }
            }
            currentCode = "BD00" + index;
            pollType = 0;
            dataPoller.loadCount(currentCode, pollType);
          }
        }
        break;
    }
  }

  @Override
  protected void loadData() {
    requestData();
  }

  @Override
  protected void initObservers() {
    dataPoller.rowsLiveData.observe(this, this::onDetailsLoaded);
  }

  private void onDetailsLoaded(List<MarketDetailBean> data) {
    // The indicator stops on every result. Null or empty data keeps the old rows, so an empty load
    // does not blank the table.
    binding.refreshLayout.setRefreshing(false);
    if (data != null && data.size() > 0) {
      synchronized (this) {
        // The list is cleared and refilled rather than replaced, because both adapters and the
        // stock provider hold this same reference.
        details.clear();
        details.addAll(data);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  protected void initViews() {
    // 数据
    details = new ArrayList<MarketDetailBean>();
    // 添加表头
    if (tabNames != null && tabNames.length > 0) {
      for (String name : tabNames) {
        TextView textView = new TextView(getContext());
        textView.setText(name);
        // Each header cell is 90dp wide and one line long, and an ellipsis cuts off longer labels.
        textView.setWidth(DeviceUtils.dpToPx(90.0F));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(ResourceUtils.getColor(R.color.tab_text_color_normal));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        binding.headerContainer.addView(textView);
      }
    }
    {
      // recyclerView1
      leftAdapter = new MarketMoreDetailAdapter(getContext(), details, tabNames, true);
      binding.leftRecyclerView.setLayoutManager(new LinearLayoutManagerWraper(getContext()));
      binding.leftRecyclerView.setAdapter(leftAdapter);
      binding.leftRecyclerView.setItemAnimator(null);
    }

    {
      // recyclerView2
      rightAdapter = new MarketMoreDetailAdapter(getContext(), details, tabNames, false);
      binding.rightRecyclerView.setLayoutManager(new LinearLayoutManagerWraper(getContext()));
      binding.rightRecyclerView.setAdapter(rightAdapter);
      binding.rightRecyclerView.setItemAnimator(null);
    }

    // Both halves of a row report clicks to onItemClick with the row index, so one handler serves
    // either side.
    leftAdapter.setOnItemClickListener(this);
    rightAdapter.setOnItemClickListener(this);

    // 设置刷新事件
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    // 同步滑动
    setupScrollSync();
  }

  private void onRefresh() {
    requestData();
  }

  @Override
  public void onItemClick(int index) {
    MarketDetailBean bean = details.get(index);
    if (StringUtils.isEmpty(paramsType)) {// 普通的行情列表跳个股页面
      showStockSelector(index);
    } else {// 筛选与分类的列表跳行情详情页
      // Opens a more-list screen for the tapped row alone. The row's name is the title and the
      // only tab, its sec_id is the only poll code, and the current pollType is passed on.
      ARouter.getInstance().build("/module_market/MarketMoreListActivity")
          .withString("MORE_LIST_ACTIVITY_TITLE",
              bean.name).withSerializable(
          "MORE_LIST_BEAN_KEY",
          new MarketMoreListBean()
              .setOrderValues(new String[]{"最新价", "涨跌幅", "成交额", "换手率", "量比", "涨速", "市盈率TTM", "市净率",
                  "流通市值", "总市值"})
              .setSecPolls(new String[]{bean.sec_id})
              .setLeftTopTitle("股票名称").setSubArrayValue(new String[]{"sec_name", "sec_id", "sec_type",
              "price", "price_change_rate", "price_change", "turnover", "turnover_rate",
              "quantity_ratio", "m5_rate", "pe_ttm", "pb", "mcap", "tcap", "hk_tcap",})
              .setSelectIndex(0).setShowTopLayout(false).setTabs(new String[]{bean.name})
              .setPollTypes(new int[]{pollType})).navigation();
    }
  }

  @Override
  public void showStockSelector(int index) {
    // The provider hands over the live details list and the key names the detail screen uses to
    // read code, full code and name.
    RouteNavigator.openStockDetail(getActivity(), index, new StockListProvider() {
      @Override
      public List getList() {
        return details;
      }

      @Override
      public String getFullCodeKey() {
        return "FullCode";
      }

      @Override
      public String getNameKey() {
        return "Name";
      }

      @Override
      public String getCodeKey() {
        return "Code";
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops polling so that no updates are delivered after the fragment is destroyed.
    if (dataPoller != null) {
      dataPoller.unsubscribeAll();
    }
  }

  @Override
  protected int getStatusBarColor() {
    return GGStyleUtils.getInstance().getStatusBarColor();
  }

  @Override
  protected void initArguments(@NonNull Bundle arguments) {
    huSenBean = (MarketHuSenBean) arguments.getSerializable("bean");
    // paramsType stays null when the key is absent, which newInstance relies on.
    if (arguments.containsKey("paramsType")) {
      paramsType = arguments.getString("paramsType");
    }
    tabInt = arguments.getInt("tabInt");
    tabNames = arguments.getStringArray("tabIndex");

    // The poller is created per fragment instance, and onDestroy releases its subscriptions.
    dataPoller = new MarketListViewModel();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_market_detail;
  }

  @Override
  public boolean enableLazyLoad() {
    return true;
  }
}
