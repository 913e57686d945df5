/*
 * Turns string action codes into app navigation: web pages, ARouter routes, main-screen tab
 * switches posted through a shared StateViewModel, login and VIP gates, and analytics events. One
 * lazily created instance is shared by all callers. getInstance stores the caller's source value,
 * and dispatch later reads it to pick the analytics events for action 10000. Action 10018 resets
 * the paging state and calls loadPortfolios, which posts a paged list request; the first page
 * builds an adapter and a selection dialog whose load-more callback calls loadPortfolios again
 * with the next page, and later pages are appended to that adapter. On confirm, the selected
 * portfolio's fields choose which configured web URL template is filled and opened.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.databinding.ItemLayoutAdjustBinding;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.dormelio.lib_common.view.dialog.CreateCombinationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;
import dialog.DialogUtils;
import app.ext.NavExtKt;
import app.helper.AiFragmentManager;
import app.helper.StockCodeUtils;
import app.helper.ViewModels;
import http.HttpCallbacks;
import http.HttpClient2;
import util.StringUtils;

/**
 * All state lives on the single shared instance, so every caller of getInstance sees and
 * overwrites the same source, selection, page and adapter.
 */
public final class PortfolioNavigator {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile PortfolioNavigator instance = null;

    /**
     * Overwritten on every getInstance call. Action 10000 reads it: 0 and 2 select different
     * title-to-event tables, and any other value records no event there.
     */
    private int source;
    private String tag;
    /**
     * The portfolio record chosen in the list dialog. A null or empty map makes the confirm button
     * create a portfolio instead of opening one. Action 10018 resets it to null, page 1 sets it to
     * the first record, and item clicks replace it.
     */
    Map<String, String> selectedItem;

    /**
     * One-based page number sent with each list request. Load-more increments it, a failed later
     * page decrements it, and action 10018 resets it to 1.
     */
    int page = 1;
    /**
     * Created when page 1 arrives; responses for later pages append their records to it instead of
     * opening a new dialog.
     */
    BaseCommonAdapter adapter = null;

    private PortfolioNavigator() {}

