/*
 * Reports point-earning tasks to the server and routes banner or task-list clicks to the screen
 * each task code belongs to. Event methods such as onCommentPosted and onLikePosted call
 * reportTask or reportTaskWithTarget, which all end in reportTaskWithCallback: it posts the code
 * with the user's token and, when the server confirms points, shows a custom toast naming the task
 * on the first live activity. Toasts are spaced through the shared lastToastTime field, and
 * several routes post values to the application-wide StateViewModel before unwinding the activity
 * stack. Callers reach the single instance through getInstance.
 */
package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.bean.BannerData;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.lib_common.bean.TaskBean;
import com.dormelio.lib_common.utils.CommunityUserHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import app.ext.CollectionUtils;
import app.ext.NavExtKt;
import app.ext.StringExtKt;
import app.helper.ViewModels;
import http.HttpCallbacks;
import http.HttpClient2;
import toast.ToastBuilder;
import util.StringUtils;

public class TaskRewardManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile TaskRewardManager instance;
    /**
     * Application-scoped view model, so values posted here outlive the activities that the routes
     * below finish.
     */
    private final StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);

    /**
     * Starts at construction time, so a toast in the first 5 seconds after the singleton is
     * created is delayed as if one had just been shown; later it can hold a time in the future
     * when toasts are queued.
     */
    private Long lastToastTime = System.currentTimeMillis();

    /**
     * Receives the points string from the server response, and only when points were awarded.
     */
    public interface PointsCallback {
        void onPointsEarned(String points);
    }

    public static TaskRewardManager getInstance() {
        if (instance == null) {
            synchronized (TaskRewardManager.class) {
                if (instance == null) {
                    instance = new TaskRewardManager();
                }
            }
        }
        return instance;
    }


    /**
     * 评论文章触发的任务
     *
     * @param targetId 文章id
     * @param replys   当前文章评论数量
     */
    public void onCommentPosted(String targetId, int replys) {
        String userType = CommunityUserHelper.Companion.getInstance().getAccountType();
        // At five or more replies, two comment codes are reported by parent code and the
        // three-comment code goes out with the article id, which reportTaskWithCallback sends as
        // business_mark.
        if (replys >= 5) {
            reportTask("评论社区内容", "T202203070008", 2);
            reportTask("评论社区内容", "T202203070017", 2);
            reportTaskWithTarget("评论三篇社区内容", "T202203070031", targetId);
        }
        // Reported for every comment, but reportTaskWithTarget drops it when targetId is empty.
        reportTaskWithTarget("评论该帖子", "T202409250022", targetId);
        // Account type "2" also earns the P-prefixed comment task.
        if ("2".equals(userType)) {
            reportTask("评论社区内容", "P202203070002", 2);
        }
    }

    /**
     * 功能性任务，积分通过回调返回
     */
    public void showTaskReward(PointsCallback callback) {
        // A null name makes the toast take its title from the cached task list; the callback fires
        // before that lookup, even when no toast ends up shown.
        reportTaskWithCallback(null, "T202208010001", 2, null, callback);
    }

    /**
     * 点赞文章触发的任务
     */
    public void onLikePosted() {
        String userType = CommunityUserHelper.Companion.getInstance().getAccountType();
        reportTask("点赞社区内容", "T202203070007", 2);
        reportTask("点赞社区内容", "T202203070016", 2);
        if ("2".equals(userType)) {
            reportTask("点赞社区内容", "P202203070001", 2);
        }
    }

    /**
     * banner点击跳转事件
     */
    public void handleBannerClick(String task_code, BannerData data, String targetId, AppCompatActivity activity) {
        // Without a task code nothing happens, not even the banner's own link.
        if (StringUtils.isEmpty(task_code)) {
            return;
        }
        // With banner data, matching codes are reported first, then url types 2 and 5 go through
        // AdActionRouter and return, so the code switch below runs only for other url types or
        // when data is null.
        if (data != null) {
            //记录任务完成
            switch (task_code) {
                // Either of these two codes reports both; T202508260001 uses type 1, so it is sent
                // as rule_code instead of parent_code.
                case "T202409250007":
                case "T202409250018":
                    reportTask("体验ETF查一查小程序", "T202409250007", 2);
                    reportTask("体验ETF查一查小程序", "T202409250018", 2);
                    break;
                case "T202508260001":
                    reportTask("体验投顾星球小程序", "T202508260001", 1);
                    break;
            }

            if ("2".equals(data.getUrl_type()) || "5".equals(data.getUrl_type())) {
                AdActionRouter.Builder builder = new AdActionRouter.Builder()
                        .setJumpType(data.getUrl_type())
                        .setActionCode(data.getTarget_name())
                        .setExtraOne(data.getModule_code())
                        .setExtraTwo(data.getPath())
                        .setUrl(data.getTarget_url())
                        .setTarget(data.getTarget_id())
                        .setExtra(data.getIs_pay());
                builder.build().openAdAt(activity, 4);
                return;
            }
        }
        // Codes without a case do nothing here; that includes the three codes reported above,
        // which act only through the banner branch.
        switch (task_code) {
            case "T202203070001":
                ARouter.getInstance().build("/module_center/AccountActivity").navigation();
                break;
            case "T202203070004":
            case "T202203070003":
            case "T202203070005":
                // All three codes unwind the stack, but only 003 and 004 set state first: 003
                // selects index 0 and 004 index 2, each with total count 1 and retry count 0,
                // while 005 only unwinds.
                if (task_code.equals("T202203070003")) {
                    stateViewModel.getTotalCount().postValue(1);
                    stateViewModel.getRetryCount().postValue(0);
                    stateViewModel.getSelectedIndex().postValue(0);
                } else if (task_code.equals("T202203070004")) {
                    stateViewModel.getTotalCount().postValue(1);
                    stateViewModel.getRetryCount().postValue(0);
                    stateViewModel.getSelectedIndex().postValue(2);
                }
                List<Activity> activities = ActivityUtils.getActivityList();
                // stops at the main activity or, in this app's flow, the AI home (as PortfolioNavigator.finishActivitiesToMain)
                for (int i = 0; i < activities.size() && !(AppUtils.getAppPackageName() + ".ui.activity.MainActivity").equals(activities.get(i).getComponentName().getClassName())
                        && !"com.dormelio.module_home_ai.ui.activity.HomeActivity".equals(activities.get(i).getComponentName().getClassName()); i++) {
                    // Finishes entries from the start of the list until the first main or AI-home
                    // activity; that activity and every later entry stay.
                    activities.get(i).finish();
                }
                break;

            case "T202203070002":
                ARouter.getInstance().build("/module_center/NickNameActivity").navigation();
                break;
            case "T202203070006":
            case "T202203070007":
            case "T202203070008":
            case "T202203070009":
            case "T202203070010":
            case "T202203070015":
            case "T202203070016":
            case "T202203070017":
            case "T202203070018":
            case "T202203070019":
            case "T202203070020":
            case "T202203070031":
            case "T202409250031":
                // Each group posts its own total count (4 here, then 2 and 3 below) before
                // unwinding; postValue hands the value to the main thread, so observers see it
                // after this method returns.
                stateViewModel.getTotalCount().postValue(4);
                finishToMainActivity();
                break;
            case "T202409250001":
            case "T202409250003":
            case "T202409250012":
                stateViewModel.getTotalCount().postValue(2);
                finishToMainActivity();
                break;
            case "T202409250006":
            case "T202409250030":
                stateViewModel.getTotalCount().postValue(3);
                finishToMainActivity();
                break;
            case "T202303070004":
            case "T202409250009":
            case "T202409250028":
            case "T202409250029":
                ARouter.getInstance().build("/module_community/CommunityDealAct").navigation();
                break;
            case "T202203070011":
                // Opens the page for a fixed stock code and reports the task at once, without
                // waiting for the page to be used.
                WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/performance" + "?stock_code=000001", "");
                reportTask("体验财报诊断", task_code, 2);
                break;
            case "T202203070012":
                WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/scored" + "?stock_code=000001", "");
                reportTask("体验机构评分", task_code, 2);
                break;
            case "T202203070013":
                WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/goodCompany", "");
                reportTask("体验好公司", task_code, 2);
                break;
            case "T202203070014":
                // Not logged in shows the register dialog, and no VIP permission shows the
                // no-permission screen; in both cases the task is not reported.
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(activity);
                    return;
                } else if (!VipUtils.isVipPer("TG_003_003")) {
                    VipUtils.openNoPermission(activity);
                    return;
                } else {
                    ARouter.getInstance().build("/chooseStock/GoodCompanyActivity")
                            .withInt("ITEM_TYPE", 4098)
                            .navigation();
                    reportTask("体验确定性top", task_code, 2);
                }
                break;
            case "T202208010001":
                ARouter.getInstance().build("/module_center/TaskListActivity").navigation();
                break;
            case "T202303070001":
                NavExtKt.openHtml(AppConfig.INSTANCE.getWebBaseUrl() + "/guessRiseFall/index");
                break;
            case "T202303070003":
                NavExtKt.openHtml(AppConfig.INSTANCE.getGuideUrl());
                break;
            case "T202303070005":
                ARouter.getInstance().build("/module_community/PrivateDetailsActivity").navigation();
                break;
            case "P202203070001":
            case "P202203070002":
            case "P202203070003":
            case "T202307100001":
                // Opens the current user's own article page; with no account id the click does
                // nothing.
                if (!StringUtils.isEmpty(UserUtils.getAccountId())) {
                    ARouter.getInstance().build("/module_community/MyArticleMainPageAct")
                            .withString("account_id", UserUtils.getAccountId())
                            .navigation();
                }
                break;
            case "T202303070007":
                // 打开微信小程序
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ORIGINAL_ID_1";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                // Sends the launch request through the static wxApi and reports the task right
                // after, ignoring sendReq's result.
                CommonApplication.wxApi.sendReq(req);
                reportTask("体验A股北向资金小程序", task_code, 2);
                break;
            case "T202303070008":
                // 打开微信小程序
                WXLaunchMiniProgram.Req req1= new WXLaunchMiniProgram.Req();
                req1.userName = "MINI_PROGRAM_ORIGINAL_ID_2";
                req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                CommonApplication.wxApi.sendReq(req1);
                reportTask("体验顾小二投顾圈小程序", task_code, 2);
                break;
            case "T202304190001":
                ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                        .withInt("SELECT_TYPE", 3)
                        .withString("SEARCH_STR", "有料帖")
                        .withInt("SEARCH_COMMUNITY_INDEX", 4)
                        .navigation();
                break;
            case "T202409250011":
            case "T202508260003":
                // Both live codes need a target id, and without one the click does nothing; the
                // stock, creator, topic, account and article cases below follow the same rule.
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_ggschool/LivePlayActivity").withString("liveId", targetId).navigation();
                }
                break;
            case "T202409250008":
                ARouter.getInstance().build("/module_community/HotTopicActivity").navigation();
                break;

            case "T202409250016":
            case "T202508260004":
                if (StringExtKt.isValidText(targetId)) {
                    StockNavigator.go2StockDetailByCode(targetId);
                }
                break;
            case "T202409250021":
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_community/ArticleDetailAct")
                            .withString("article_id", targetId)
                            .navigation();
                } else {
                    // Without an article id this falls back to state changes, permission true,
                    // like count 3 and total count 4, then unwinds the stack.
                    stateViewModel.getHasPermission().postValue(true);
                    stateViewModel.getLikeCount().postValue(3);
                    stateViewModel.getTotalCount().postValue(4);
                    finishToMainActivity();
                }
                break;
            case "T202409250024":
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_community/CreatorActDetail").withString("activity_id", targetId).navigation();
                }
                break;
            case "T202409250025":
            case "T202409250027":
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_community/TopicDetailsActivity").withString("/module_community/TopicDetailsActivity_Id", targetId).navigation();
                }
                break;
            case "T202409250026":
                // Selects index 3 with total count 1 and retry count 0, matching the settings of
                // the 003 and 004 codes above, then unwinds.
                stateViewModel.getSelectedIndex().postValue(3);
                stateViewModel.getRetryCount().postValue(0);
                stateViewModel.getTotalCount().postValue(1);
                finishToMainActivity();
                break;
            case "T202409250023":
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_community/MyArticleMainPageAct").withString("account_id", targetId).navigation();
                }
                break;
            case "T202409250022":
            case "T202508260002":
                if (StringExtKt.isValidText(targetId)) {
                    ARouter.getInstance().build("/module_community/ArticleDetailAct").withString("article_id", targetId).navigation();
                }
                break;
            case "T202502200001":
                NavExtKt.openHtml(AppConfig.INSTANCE.getHelpUrl());
                break;
        }

    }

    /**
     * 阅读文章触发的任务
     */
    public void onReadPosted() {
        reportTask("阅读社区内容", "T202203070006", 2);
        reportTask("阅读社区内容", "T202203070015", 2);
    }

    /**
     * 分享文章触发的任务
     */
    public void onSharePosted() {
        String userType = CommunityUserHelper.Companion.getInstance().getAccountType();
        reportTask("分享社区内容", "T202203070009", 2);
        reportTask("分享社区内容", "T202203070018", 2);
        if ("2".equals(userType)) {
            reportTask("分享社区内容", "P202203070003", 2);
        }
    }

    /**
     * 分享有料贴触发的任务
     * T202304190001-分享一篇有料贴
     */
    public void onSharePostedArticle() {
        // Reports the same code that handleBannerClick routes to the market search.
        reportTask("分享一篇有料贴", "T202304190001", 2);
    }

    /**
     * Same unwinding as the banner case: activities are finished up to, but not including, the
     * first one named package + ".ui.activity.MainActivity" or the AI home.
     */
    public void finishToMainActivity() {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (int i = 0; i < activities.size() && !(AppUtils.getAppPackageName() + ".ui.activity.MainActivity").equals(activities.get(i).getComponentName().getClassName())
                && !"com.dormelio.module_home_ai.ui.activity.HomeActivity".equals(activities.get(i).getComponentName().getClassName()); i++) {
            // If neither stop activity is in the list, every listed activity is finished.
            activities.get(i).finish();
        }
    }

    /**
     * 推送任务结果-不带回调
     *
     * @param task_name 任务名称，传null 将按任务code从任务列表中查找
     * @param task_code 任务code
     * @param task_type 任务类型，2 时按 parent_code 上报，否则按 rule_code 上报
     */
    public void reportTask(String task_name, String task_code, int task_type) {
        // Passes no target and no callback, so no target_id is sent and the toast title comes from
        // task_name or the list lookup.
        reportTaskWithCallback(task_name, task_code, task_type, null, null);
    }

    /**
     * 推送任务结果-带回调
     *
     * @param task_name 任务名称
     * @param task_code 任务代码
     * @param task_type 任务类型
     */
    public void reportTaskWithCallback(String task_name, String task_code, int task_type, String targetId, PointsCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // Without a token no request is made and the callback is never called; the params map is
        // simply discarded.
        if (StringUtils.isEmpty(UserUtils.getToken())) {
            return;
        }
        params.put("token", UserUtils.getToken());
        if (task_type == 2) {
            params.put("parent_code", task_code);
        } else {
            params.put("rule_code", task_code);
        }
        // The three-comment code carries its target in business_mark instead of target_id.
        if ("T202203070031".equals(task_code)) {
            params.put("business_mark", targetId);
        }
        //任务关联目标id
        else if (!StringUtils.isEmpty(targetId)) {
            params.put("target_id", targetId);
        }
        params.put("business_type", "2");
        // The toast view is inflated and sized once per call, before the request, and captured by
        // the callback; its width is the screen width minus 30 dp.
        View toastView = ViewUtils.layoutId2View(R.layout.toast_layout_community);
        View linearLayout = toastView.findViewById(R.id.toast_layout_linear);
        linearLayout.getLayoutParams().width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30);
        TextView toastTextView = toastView.findViewById(R.id.toast_msg);
        AppCompatButton button = toastView.findViewById(R.id.toast_btn);
        // onFailure ignores errors, so a failed request shows nothing and never calls the
        // callback.
        HttpClient2.post("v1/ft_points/do_points_rule", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    // Points count only when code is 0 and data.success is true; getJSONObject
                    // throws when data is missing, and the catch below prints that.
                    if (response.optInt("code") == 0) {
                        JSONObject data = response.getJSONObject("data");
                        if (data.optBoolean("success")) {
                            // points stays the server's string and is shown as "+points" in the
                            // accent color after the white task name.
                            String points = data.optString("points");

                            // 回调获取积分
                            if (callback != null) {
                                callback.onPointsEarned(points);
                            }

                            //需要根据任务的rule_id获取任务名称
                            String targetTaskName = task_name;
                            // With no given name, the first cached task whose rule_id equals the
                            // code is used, and when a target is given its target_id must equal
                            // targetId too; with an empty list or no match the name stays empty
                            // and no toast is shown.
                            if (StringExtKt.isEmptyOrNullText(targetTaskName)) {
                                List<TaskBean.Value.TaskInfo> taskList = (List) stateViewModel.getTaskList().getValue();
                                if (CollectionUtils.isNotEmpty(taskList)) {
                                    for (int i = 0; i < taskList.size(); i++) {
                                        if (StringExtKt.isValidText(targetId)) {
                                            if (task_code.equals(taskList.get(i).getRule_id()) && targetId.equals(taskList.get(i).getTarget_id())) {
                                                targetTaskName = taskList.get(i).getType_name();
                                                break;
                                            }
                                        } else {
                                            if (task_code.equals(taskList.get(i).getRule_id())) {
                                                targetTaskName = taskList.get(i).getType_name();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (StringExtKt.isValidText(targetTaskName)) {
                                CharSequence ss = new SpanUtils()
                                        .append("成功" + targetTaskName + "  银子")
                                        .setForegroundColor(ColorUtils.getColor(R.color.white))
                                        .append("+" + points)
                                        .setForegroundColor(ColorUtils.getColor(R.color.colorAccent))
                                        .create();
                                toastTextView.setText(ss);
                                button.setOnClickListener(v -> {
                                    //跳转到任务列表界面
                                    ARouter.getInstance().build("/module_center/TaskListActivity").navigation();
                                });
                                // Only the first live activity in the list gets the toast; the
                                // break below stops the loop after it.
                                for (Activity activity : ActivityUtils.getActivityList()) {
                                    if (!ActivityUtils.isActivityAlive(activity)) {
                                        //跳过已销毁的Activity
                                        continue;
                                    }
                                    //在第一个存活的Activity上显示toast，距上次toast不足5秒时延后显示
                                    long currentTime = System.currentTimeMillis();
                                    long diff = currentTime - lastToastTime;
                                    // For example, with the last toast at t=1000 and now t=3000,
                                    // diff is 2000, so this toast shows after 3000 ms, when the
                                    // earlier 5000 ms toast ends. A diff of 5000 or more shows it
                                    // at once. A negative diff means the last toast is still queued.
                                    if (diff < 5000L) {
                                        NavExtKt.runDelayed(5000L - diff, () -> {
                                            new ToastBuilder<>(activity)
                                                    .setView(toastView)
                                                    .setDuration(5000)
                                                    .setGravity(Gravity.BOTTOM)
                                                    .setYOffset(ConvertUtils.dp2px(60))
                                                    .show();
                                            return null;
                                        });
                                    } else {
                                        new ToastBuilder<>(activity)
                                                .setView(toastView)
                                                .setDuration(5000)
                                                .setGravity(Gravity.BOTTOM)
                                                .setYOffset(ConvertUtils.dp2px(60))
                                                .show();
                                    }
                                    // Records the time this toast actually appears.
                                    lastToastTime = Math.max(currentTime, lastToastTime + 5000L);
                                    break;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    /**
     * Reports by parent code only when targetId is non-empty; otherwise nothing is sent.
     */
    public void reportTaskWithTarget(String title, String task_code, String targetId) {
        if (!StringUtils.isEmpty(targetId)) {
            reportTaskWithCallback(title, task_code, 2, targetId, null);
        }
    }

}
