/*
 * Turns one ad's settings into a navigation action and reports the click first. A Builder collects
 * the fields, and build() copies them into the router. openAd, openAdAt and openAdWithExtra each
 * fill in defaults and call dispatchAd. dispatchAd calls trackClick and then picks a route in this
 * order: by jumpType, then a plain web page when actionCode is empty, then by actionCode, and
 * PortfolioNavigator takes any code not listed. Any Exception thrown while dispatching is caught
 * and printed, so it does not reach the caller.
 */
package app.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.vip.VipUtils;

import config.AppConfig;
import http.HttpCallbacks;
import http.HttpClient2;
import app.share.WeChatManager;

import java.util.HashMap;
import java.util.Map;
import util.StringUtils;

//标准转发页面
public class AdActionRouter {
    /**
     * Checked before actionCode, so "5" or "6" wins over any actionCode that is set.
     */
    private String jumpType;//跳转类型：5-跳转小程序，6-APP外跳转
    private String actionCode;//功能码，为空时按 url 打开网页
    /**
     * Its format depends on the branch: a live id, a chat room id, an int program id, an "a&b"
     * pair, or a code string.
     */
    private String target;// 跳转参数，含义随 actionCode 而定
    private String adPosition; // 广告位置
    private String adNumber; // 广告编号
    private String url; //转发链接
    /**
     * Passed unchanged to PortfolioNavigator as its last extra argument. It is separate from
     * dispatchAd's own extra parameter.
     */
    private String extra;
    private String extraOne;// 小程序参数
    private String extraTwo;// 小程序参数

    /**
     * Copies every builder field once, so builder setters called after build() do not change this
     * router.
     */
    public AdActionRouter(Builder b) {
        this.jumpType = b.jumpType;
        this.actionCode = b.actionCode;
        this.target = b.target;
        this.url = b.url;
        this.adPosition = b.adPosition;
        this.adNumber = b.adNumber;
        this.extraOne = b.extraOne;
        this.extraTwo = b.extraTwo;
        this.extra = b.extra;
    }

    /**
     * Each setter returns the builder for chaining. Any field left unset stays null, and
     * dispatchAd treats null the same as empty.
     */
    public static class Builder {
        private String jumpType;
        private String actionCode;
        private String target;
        private String adPosition; // 广告位置
        private String adNumber; // 广告编号
        private String url; //转发链接
        private String extra;
        private String extraOne;
        private String extraTwo;

        public AdActionRouter build(){
            return new AdActionRouter(this);
        }

        public Builder setAdNumber(String adNumber) {
            this.adNumber = adNumber;
            return this;
        }

        public Builder setAdPosition(String adPosition) {
            this.adPosition = adPosition;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setExtraOne(String extraOne) {
            this.extraOne = extraOne;
            return this;
        }

        public Builder setExtraTwo(String extraTwo) {
            this.extraTwo = extraTwo;
            return this;
        }

        public Builder setTarget(String target) {
            this.target = target;
            return this;
        }

        public Builder setActionCode(String actionCode) {
            this.actionCode = actionCode;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setJumpType(String jumpType) {
            this.jumpType = jumpType;
            return this;
        }
    }

    /**
     * Sends a fire-and-forget click report; the reply or error is only logged. The parameters
     * shadow the fields of the same name, and dispatchAd passes the fields in.
     */
    public void trackClick(String adNumber, String adPosition) {
        Map map = new HashMap();
        if (!StringUtils.isEmpty(UserUtils.getToken())) {
            map.put("token", UserUtils.getToken());
        }

        // If either id is empty, the map built so far is dropped and nothing is sent. The token is
        // only included when one exists.
        if (StringUtils.isEmpty(adNumber) || StringUtils.isEmpty(adPosition)) {
            return;
        }

        map.put("product_line", "159");
        map.put("ad_position", adPosition);
        map.put("ad_number", adNumber);
        // Device id is prefixed, e.g. id "abc" is sent as "Android_abc".
        map.put("device_id", "Android_" + DeviceUtils.getDeviceId());

        HttpClient2.request("v1/ft_gg_ad/click", map, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.d("kimcw", t);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("kimcw", msg);
            }
        });
    }

    /**
     * Passes tab 0, which the default branch of dispatchAd later turns into navigator 1.
     */
    public void openAd(Context context) {
        openAdAt(context, 0);
    }

    public void openAdAt(Context context, int selectedTab) {
        openAdWithExtra(context, selectedTab, null);
    }

    public void openAdWithExtra(Context context, int selectedTab, String extra) {
        dispatchAd(context, selectedTab, extra, null, null, null);
    }