    /**
     * Requests one page of the user's portfolios and shows or extends the selection dialog. For a
     * block-listed stock code the request asks for three portfolio types; otherwise it asks for
     * one. Rows are fixed at 20 per page. The stock code is also kept for the margin URL that
     * confirming a classify "6" portfolio opens.
     */
    private void loadPortfolios(Context context, String stockCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(
                "fields",
                "name,portfolio_id,type,sitran_portfolio_id,margin_portfolio_id,source_portfolio_id,group_id,source_match_id,match_status;classify;status");
        // The user's token identifies whose portfolios are listed; dispatch checks login before
        // calling this method.
        params.put("token", UserUtils.getToken());
        if (StockCodeUtils.isInBlockList(stockCode)) {
            params.put("portfolio_type", "4;7;8");
        } else {
            params.put("portfolio_type", "4");
        }
        // The current page is sent as a string, so load-more requests continue from whatever page
        // the shared field holds.
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("order", "insert_time");
        params.put("order_type", "-1");
        params.put("show_follow", "1");
        HttpClient2.post(
                "v1/ft_portfolio_info/list",
                params,
                new HttpCallbacks.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Closes the loading dialog that action 10018 opened before the first
                        // request.
                        DialogUtils.dismissLoading();
                        // Missing "data" or "records" falls back to empty JSON, so the loop below
                        // runs zero times and an empty list reaches the dialog.
                        JSONObject dataObj =
                                JsonUtils.getJSONObject(data, "data", new JSONObject());
                        // 组合数据
                        JSONArray recordsArray =
                                JsonUtils.getJSONArray(dataObj, "records", new JSONArray());
                        List<Map<String, String>> recordList = new ArrayList<>();
                        // One try covers the whole loop: an exception on one record stops parsing,
                        // while records already added are kept and still shown.
                        try {
                            for (int i = 0; i < recordsArray.length(); i++) {
                                JSONObject info = recordsArray.getJSONObject(i);
                                // Each record is flattened into a string map. The dialog rows and
                                // the confirm handler read only these keys, so a field needed for
                                // a URL must be copied here.
                                Map<String, String> infoMap = new HashMap<>();
                                infoMap.put("name", JsonUtils.getString(info, "name"));
                                infoMap.put(
                                        "portfolio_id",
                                        JsonUtils.getString(info, "portfolio_id"));
                                infoMap.put(
                                        "sitran_portfolio_id",
                                        JsonUtils.getString(info, "sitran_portfolio_id"));
                                infoMap.put("type", JsonUtils.getString(info, "type"));
                                infoMap.put("classify", JsonUtils.getString(info, "classify"));
                                infoMap.put("col_cs_id", JsonUtils.getString(info, "col_cs_id"));
                                infoMap.put(
                                        "source_portfolio_id",
                                        JsonUtils.getString(info, "source_portfolio_id"));
                                infoMap.put("group_id", JsonUtils.getString(info, "group_id"));
                                String margin_portfolio_id =
                                        JsonUtils.getString(info, "margin_portfolio_id");
                                infoMap.put("margin_portfolio_id", margin_portfolio_id);
                                infoMap.put(
                                        "source_match_id",
                                        JsonUtils.getString(info, "source_match_id"));
                                infoMap.put("account_id", JsonUtils.getString(info, "account_id"));
                                infoMap.put("status", JsonUtils.getString(info, "status"));
                                String match_status =
                                        JsonUtils.getString(info, "match_status");
                                String status = JsonUtils.getString(info, "status");
                                infoMap.put("match_status", match_status);
                                // skip records with match status "0" or status "2"
                                if("0".equals(match_status))
                                    continue;
                                // Records with status "2" are dropped here. For example,
                                // match_status "2" with status "1" is kept, and on confirm it
                                // opens the subject match URL.
                                if(!"2".equals(status)){
                                    recordList.add(infoMap);
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged; the dialog below is still built from
                            // whatever records were collected.
                            com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                        }
                        // set default selection to Item 0
                        if (page == 1 && recordList.size() > 0) {
                            // If page 1 yields no records, selectedItem stays null from the reset
                            // in action 10018, so the dialog's confirm button becomes the
                            // create-portfolio action.
                            selectedItem = recordList.get(0);
                        }
                        // Only page 1 creates the adapter and dialog. Later pages reuse the
                        // adapter built here, so a new page-1 load replaces the field with a fresh
                        // adapter.
                        if (page == 1) {
                            adapter =
                                    new BaseCommonAdapter<Map<String, String>, BaseViewHolder>(
                                            R.layout.item_layout_adjust, recordList) {
                                        // Starts at 0 to match the default selection of record 0
                                        // made above; mLasePosition holds the row to refresh after
                                        // a tap.
                                        int mSelectedPosition = 0;
                                        int mLasePosition = -1;
                                        @Override
                                        protected void convert(BaseViewHolder holder, Map<String, String> map) {
                                            holder.setText(R.id.group_name, map.get("name"));
                                            // Data binding receives the numeric type, so the
                                            // layout can react to it alongside the tag text set
                                            // below.
                                            ItemLayoutAdjustBinding binding =
                                                    DataBindingUtil.bind(holder.itemView);
                                            String type = map.get("type");
                                            String classify = map.get("classify");
                                            // Type "1" and type "2" each have their own label
                                            // family, and classify "1" to "6" picks the suffix,
                                            // with a generic label for other classify values. Any
                                            // other non-empty type hides the tag. An empty type
                                            // leaves the tag's visibility and text as they were.
                                            if (!StringUtils.isEmpty(type)) {
                                                binding.setType(Integer.parseInt(type));
                                                if ("1".equals(type)) {
                                                    holder.setVisible(R.id.group_tag, true);
                                                    if ("1".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟股票");
                                                    } else if ("2".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟公募");
                                                    } else if ("3".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟私募");
                                                    } else if ("4".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟ETF");
                                                    } else if ("5".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟融资融券股票");
                                                    } else if ("6".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "模拟融资融券ETF");
                                                    } else {
                                                        holder.setText(R.id.group_tag, "模拟组合");
                                                    }
                                                } else if ("2".equals(type)) {
                                                    holder.setVisible(R.id.group_tag, true);
                                                    if ("1".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测股票");
                                                    } else if ("2".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测公募");
                                                    } else if ("3".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测私募");
                                                    } else if ("4".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测ETF");
                                                    } else if ("5".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测融资融券股票");
                                                    } else if ("6".equals(classify)) {
                                                        holder.setText(R.id.group_tag, "回测融资融券ETF");
                                                    } else {
                                                        holder.setText(R.id.group_tag, "回测组合");
                                                    }
                                                } else {
                                                    holder.setVisible(R.id.group_tag, false);
                                                }
                                            }
                                            // The check mark is recomputed on every bind from the
                                            // row's layout position, so rebinding a row clears or
                                            // sets it to match mSelectedPosition.
                                            holder.itemView
                                                    .findViewById(R.id.iv_check_view)
                                                    .setSelected(
                                                            holder.getLayoutPosition() == mSelectedPosition);
                                            // A tap stores the row's map as the selection and
                                            // checks the tapped row directly, then rebinds only
                                            // the previously selected row so its check clears.
                                            // Example: selection at 0, tap row 3: mLasePosition
                                            // becomes 0, mSelectedPosition becomes 3, and
                                            // notifyItemChanged(0) redraws row 0 unchecked.
                                            holder.itemView.setOnClickListener(
                                                    v -> {
                                                        selectedItem = map;
                                                        holder.itemView.findViewById(
                                                                R.id.iv_check_view).setSelected(true);
                                                        mLasePosition = mSelectedPosition;
                                                        mSelectedPosition = holder.getLayoutPosition();
                                                        notifyItemChanged(mLasePosition);
                                                    });
                                        }
                                    };
                            // The confirm label is fixed when the dialog opens. It reads "确定" when
                            // page 1 produced a selection and "创建组合" when it did not, and later
                            // taps or pages do not change it.
                            DialogUtils.showListDialog(
                                    ActivityUtils.getActivityByContext(context),
                                    adapter,
                                    5,
                                    "请选择调入组合",
                                    selectedItem != null && selectedItem.size() > 0 ? "确定" : "创建组合",
                                    "取消",
                                    v -> {
                                        // With a selection, confirm opens a web page built from
                                        // the record's fields; without one, it opens the
                                        // create-portfolio dialog.
                                        if(selectedItem != null && selectedItem.size() > 0){
                                            Log.d(
                                                    "TTTTT",
                                                    "onSuccess() called with: match_status = ["
                                                            + selectedItem.get("match_status")
                                                            + "]");
                                            Log.d("TTTTT", "onSuccess() called with: classify = [" + selectedItem.get("classify") + "]");
                                            Log.d("TTTTT", "onSuccess() called with: account_id = [" + selectedItem.get("account_id") + "]");
                                            // match_status "2" fills the subject match template
                                            // positionally with source_match_id, group_id,
                                            // source_portfolio_id, classify and account_id, in
                                            // that order. Reordering the arguments changes which
                                            // value lands in which placeholder.
                                            if("2".equals(selectedItem.get("match_status"))){
                                                RouteNavigator.openWebPageWithoutContext(String.format(AppConfig.config.getSubjectMatchUrl(),selectedItem.get("source_match_id"),selectedItem.get("group_id"),selectedItem.get("source_portfolio_id"),selectedItem.get("classify"),selectedItem.get("account_id")),"");
                                            }else {
                                                // Other records pick a template by classify: "1",
                                                // "4" and "5" use the detail URL, "2" and "3" the
                                                // classify URL, and "6" the margin URL, which also
                                                // takes the stock code given to loadPortfolios. Any
                                                // other classify opens nothing.
                                                switch (selectedItem.get("classify")){
                                                    case "1":
                                                    case "4":
                                                    case "5":
                                                        RouteNavigator.openWebPageWithoutContext(String.format(AppConfig.config.getPortfolioDetailUrl(),selectedItem.get("portfolio_id"),selectedItem.get("sitran_portfolio_id"),selectedItem.get("type")),"");
                                                        break;
                                                    case "2":
                                                    case "3":
                                                        RouteNavigator.openWebPageWithoutContext(String.format(AppConfig.config.getPortfolioClassifyUrl(),selectedItem.get("classify"),selectedItem.get("col_cs_id"),selectedItem.get("type"),selectedItem.get("portfolio_id")),"");
                                                        break;
                                                    case "6":
                                                        RouteNavigator.openWebPageWithoutContext(String.format(AppConfig.config.getPortfolioMarginUrl(),selectedItem.get("portfolio_id"), selectedItem.get("margin_portfolio_id"), selectedItem.get("group_id"),stockCode),"");
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }else {
                                            // The cast requires the context's activity to be a
                                            // FragmentActivity, because the dialog is shown
                                            // through it.
                                            CreateCombinationDialog combinationDialog = new CreateCombinationDialog();
                                            combinationDialog.show(
                                                    (FragmentActivity)
                                                            ActivityUtils.getActivityByContext(
                                                                    context));
                                        }
                                    },
                                    refreshLayout -> {
                                        // Load-more advances the shared page and requests it.
                                        // finishLoading runs right after the request is started,
                                        // not when its response arrives.
                                        page++;
                                        loadPortfolios(context, stockCode);
                                        refreshLayout.finishLoading();
                                    });
                        } else {
                            // For pages after the first, the parsed records are appended to the
                            // adapter built on page 1, which keeps the dialog's list growing.
                            if (adapter != null) {
                                adapter.addData(recordList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure, a dialog with no list is shown whose only action is creating
                        // a portfolio. A failed load-more page only rolls the page number back.
                        if (context == null) return;
                        DialogUtils.dismissLoading();
                        // Rolling back keeps page on the last page that loaded, so the next
                        // load-more asks for the same page again. For example, if page 2 fails,
                        // page returns to 1 and the next scroll requests 2 again.
                        if (page > 1) {
                            page--;
                            return;
                        }
                        // This dialog has no adapter and no load-more callback, so its confirm
                        // button can only open the create-portfolio dialog.
                        DialogUtils.showListDialog(
                                ActivityUtils.getActivityByContext(context),
                                null,
                                0,
                                "请选择调入组合",
                                "创建组合",
                                "取消",
                                v -> {
                                    CreateCombinationDialog combinationDialog =
                                            new CreateCombinationDialog();
                                    combinationDialog.show(
                                            (FragmentActivity)
                                                    ActivityUtils.getActivityByContext(context));
                                },
                                null);
                    }
                });
    }

    /**
     * Double-checked locking creates the instance once. The source argument is written on every
     * call, so dispatch sees the value from the latest getInstance call, whichever caller made it.
     */
    public static PortfolioNavigator getInstance(int source) {
        if (instance == null) {
            synchronized (PortfolioNavigator.class) {
                if (instance == null) {
                    instance = new PortfolioNavigator();
                }
            }
        }
        instance.source = source;
        return instance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // finishes every activity above the main activity
    public void finishActivitiesToMain() {
        // Finishes activities from index 0 in ActivityUtils' list until the main activity's class
        // name (or the AI home's, the main screen of this app's flow) is found; it and everything
        // after it stay. If neither is in the list, every listed activity is finished.
        List<Activity> activities = ActivityUtils.getActivityList();
        for (int i = 0; i < activities.size(); i++) {
            // The main activity's expected class name is the app's package name plus
            // ".ui.activity.MainActivity". Both it and the AI home name are compared with the full
            // component class name, so a renamed or moved activity no longer stops the loop.
            String path = com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".ui.activity.MainActivity";
            String name = activities.get(i).getComponentName().getClassName();
            if (path.equals(name) || "com.dormelio.module_home_ai.ui.activity.HomeActivity".equals(name)) {
                break;
            } else {
                activities.get(i).finish();
            }
        }
    }

    /**
     * Forwards to dispatch with toMarket in the url slot and a null isNeedLogin. Because of that
     * null, action 10000 reached through here never requires login.
     */
    public void navigate(
            String action,
            String toMarket,
            String stockAlias,
            String title,
            String fullcode,
            String stockName,
            Context context) {
        dispatch(action, toMarket, stockAlias, title, fullcode, stockName, null, context);
    }

    /**
     * Each action code selects one branch. Null context or an empty action returns before anything
     * happens. The StateViewModel is fetched once up front for the branches that switch
     * main-screen tabs. stockAlias carries a stock code or an id, depending on the action.
     */
    @SuppressLint("CommitTransaction")
    public void dispatch(
            String action,
            String url,
            String stockAlias,
            String title,
            String fullcode,
            String stockName,
            String isNeedLogin,
            Context context) {
        if (context == null) {
            return;
        }
        if (StringUtils.isEmpty(action)) {
            return;
        }
        StateViewModel viewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
        switch (action) {
            case "10000":
                // Login is required only when the caller passes "1" for isNeedLogin; any other
                // value lets a logged-out user through.
                if (!UserUtils.isLogin() && "1".equals(isNeedLogin)) {
                    UserUtils.showRegisterDialog(ActivityUtils.getActivityByContext(context));
                    return;
                }
                //外链形式的跳转
                if (!StringUtils.isEmpty(url)) {
                    //url是否拼接了个股
                    if (!StringUtils.isEmpty(fullcode) && !StringUtils.isEmpty(stockName)) {
                        // The stock query is appended only when both fullcode and stockName are
                        // present, using "&" if the URL already has a query. Example: "tool?x=1"
                        // becomes "tool?x=1&stock_code=<code>&stock_name=<name>&source=<market>",
                        // with code and market split out of fullcode.
                        url = url + (url.contains("?") ? "&" : "?") + "stock_code=" + StockCodeUtils.getStockCode(fullcode) + "&stock_name=" + stockName + "&source=" + StockCodeUtils.getMarketCode(fullcode);
                    }
                    RouteNavigator.openWebPageWithoutContext(url.contains("http://") || url.contains("https://") ? url : AppConfig.config.getWebBaseUrl() + url, "");
                }
                //根据source判断埋点位置
                switch (source){
                    case 0:
                        switch (title){
                            case "AI涨停雷达":
                                AnalyticsTracker.getInstance(context).trackEvent("L0214","金刚位-更多工具-AI涨停雷达");
                                break;
                            case "私募风云榜":
                                AnalyticsTracker.getInstance(context).trackEvent("L0235","金刚位-更多工具-私募风云榜");
                                break;
                            case "大事件":
                                AnalyticsTracker.getInstance(context).trackEvent("L0233","金刚位-更多工具-大事件");
                                break;
                            case "好公司":
                                AnalyticsTracker.getInstance(context).trackEvent("L0211","金刚位-更多工具-好公司");
                                break;
                            case "产品排行":
                                AnalyticsTracker.getInstance(context).trackEvent("L0222","金刚位-更多工具-产品排行");
                                break;
                            case "估值分析":
                                AnalyticsTracker.getInstance(context).trackEvent("L0231","金刚位-更多工具-估值分析");
                                break;
                            case "主题选基":
                                AnalyticsTracker.getInstance(context).trackEvent("L0237","金刚位-更多工具-主题选基");
                                break;
                            case "基金筛选":
                                AnalyticsTracker.getInstance(context).trackEvent("L0236","金刚位-更多工具-基金筛选");
                                break;
                            case "大赛直通车":
                                AnalyticsTracker.getInstance(context).trackEvent("L0221","金刚位-更多工具-大赛直通车");
                                break;
                            case "机构观点":
                                AnalyticsTracker.getInstance(context).trackEvent("L0230","金刚位-更多工具-机构观点");
                                break;
                            case "机构评分":
                                AnalyticsTracker.getInstance(context).trackEvent("L0227","金刚位-更多工具-机构评分");
                                break;
                            case "机构预测":
                                AnalyticsTracker.getInstance(context).trackEvent("L0228","金刚位-更多工具-机构预测");
                                break;
                            case "股票回购":
                                AnalyticsTracker.getInstance(context).trackEvent("L0219","金刚位-更多工具-股票回购");
                                break;
                            case "资产配置":
                                AnalyticsTracker.getInstance(context).trackEvent("L0234","金刚位-更多工具-资产配置热点");
                                break;
                            case "财报诊断":
                                AnalyticsTracker.getInstance(context).trackEvent("L0229","金刚位-更多工具-财报诊断");
                                break;
                            case "风险警示":
                                AnalyticsTracker.getInstance(context).trackEvent("L0232","金刚位-更多工具-风险提示");
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        switch (title){
                            case "标签详情页":
                                AnalyticsTracker.getInstance(context).trackEvent("B12","自选-我的自选-标签详情页");
                                break;
                            case "对比":
                                //进行是ETF还是指数的判断
                                if (StockOperationUtils.INSTANCE.isValidStock(fullcode)) {
                                    AnalyticsTracker.getInstance(context).trackEvent("E04","ETF详情页-对比");
                                }else {
                                    AnalyticsTracker.getInstance(context).trackEvent("X02","指数详情页-对比");
                                }
                                break;
                            case "网格":
                                AnalyticsTracker.getInstance(context).trackEvent("E05","ETF详情页-网格");
                                break;
                            case "大事件":
                                AnalyticsTracker.getInstance(context).trackEvent("B10","个股详情页-大事件");
                                break;
                            case "估值分析":
                                AnalyticsTracker.getInstance(context).trackEvent("A64","A64");
                                break;
                            case "业绩前瞻":
                            case "季度业绩前瞻":
                                AnalyticsTracker.getInstance(context).trackEvent("B90","个股详情页-业绩前瞻");
                                break;
                            case "主营分析":
                                AnalyticsTracker.getInstance(context).trackEvent("ZY01","个股详情页-主营分析");
                                break;
                            case "基金详情":
                                AnalyticsTracker.getInstance(context).trackEvent("E06","ETF详情页-基金详情");
                                break;
                            case "机构观点":
                                AnalyticsTracker.getInstance(context).trackEvent("A63","个股详情页-机构观点");
                                break;
                            case "机构评分":
                                AnalyticsTracker.getInstance(context).trackEvent("A60","个股详情页-机构评分");
                                break;
                            case "机构预测":
                                AnalyticsTracker.getInstance(context).trackEvent("A62","个股详情页-机构预测");
                                break;
                            case "经典诊股":
                                AnalyticsTracker.getInstance(context).trackEvent("A65","自选-我的自选-经典诊股");
                                break;
                            case "财报诊断":
                                AnalyticsTracker.getInstance(context).trackEvent("A61","个股详情页-财报诊断");
                                break;
                            case "风险警示":
                                AnalyticsTracker.getInstance(context).trackEvent("B11","个股详情页-风险警示");
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "10002":
                // Opens the live broadcast home with an index extra, and then records the event.
                ARouter.getInstance()
                        .build("/module_home/LiveBroadCastHomeAct")
                        .withInt("/module_home/LiveBroadCastHomeAct_Index", 1)
                        .navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0226","金刚位-更多工具-GG学院");
                break;
            case "10003":
                // Login is checked before the VIP permission, so a logged-out user sees the
                // register dialog rather than the no-permission page.
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(context);
                    return;
                }
                if (!VipUtils.isVipPer("TG_003_001")) {
                    VipUtils.openNoPermission(context);
                    return;
                }
                // Actions 10003 and 10010 open the same activity. They differ only in the
                // ITEM_TYPE extra, the permission code checked, and the event recorded.
                ARouter.getInstance().build("/chooseStock/GoodCompanyActivity").withInt("ITEM_TYPE",0x1001).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0211","金刚位-更多工具-好公司");
                break;
            case "10004":
                RouteNavigator.openStockTreasure(context);
                AnalyticsTracker.getInstance(context).trackEvent("L0210","金刚位-更多工具-寻宝大赛");
                break;
            case "10010":
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(context);
                    return;
                }
                if (!VipUtils.isVipPer("TG_003_003")) {
                    VipUtils.openNoPermission(context);
                    return;
                }
                ARouter.getInstance().build("/chooseStock/GoodCompanyActivity").withInt("ITEM_TYPE",0x1002).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0212","金刚位-更多工具-确定性TOP榜");
                break;
            case "10011":
                // This action only records an event; it opens nothing.
                AnalyticsTracker.getInstance(context).trackEvent("L0209","金刚位-更多工具-脱水研报");
                break;
            case "10014":
                ARouter.getInstance().build("/chooseStock/TuyTackledActivity").navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0213","金刚位-更多工具-主题热点");
                break;
            case "10017":
                // Without a stock code this action does nothing, not even the login prompt.
                if (StringUtils.isEmpty(fullcode)) {
                    break;
                }
                if (UserUtils.isLogin()) {
                    ARouter.getInstance()
                            .build("/ailookdish/MyLookDishTrendsAct")
                            .withString("fullcode", StockCodeUtils.toSocketCode(fullcode))
                            .navigation();
                } else {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    UserUtils.showRegisterDialog(activity);
                }
                break;
            case "10018":
                // State is reset before the login check, so a logged-out attempt still clears any
                // previous selection and paging.
                selectedItem = null;
                page = 1;
                if(!UserUtils.isLogin()){
                    UserUtils.showRegisterDialog(ActivityUtils.getActivityByContext(context));
                    return;
                }
                // The loading dialog opened here is closed in loadPortfolios' callbacks.
                DialogUtils.showLoading(ActivityUtils.getActivityByContext(context));
                if (StockOperationUtils.INSTANCE.isValidStock(fullcode)) {
                    AnalyticsTracker.getInstance(context)
                            .trackEvent("E03",
                                    "ETF详情页-调仓");
                } else {
                    AnalyticsTracker.getInstance(context)
                            .trackEvent("TC01",
                                    "个股详情页-调仓");
                }
                // Starts the portfolio list flow at page 1; the dialog appears only after the
                // response arrives.
                loadPortfolios(context, fullcode);
                break;
            case "20001":
                // Actions 20001, 20002, 20004 and 20005 run the same sequence: return to the main
                // activity, post 1 to the total and retry counts, then post a tab position. They
                // differ only in the position value and the event recorded.
                finishActivitiesToMain();
                viewModel.getTotalCount().postValue(1);
                viewModel.getRetryCount().postValue(1);
                viewModel.getPosition().postValue(0);
                AnalyticsTracker.getInstance(context).trackEvent("L0202","金刚位-更多工具-沪深市场");
                break;
            case "20002":
                finishActivitiesToMain();
                viewModel.getTotalCount().postValue(1);
                viewModel.getRetryCount().postValue(1);
                viewModel.getPosition().postValue(1);
                AnalyticsTracker.getInstance(context).trackEvent("L0203","金刚位-更多工具-热门板块");
                break;
            case "20003":
                ARouter.getInstance()
                        .build("/market/MarketTotalInfoActivity")
                        .withInt("tabGroupType", 9)
                        .navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0204","金刚位-更多工具-科创板");
                break;
            case "20004":
                finishActivitiesToMain();
                viewModel.getTotalCount().postValue(1);
                viewModel.getRetryCount().postValue(1);
                viewModel.getPosition().postValue(3);
                AnalyticsTracker.getInstance(context).trackEvent("L0205","金刚位-更多工具-港股市场");
                break;
            case "20005":
                finishActivitiesToMain();
                viewModel.getTotalCount().postValue(1);
                viewModel.getRetryCount().postValue(1);
                viewModel.getPosition().postValue(4);
                AnalyticsTracker.getInstance(context).trackEvent("L0206","金刚位-更多工具-全球指数");
                break;
            case "20006":
                // A logged-in user must also hold the permission; the break inside this block
                // skips the register dialog below.
                if (UserUtils.isLogin()) {
                    if(!VipUtils.isVipPer("TG_008")){
                        VipUtils.openNoPermission(context);
                        return;
                    }
                    ARouter.getInstance().build("/module_report/ReportCenterHomeAct").navigation();
                    AnalyticsTracker.getInstance(context).trackEvent("L0207","金刚位-更多工具-研报中心");
                    break;
                }
                UserUtils.showRegisterDialog(context);
                break;
            case "20007":
                // The sort mode is posted before the information screen opens here, while action
                // 20015 opens the same screen first and posts afterwards.
                viewModel.getSortMode().postValue(0);
                ARouter.getInstance()
                        .build("/information/InformationActivity")
                        .navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0208","金刚位-更多工具-财经要闻");
                break;
            case "20008":
                // Actions 20008 to 20013 open the same market detail activity, and only the
                // pageType extra differs.
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType",18).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0215","金刚位-更多工具-北向资金");
                break;
            case "20009":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType",21).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0216","金刚位-更多工具-主力资金");
                break;
            case "20010":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType",20).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0217","金刚位-更多工具-龙虎榜");
                break;
            case "20011":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType",17).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0218","金刚位-更多工具-融资融券");
                break;
            case "20013":
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType",22).navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0220","金刚位-更多工具-涨停榜");
                break;
            case "20014":
                ARouter.getInstance().build("/module_home/LiveBroadCastHomeAct").navigation();
                AnalyticsTracker.getInstance(context).trackEvent("L0223","金刚位-更多工具-私募路演");
                break;
            case "20015":
                ARouter.getInstance().build("/information/InformationActivity").navigation();
                // Same screen as action 20007, with a different sort mode and event.
                viewModel.getSortMode().postValue(4);
                AnalyticsTracker.getInstance(context).trackEvent("L0224","金刚位-更多工具-科创板资讯");
                break;
            case "20016":
                // Same tab-switch sequence as 20001, with position 2 and no analytics event.
                finishActivitiesToMain();
                viewModel.getTotalCount().postValue(1);
                viewModel.getRetryCount().postValue(1);
                viewModel.getPosition().postValue(2);
                break;
            case "20017":
                // The cast assumes the context's activity is an AppCompatActivity. The null and
                // lifecycle checks keep the AI fragment from being shown on a missing or closing
                // activity.
                AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(context);
                if(null != activity){
                    if(!activity.isFinishing() && !activity.isDestroyed()){
                        AiFragmentManager.Companion.getInstance().showAiFragment(activity, null);
                    }
                }
                break;
            case "100001":
                // Here stockAlias is the stock code passed to the stock detail screen.
                StockNavigator.go2StockDetailByCode(stockAlias);
                break;
            case "100002":
                ARouter.getInstance().build("/module_center/UserCenterActivity").navigation();
                break;
            case "300000":
            case "300001":
            case "300002":
                // Actions 300000 to 300002 each post their own like-count value (0, 2 or 1), then
                // post 4 to the total count and return to the main activity.
                if (action.equals("300000")) {
                    viewModel.getLikeCount().postValue(0);
                } else if (action.equals("300002")) {
                    viewModel.getLikeCount().postValue(2);
                } else {
                    viewModel.getLikeCount().postValue(1);
                }
                viewModel.getTotalCount().postValue(4);
                finishActivitiesToMain();
                break;
            case "300003":
                ARouter.getInstance().build("/module_community/CommunityDealAct").navigation();
                break;
            case "300004":
                ARouter.getInstance().build("/module_community/HotTopicActivity").navigation();
                break;
            case "300005":
                if (!StringUtils.isEmpty(stockAlias)) {
                    // stockAlias carries the article id. Action 300011 opens the same activity
                    // with a different extra key.
                    ARouter.getInstance().build("/module_community/ArticleDetailAct").withString("article_id", stockAlias).navigation();
                }
                break;
            case "300006":
                // Id-based community actions do nothing when stockAlias is empty.
                if (!StringUtils.isEmpty(stockAlias)) {
                    ARouter.getInstance()
                            .build("/module_community/TopicDetailsActivity")
                            .withString("/module_community/TopicDetailsActivity_Id", stockAlias)
                            .navigation();
                }
                break;
            case "300007":
                ARouter.getInstance().build("/module_center/TaskListActivity").navigation();
                break;
            case "300008":
                if (!StringUtils.isEmpty(stockAlias)) {
                    ARouter.getInstance().build("/module_community/MyArticleMainPageAct").withString("account_id", stockAlias).navigation();
                }
                break;
            case "300009":
                if (!StringUtils.isEmpty(stockAlias)) {
                    // This action passes its id in a Bundle instead of a single withString extra.
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_id", stockAlias);
                    ARouter.getInstance().build("/module_community/CreatorActDetail").with(bundle).navigation();
                }
                break;
            case "300010":
                NavExtKt.openRoute("/module_community/PrivateDetailsActivity");
                break;
            case "300011":
                if (!StringUtils.isEmpty(stockAlias)) {
                    ARouter.getInstance().build("/module_community/ArticleDetailAct").withString("q_article_id", stockAlias).navigation();
                }
                break;
            case "300012":
                NavExtKt.openRoute("/module_community/PrivatePiazzaActivity");
                break;
            case "300013":
                // Posts 3 to the total count, then returns to the main activity.
                viewModel.getTotalCount().postValue(3);
                finishActivitiesToMain();
                break;
            case "300014":
                if (!StringUtils.isEmpty(stockAlias)) {
                    ARouter.getInstance()
                            .build("/module_community/TagDetailsActivity")
                            .withInt("/module_community/TagDetailsActivity_Id", Integer.parseInt(stockAlias))
                            .navigation();
                }
                break;
            default:
                // Any action code not listed here shows a short toast instead of navigating.
                ToastUtils.showShort("抱歉不支持请您升级最新版本");
                break;
        }
    }
}
