/*
 * A multi-view-type list adapter for the Hong Kong market page. It binds five row kinds, chosen by
 * the bean's dataType: a top card with three stocks, the hot and billboard tab headers, and the
 * two nested stock lists. Selecting a tab looks up the tab title in tabSecPollMap and reports the
 * code to TabChangeListener, along with whether the tab came from the hot or the billboard header.
 * The title is also stored in hotTabName or billboardTabName, which openMoreList later turns into
 * a tab index when a "more" button is pressed.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkBillboardTypeLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkHotTypeLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkRvLayoutBinding;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.moudle_market.ui.fragment.HkStockFgt;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;
import com.google.android.material.tabs.TabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import app.util.RouteNavigator;
import resource.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class NewHkAdapter extends BaseViewTypeAdapter<MarketHuSenBean> {

    /**
     * Maps each tab title to the sec poll code sent to TabChangeListener. Lookup is by exact title
     * text, so a title with no entry yields null. "热门港股" and "港股主板" both map to HK002.
     */
    private Map<String, String> tabSecPollMap = new HashMap<>();

    // 热门标记
    private String hotTabName;
    // 龙虎榜标记
    private String billboardTabName;

    /**
     * Tab order matters. openMoreList uses the position of a title in this array as selectIndex,
     * and that position must line up with the setSecPolls array built there.
     */
    private String[] tabNames;

    /**
     * initData runs inside the constructor, so the map and tab names are filled before any row can
     * be bound or clicked.
     */
    public NewHkAdapter(Context context, @Nullable DiffUtil.ItemCallback<MarketHuSenBean> itemCallback) {
        super(context, itemCallback);
        initData();
    }

    private void initData() {
        tabSecPollMap.put("热门港股", "HK002");
        tabSecPollMap.put("AH股", "HK007");
        tabSecPollMap.put("港股通", "HK008");
        tabSecPollMap.put("港股主板", "HK002");
        tabSecPollMap.put("港股创业", "HK003");
        tabSecPollMap.put("恒生指数", "HK001");
        tabSecPollMap.put("国企股", "HK004");
        tabSecPollMap.put("红筹股", "HK005");
        tabSecPollMap.put("蓝筹股", "HK006");
        tabSecPollMap.put("港股窝轮", "WT001");
        tabSecPollMap.put("港股牛熊证", "WT002");
        tabSecPollMap.put("港股基金", "FD008");
        tabSecPollMap.put("港股债券", "BD009");

        tabNames = new String[]{
                "热门港股",
                "AH股",
                "港股通",
                "港股主板",
                "港股创业",
                "恒生指数",
                "国企股",
                "红筹股",
                "蓝筹股",
                "港股窝轮",
                "港股牛熊证",
                "港股基金",
                "港股债券"
        };
    }

    /**
     * Set through setTabChangeListener. Every callback is null-checked, so without a listener a
     * tab change only updates the stored tab name.
     */
    private TabChangeListener tabChangeListener;

    @Override
    protected int getViewType(MarketHuSenBean data) {
        // The returned value comes back as the holder's view type, which bindItem compares against
        // the HkStockFgt TYPE_ constants.
        return data.getDataType();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MarketHuSenBean bean, RecyclerView.ViewHolder holder, int pos) {
        // Despite its name, currentPosition holds the holder's view type, not its adapter
        // position.
        int currentPosition = holder.getItemViewType();

        if (currentPosition == HkStockFgt.TYPE_TOP) {
            ItemHkTopLayoutBinding topLayoutBinding = (ItemHkTopLayoutBinding) binding;

            topLayoutBinding.setData(bean);

            // Each click reads bean.getData() at click time by fixed index 0, 1 or 2. The list
            // must therefore hold at least three StockDataBean entries when a card is tapped, or
            // get throws.
            topLayoutBinding.layoutStockOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.openSubjectChat(context, ((StockDataBean) bean.getData().get(0)).getSec_name(),
                            ((StockDataBean) bean.getData().get(0)).getSec_id());
                }
            });

            topLayoutBinding.layoutStockTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.openSubjectChat(context, ((StockDataBean) bean.getData().get(1)).getSec_name(),
                            ((StockDataBean) bean.getData().get(1)).getSec_id());
                }
            });

            topLayoutBinding.layoutStockThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.openSubjectChat(context, ((StockDataBean) bean.getData().get(2)).getSec_name(),
                            ((StockDataBean) bean.getData().get(2)).getSec_id());
                }
            });
        }

        if (currentPosition == HkStockFgt.TYPE_HOT) {
            ItemNewHkHotTypeLayoutBinding hotLayoutBinding = (ItemNewHkHotTypeLayoutBinding) binding;

            hotLayoutBinding.setData(bean);

            hotLayoutBinding.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hotTabName stays null until a hot tab is selected. In that case openMoreList
                    // falls back to index 0.
                    openMoreList(hotTabName);
                }
            });

            // The listener is replaced on every bind, so a recycled holder reports only to the
            // current adapter state. The tab's title text is the key into tabSecPollMap.
            hotLayoutBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int i) {
                }

                @Override
                public void onTabSelect(int i) {
                    String hotTabName1 = hotLayoutBinding.tabLayout.getTitleView(i).getText().toString();
                    hotTabName = hotTabName1;
                    if (tabChangeListener != null) {
                        // Passes true to mark a hot-header change; the code is null if the title
                        // is not a map key.
                        tabChangeListener.onTabChanged(true, tabSecPollMap.get(hotTabName));
                    }
                }
            });
        }

        if (currentPosition == HkStockFgt.TYPE_BILLBOARD) {
            ItemNewHkBillboardTypeLayoutBinding billboardLayoutBinding = (ItemNewHkBillboardTypeLayoutBinding) binding;
            billboardLayoutBinding.setData(bean);

            billboardLayoutBinding.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMoreList(billboardTabName);
                }
            });

            // Tabs are built only when the layout is empty. A recycled holder keeps its existing
            // tabs, and a later bean's tabName_billboard is not reapplied.
            if (billboardLayoutBinding.tabLayout.getTabCount() == 0) {
                for (int i = 0; i < bean.tabName_billboard.length; i++) {
                    View tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null);
                    TextView title_billboard = tabView.findViewById(R.id.tv_name);
                    TextView tv_indicator = tabView.findViewById(R.id.tv_indicator);

                    // The first tab is styled as selected by hand: indicator shown, bold text,
                    // t1_1 colour. TabLayout selects the first tab added to an empty layout, but
                    // the selection listener is attached afterwards, so onTabSelected never styles
                    // it.
                    tv_indicator.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);

                    final TabLayout.Tab tab = billboardLayoutBinding.tabLayout.newTab();
                    title_billboard.setText(bean.tabName_billboard[i]);
                    title_billboard.setTypeface(i == 0 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                    title_billboard.setTextColor(ResourceUtils.getColor(i == 0 ? R.color.t1_1 : R.color.c_666F83));
                    title_billboard.setGravity(Gravity.CENTER);
                    tab.setCustomView(tabView);

                    billboardLayoutBinding.tabLayout.addTab(tab);
                }
            }

            // Listeners are cleared before one is added. Otherwise each rebind would stack another
            // listener, and one tap would fire onTabChanged several times.
            billboardLayoutBinding.tabLayout.clearOnTabSelectedListeners();
            billboardLayoutBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tabItemTitleTextTv = customView.findViewById(R.id.tv_name);
                    TextView tv_indicator = customView.findViewById(R.id.tv_indicator);

                    // The custom view's title is both the key for tabSecPollMap and the name
                    // remembered for the billboard "more" button.
                    billboardTabName = tabItemTitleTextTv.getText().toString();
                    if (tabChangeListener != null) {
                        tabChangeListener.onTabChanged(false, tabSecPollMap.get(billboardTabName));
                    }
                    // Selected and unselected styling must mirror the initial styling at tab
                    // creation, so the tabs look consistent whether styled at build time or by a
                    // tap.
                    tabItemTitleTextTv.setTextColor(ResourceUtils.getColor(R.color.t1_1));
                    tabItemTitleTextTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tabItemTitleTextTv = customView.findViewById(R.id.tv_name);
                    TextView tv_indicator = customView.findViewById(R.id.tv_indicator);
                    tabItemTitleTextTv.setTextColor(ResourceUtils.getColor(R.color.c_666F83));
                    tabItemTitleTextTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        if (currentPosition == HkStockFgt.TYPE_HOT_LIST) {
            ItemNewHkRvLayoutBinding hotRvLayoutBinding = (ItemNewHkRvLayoutBinding) binding;
            hotRvLayoutBinding.setData(bean);

            // Vertical scrolling is disabled so the nested list lays out all its rows inside the
            // outer row and leaves scrolling to the outer list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            }; // 设置RecyclerView的布局管理

            hotRvLayoutBinding.recyclerView.setLayoutManager(linearLayoutManager);

            // A new nested adapter and layout manager are created on every bind of this row type.
            NewHkListDetailAdapter hkListDetailAdapter = new NewHkListDetailAdapter(context, DiffUtils.getInstance().getItemCallback(StockDataBean.class));
            hkListDetailAdapter.setOnItemClickListener((stock, position) -> onHotStockClick(stock, position));

            hotRvLayoutBinding.recyclerView.setAdapter(hkListDetailAdapter);
        }

        if (currentPosition == HkStockFgt.TYPE_BILLBOARD_LIST) {
            ItemNewHkRvLayoutBinding billboardRvLayoutBinding = (ItemNewHkRvLayoutBinding) binding;
            billboardRvLayoutBinding.setData(bean);

            LinearLayoutManager lrGridManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            }; // 设置RecyclerView的布局管理

            billboardRvLayoutBinding.recyclerView.setLayoutManager(lrGridManager);

            // Same setup as the hot list, but row taps route to onBillboardStockClick.
            NewHkListDetailAdapter hkListDetailAdapter = new NewHkListDetailAdapter(context, DiffUtils.getInstance().getItemCallback(StockDataBean.class));
            hkListDetailAdapter.setOnItemClickListener((stock, position) -> onBillboardStockClick(stock, position));

            billboardRvLayoutBinding.recyclerView.setAdapter(hkListDetailAdapter);
        }
    }

    /**
     * 热门股票点击
     */
    private void onHotStockClick(StockDataBean bean, int position) {
        // Opens the subject chat for the tapped stock using its name and id.
        RouteNavigator.openSubjectChat(context, bean.getSec_name(), bean.getSec_id());
    }

    /**
     * 龙虎榜股票点击
     */
    private void onBillboardStockClick(StockDataBean bean, int position) {
        RouteNavigator.openSubjectChat(context, bean.getSec_name(), bean.getSec_id());
    }


    /**
     * Turns the remembered tab title into a tab index by a linear scan of tabNames. A null or
     * unmatched title gives 0. For example, "港股通" gives 2, so selectIndex is 2 and setSecPolls[2]
     * is HK008, the same code tabSecPollMap holds for that title. A billboard title that is not in
     * tabNames also ends up at index 0.
     */
    private void openMoreList(String currentPageName) {
        // 当前展示的page并初始化对应用哪个分区板块
        int currentPage = 0;
        if (currentPageName != null) {
            for (int i = 0; i < tabNames.length; i++) {
                if (currentPageName.equals(tabNames[i])) {
                    currentPage = i;
                    break;
                }
            }
        }

        // setSecPolls must stay parallel to tabNames, one code per title in the same order.
        // setSubArrayValue lists the stock field keys for the target screen.
        MarketMoreListBean mMoreListBean = new MarketMoreListBean()
                .setOrderValues(new String[]{
                        "最新价", "涨跌幅", "涨跌额", "成交额", "换手率", "量比", "涨速", "流通市值", "总市值"
                })
                .setSecPolls(new String[]{
                        "HK002",        // 热门
                        "HK007",        // ah股
                        "HK008",        // 港股通
                        "HK002",        // 港股主板
                        "HK003",        // 港股创业板
                        "HK001",        // 恒生指数
                        "HK004",        // 国企股
                        "HK005",        // 红筹股
                        "HK006",        // 蓝筹股
                        "WT001",        // 港股窝轮
                        "WT002",        // 港股牛熊证
                        "FD008",        // 港股基金
                        "BD009",        // 港股债券
                })
                .setLeftTopTitle("股票名称")
                .setSubArrayValue(new String[]{
                        "sec_name", "sec_id", "sec_type", "price", "price_change_rate", "price_change",
                        "turnover", "turnover_rate", "quantity_ratio", "m5_rate", "mcap", "tcap", "hk_tcap"
                })
                .setSelectIndex(currentPage)
                .setShowTopLayout(false)
                .setTabs(tabNames);

        // The route path and the two extra keys must match what the target activity reads. The
        // bean travels as a Serializable extra.
        ARouter.getInstance().build("/module_market/MarketMoreListActivity")
                .withString("MORE_LIST_ACTIVITY_TITLE", "港股")
                .withSerializable("MORE_LIST_BEAN_KEY", mMoreListBean)
                .navigation();
    }

    /**
     * May be called at any time; the next tab selection uses whichever listener is set then.
     */
    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * isHot is true for hot-header tabs and false for billboard tabs. secPoll is null when the tab
     * title has no entry in tabSecPollMap.
     */
    public interface TabChangeListener {
        void onTabChanged(boolean isHot, String secPoll);
    }
}