    /**
     * idx, tag, pageTarget and assetClass are only read in the default branch. A null extra falls
     * back to actionCode there.
     */
    public void dispatchAd(Context context, int idx, String extra, String tag, String pageTarget, String assetClass) {
        try {
            // The click is counted before routing, so it is reported even when a branch later
            // returns without opening anything, e.g. "10006" or a login prompt.
            trackClick(adNumber, adPosition);
            if ("5".equals(jumpType)) {//5-跳转小程序
                WeChatManager.getInstanceWithContext(context).launchMiniProgram(extraOne, extraTwo);
                return;
            }
            if ("6".equals(jumpType)) {//6-APP外跳转，在外部浏览器打开 url
                RouteNavigator.openInBrowser(context, url);
                return;
            }
            // An empty actionCode means the url is the destination. With no url, nothing opens.
            if (StringUtils.isEmpty(actionCode)) {
                if (StringUtils.isEmpty(url)) {
                    return;
                }
                // An absolute url is used as is; a relative one is appended to the web base url,
                // e.g. "news/1" becomes base + "news/1". The test is contains, not startsWith.
                if (url.contains("http://") || url.contains("https://")) {
                    RouteNavigator.openWebPageWithoutContext(url, "");
                } else {
                    RouteNavigator.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + url, "");
                }
                return;
            }
            switch (actionCode) {
                case "10001"://视频直播详情 直播id 参数字段target
                case "10002"://音频直播详情 直播id 参数字段target
                    // With no live id, the live list opens at index 1 instead, and the visit is
                    // logged to analytics.
                    if (StringUtils.isEmpty(target)) {
                        ARouter.getInstance().build("/module_home/LiveBroadCastHomeAct")
                                .withInt("/module_home/LiveBroadCastHomeAct_Index", 1)
                                .navigation();
                        AnalyticsTracker.getInstance(context).trackEvent("L0226", "金刚位-更多工具-GG学院");
                        return;
                    }
                    // "10001" opens as mediaType "live", and "10002" opens as "video".
                    ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                            .withString("mediaType", actionCode.equals("10001") ? "live" : "video")
                            .withString("liveId", target)
                            .navigation();
                    break;
                case "10003"://好公司
                    // Gate: login is checked first and then the VIP permission code. Only after
                    // both pass does GoodCompanyActivity open. "10010" repeats this with its own
                    // code and ITEM_TYPE.
                    if (!UserUtils.isLogin()) {
                        UserUtils.showRegisterDialog(context);
                        return;
                    }
                    if (!VipUtils.isVipPer("TG_003_001")) {
                        VipUtils.openNoPermission(context);
                        return;
                    }
                    ARouter.getInstance().build("/chooseStock/GoodCompanyActivity")
                            .withInt("ITEM_TYPE", 4097)
                            .navigation();
                    AnalyticsTracker.getInstance(context).trackEvent("L0211", "金刚位-更多工具-好公司");
                    return;
                case "10004": //股票金库
                    RouteNavigator.openStockTreasure(context);
                    break;
                case "10005"://用户圆桌聊天室
                    RouteNavigator.openCircleChatRoom(target);

                    break;
                case "10006"://暂不跳转
                    return;
                case "10007"://专栏
                case "10008"://课程
                case "10009"://专题
                    // parseInt throws on an empty or non-numeric target. The outer catch prints it
                    // and no screen opens.
                    ARouter.getInstance().build("/module_ggschool/GGSchoolDetailActivity")
                            .withInt("program_id", Integer.parseInt(target))
                            .navigation();
                    return;
                case "10010"://确定性TOP榜
                    if (!UserUtils.isLogin()) {
                        UserUtils.showRegisterDialog(context);
                        return;
                    }
                    if (!VipUtils.isVipPer("TG_003_003")) {
                        VipUtils.openNoPermission(context);
                        return;
                    }
                    ARouter.getInstance().build("/chooseStock/GoodCompanyActivity")
                            .withInt("ITEM_TYPE", 4098)
                            .navigation();
                    AnalyticsTracker.getInstance(context).trackEvent("L0212", "金刚位-更多工具-确定性TOP榜");
                    return;
                case "10014":
                    if (StringUtils.isEmpty(target)) {
                        ARouter.getInstance().build("/chooseStock/TuyTackledActivity").navigation();
                        return;
                    }
                    try {
                        // Expects "first&second", e.g. "a&b" gives openGoodCompany("a", "b"). A
                        // target without '&' throws an index error, which falls back to
                        // TuyTackledActivity.
                        RouteNavigator.openGoodCompany(target.split("&")[0], target.split("&")[1]);
                    } catch (Exception e) {
                        ARouter.getInstance().build("/chooseStock/TuyTackledActivity").navigation();
                        e.printStackTrace();
                    }
                    break;
                case "10015":
                    // Without a target code there is nothing to pay for, so it returns.
                    if (StringUtils.isEmpty(target)) {
                        return;
                    }

                    ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                            .withInt("ITEM_TYPE", 4105)
                            .withString("dormelio_code", target)
                            .navigation();
                    break;
                default:
                    // idx 0 is mapped to 1, so openAd's default tab uses navigator 1. Other values
                    // pass through, e.g. 2 stays 2.
                    PortfolioNavigator portfolioNavigator = PortfolioNavigator.getInstance(idx == 0 ? 1 : idx);
                    portfolioNavigator.setTag(assetClass);
                    // Both the per-call extra (or actionCode) and the router's own this.extra are
                    // passed, as separate arguments.
                    portfolioNavigator.dispatch(actionCode, url, target, extra == null ? actionCode : extra, tag, pageTarget, this.extra, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
