package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.StockListProvider;

/**
 * 页面跳转：H5 页面走 /common/WebActivity（web_url、web_title、web_close），其余按 ARouter 路径
 */
public class RouteNavigator {

    public static final String WEB = "/common/WebActivity";
    public static final String AI_CHAT = "/module_ai_home/HomeActivity";
    public static final String STOCK_DETAIL = "/module_market/StockDetailActivity";
    public static final String PLATE_DETAIL = "/module_market/PlateDetailActivity";
    public static final String NEWS_DETAIL = "/module_market/NewsDetailActivity";
    public static final String CIRCLE_CHAT = "/module_community/CircleChatRoomActivity";
    public static final String STOCK_TREASURE = "/module_market/StockTreasureActivity";

    private static void navigate(Context context, Postcard postcard) {
        if (context != null) {
            postcard.navigation(context);
        } else {
            postcard.navigation();
        }
    }

    public static void openWebPage(Context context, String url, String title) {
        openWebPageClosable(context, url, title, false);
    }

    public static void openWebPageWithoutContext(String url, String title) {
        openWebPageClosable(null, url, title, false);
    }

    /**
     * closeAppOnExit 为 true 时，关闭网页即退出应用
     */
    public static void openWebPageClosable(Context context, String url, String title, boolean closeAppOnExit) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        navigate(context, ARouter.getInstance().build(WEB)
                .withString("web_url", url)
                .withString("web_title", title == null ? "" : title)
                .withBoolean("web_close", closeAppOnExit));
    }

    public static void openUrl(Context context, String url, String title) {
        openWebPage(context, url, title);
    }

    public static void openSubjectChat(Context context, String name, String code) {
        navigate(context, ARouter.getInstance().build(AI_CHAT)
                .withString("sec_name", name)
                .withString("sec_code", code));
    }

    public static void openStockDetail(Activity activity, String name, String code) {
        navigate(activity, ARouter.getInstance().build(STOCK_DETAIL)
                .withString("sec_name", name)
                .withString("sec_code", code));
    }

    /**
     * 打开 index 处的股票，provider 的列表用于左右翻页
     */
    public static void openStockDetail(Activity activity, int index, StockListProvider provider) {
        List list = provider == null ? null : provider.getList();
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        ArrayList<String> codes = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (Object item : list) {
            codes.add(valueOf(item, provider.getFullCodeKey()));
            names.add(valueOf(item, provider.getNameKey()));
        }
        navigate(activity, ARouter.getInstance().build(STOCK_DETAIL)
                .withString("sec_name", names.get(index))
                .withString("sec_code", codes.get(index))
                .withStringArrayList("sec_codes", codes)
                .withStringArrayList("sec_names", names)
                .withInt("index", index));
    }

    public static void openStockPager(Activity activity, int index, PagedData data) {
        openByType(activity, index, data);
    }

    public static void openByType(Activity activity, int index, PagedData data) {
        List items = data == null ? null : data.getItems();
        if (items == null || index < 0 || index >= items.size()) {
            return;
        }
        Object item = items.get(index);
        navigate(activity, ARouter.getInstance().build(STOCK_DETAIL)
                .withString("sec_code", valueOf(item, data.getKey()))
                .withString("title", data.getTitle())
                .withInt("index", index)
                .withSerializable("items", items instanceof Serializable ? (Serializable) items : new ArrayList<>(items)));
    }

    private static String valueOf(Object item, String key) {
        if (item instanceof java.util.Map && key != null) {
            Object value = ((java.util.Map) item).get(key);
            return value == null ? "" : value.toString();
        }
        return item == null ? "" : item.toString();
    }

    public static void openPlate(String name, String code) {
        navigate(null, ARouter.getInstance().build(PLATE_DETAIL)
                .withString("sec_name", name)
                .withString("sec_code", code));
    }

    public static void openGoodCompany(String name, String code) {
        openPlate(name, code);
    }

    public static void openNewsDetail(String viewType, String source, String label, String newsId, String url) {
        if (!TextUtils.isEmpty(url)) {
            openWebPageWithoutContext(url, label);
            return;
        }
        navigate(null, ARouter.getInstance().build(NEWS_DETAIL)
                .withString("view_type", viewType)
                .withString("source", source)
                .withString("label", label)
                .withString("news_id", newsId));
    }

    public static void openNewsByCategory(String viewType, String source, String label, String newsId, String url) {
        openNewsDetail(viewType, source, label, newsId, url);
    }

    public static void openNewsReportDetail(String reportId, String category, String title, String label) {
        navigate(null, ARouter.getInstance().build(NEWS_DETAIL)
                .withString("news_id", reportId)
                .withString("view_type", category)
                .withString("title", title)
                .withString("label", label));
    }

    public static void openResearchReportFirmNewsSequence(String reportId) {
        openNewsReportDetail(reportId, null, null, null);
    }

    public static void openCircleChatRoom(String circleId) {
        navigate(null, ARouter.getInstance().build(CIRCLE_CHAT).withString("circle_id", circleId));
    }

    public static void openStockTreasure(Context context) {
        navigate(context, ARouter.getInstance().build(STOCK_TREASURE));
    }

    public static void openTreasure(Context context) {
        openStockTreasure(context);
    }
}
