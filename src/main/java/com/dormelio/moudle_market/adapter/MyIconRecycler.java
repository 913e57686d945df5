/*
 * Shows a grid of icons, each built from a map holding a drawable id under "imgId" and a label
 * under "name". The label is both the shown text and the key for the click action. Tapping an icon
 * switches on its label: one label posts a value to the shared StateViewModel and returns to the
 * main activity. Other labels open an ARouter route with extras and record an analytics event.
 * Labels with no case do nothing.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.MarketMoreListBean;

import app.util.AnalyticsTracker;
import app.util.TaskRewardManager;

import java.util.List;
import java.util.Map;

import app.helper.ViewModels;

public class MyIconRecycler extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Each map must hold an Integer under "imgId" and a String under "name"; a null list shows no
     * icons.
     */
    private List<Map<String, Object>> items;
    private Context context;
    private LayoutInflater inflater;

    public MyIconRecycler(List<Map<String, Object>> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        IconViewHolder viewHolder = (IconViewHolder) holder;
        // The casts below throw ClassCastException if a map stores other types under these keys,
        // and a missing "imgId" fails on unboxing.
        Map<String, Object> itemBean = items.get(position);
        viewHolder.binding.ivIcon.setImageResource(((Integer) itemBean.get("imgId")));
        String name = ((String) itemBean.get("name"));
        viewHolder.binding.tvName.setText(name);

        viewHolder.binding.tvName.setTextColor(ColorUtils.getColor(GGStyleUtils.c().b() ?
                R.color.textColor_333333 : R.color.white));

        // The label is captured at bind time, so a recycled view always acts on the label it
        // currently shows.
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            handleIconClick(name, v);
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout; viewType is ignored.
        return new IconViewHolder(inflater.inflate(R.layout.item_hs_icon_view, parent, false));
    }

    /**
     * name must not be null, because a switch on a null String throws NullPointerException; labels
     * not listed fall through with no effect.
     */
    private void handleIconClick(String name, View v) {
        switch (name) {
            case "ETF专区":
                // postValue is used rather than setValue, which makes the update safe from any
                // thread; observers see it on the main thread.
                ViewModels.getApplicationViewModel(StateViewModel.class).getTotalCount().postValue(2);
                TaskRewardManager.getInstance().finishToMainActivity();
                break;
            case "AH股": //港股
                // The four string arrays differ in length: nine order values, thirteen poll codes,
                // eleven field keys and thirteen tabs. Index 1 of the tabs is the "AH股" entry.
                ARouter.getInstance().build("/module_market/MarketMoreListActivity")
                        .withString("MORE_LIST_ACTIVITY_TITLE", "港股").
                        withSerializable("MORE_LIST_BEAN_KEY",
                                new MarketMoreListBean()
                                        .setOrderValues(new String[]{"最新价", "涨跌幅", "涨跌额", "成交额",
                                                "换手率", "量比", "涨速", "流通市值", "总市值"})
                                        .setSecPolls(new String[]{"HK002", "HK007", "HK008", "HK002", "HK003", "HK001", "HK004", "HK005", "HK006"
                                                , "WT001", "WT002", "FD008", "BD009"})
                                        .setLeftTopTitle("股票名称")
                                        .setSubArrayValue(new String[]{"sec_name", "sec_id", "sec_type", "price",
                                                "price_change_rate", "price_change", "turnover", "quantity_ratio",
                                                "m5_rate", "mcap", "tcap"})
                                        .setSelectIndex(1)
                                        .setShowTopLayout(false)
                                        .setTabs(new String[]{"热门港股", "AH股", "港股通",
                                                "港股主板", "港股创业", "恒生指数", "国企股", "红筹股", "蓝筹股", "港股窝轮", "港股牛熊证",
                                                "港股基金", "港股债券"})
                        ).navigation();
                // Each route case records its event only after navigation() returns, so the event
                // is tracked even if no route handles the path.
                AnalyticsTracker.getInstance(context).trackEvent("C61", "自选-市场-AH股icon");
                break;
            case "科创板":
                // This route is opened with two different int extras, "tabGroupType" here and
                // "tabType" in the next case.
                ARouter.getInstance().build("/market/MarketTotalInfoActivity").withInt("tabGroupType", 9).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C10", "自选-市场-科创板icon");
                break;
            case "阶段统计":
                ARouter.getInstance().build("/market/MarketTotalInfoActivity").withInt("tabType", 3).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C55", "自选-市场-阶段统计icon");
                break;
            case "涨停榜":
                // These cases share one route and differ only in the pageType extra and the
                // tracked event.
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", 22).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C56", "自选-市场-涨停榜icon");
                break;
            case "主力资金":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", 21).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C51", "自选-市场-主力资金icon");
                break;
            case "龙虎榜":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", 20).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C52", "自选-市场-龙虎榜icon");
                break;
            case "融资融券":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", 17).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C53", "自选-市场-融资融券icon");
                break;
            case "北向资金":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", 18).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("C54", "自选-市场-北向资金icon");
                break;
        }
    }
}
