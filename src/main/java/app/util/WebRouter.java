/*
 * Opens in-app screens through ARouter routes, mainly the shared web page screen, plus PDF,
 * chat-room, stock and screening screens, and can hand a URL to an external browser. Methods that
 * take a Context navigate from it, the others call navigation() with no context, and the
 * stock-related ones delegate to StockNavigator. openNewsByCategory chooses between a built
 * news-detail URL and the article's own URL.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.common.bean.PdfShareData;

import java.util.List;

import config.AppConfig;
import util.StringUtils;

/**
 * 统一处理Web页面跳转
 *
 */
public class WebRouter {

    /**
     * 打开PDF展示页面
     */
    public static void openPdf(Context context, PdfShareData data) {
        ARouter.getInstance().build("/common/PdfDisplayActivity")
                .withParcelable("pdf_info", data)
                .navigation(context);
    }

    /**
     * 打开PDF展示页面（无Context）
     */
    public static void openPdfWithoutContext(PdfShareData data) {
        // navigation() without a context lets ARouter start the screen from its own context.
        ARouter.getInstance().build("/common/PdfDisplayActivity")
                .withParcelable("pdf_info", data)
                .navigation();
    }

    public static void openSubjectChat(Context context, String id, String url) {
        StockNavigator.go2StockDetail2(id, url);
    }

    public static void openSubjectChatWithTitle(Context context, String title, String id, String url) {
        StockNavigator.go2StockDetail2(id, url);
    }

    public static void openByType(Context context, int type, PagedData pagedData) {
        StockNavigator.go2StockList(type, pagedData);
    }

    public static void openWebPage(Context context, String url, String title) {
        // A null url opens nothing, while a null or empty title is sent as an empty string.
        if (url == null) {
            return;
        }
        ARouter.getInstance().build("/common/WebActivity")
                .withString("web_url", url)
                .withString("web_title", StringUtils.isEmpty(title) ? "" : title)
                .navigation(context);

    }

    public static void openWebPageClosable(Context context, String url, String title, boolean canClose) {
        if (url == null) {
            return;
        }
        // Sends the same extras as openWebPage plus the web_close flag.
        ARouter.getInstance().build("/common/WebActivity")
                .withString("web_url", url)
                .withString("web_title", StringUtils.isEmpty(title) ? "" : title)
                .withBoolean("web_close", canClose)
                .navigation(context);

    }

    public static void openWebPageWithoutContext(String url, String title) {
        if (url == null) {
            return;
        }
        ARouter.getInstance().build("/common/WebActivity")
                .withString("web_url", url)
                .withString("web_title", StringUtils.isEmpty(title) ? "" : title)
                .navigation();

    }

    /**
     * 同 openWebPageWithoutContext
     */
    public static void open(String url, String title) {
        openWebPageWithoutContext(url, title);
    }

    public static void openCircleChatRoom(String id) {
        ARouter.getInstance().build("/zt_chart/NewCircleChatRoomActivity")
                .withString("circle_id", id)
                .navigation();
    }

    public static void openStockTreasure(Context context) {
        ARouter.getInstance().build("/stockTreasure/NewStockTreasureActivity").navigation();
    }

    /**
     * 打开分类
     *
     * @param url    文章查看地址
     */
    public static void openNewsByCategory(String type, String source, List<String> tags, String id, String url) {
        // Type "1" or one of the three listed sources opens the in-app news detail for id;
        // anything else opens url itself with an empty title, and a null url then opens nothing.
        // The nested source check below passes only when type is "1", since that source is not one
        // of the three.
        if ("1".equals(type) ||
                "上海证券报".equals(source) ||
                "中国证券网".equals(source) ||
                "上证基金宝".equals(source)) {
            if ("朝阳AI资讯".equals(source)) {
                if (tags == null || tags.isEmpty()) {
                    WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/news/detail?id=" + id, "资讯");
                } else {
                    // The ETF tag wins when both tags are present, and the ETF format string gets
                    // id as its only argument; no tags or other tags fall back to the news detail
                    // URL.
                    if (tags.contains("ETF看E看")) {
                        WebRouter.openWebPageWithoutContext(String.format(AppConfig.INSTANCE.getEtfDetailUrlFormat(), id), "资讯");
                    } else if (tags.contains("季度业绩前瞻资讯")) {
                        WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getAiBaseUrl() + "/ai-earnings-outlook-detail/" + id, "资讯");
                    } else {
                        WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/news/detail?id=" + id, "资讯");
                    }
                }
            } else {
                WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getWebBaseUrl() + "/news/detail?id=" + id, "资讯");
            }
        } else {
            WebRouter.openWebPageWithoutContext(url, "");
        }
    }

    public static void openInBrowser(Context context, String url) {
        if (StringUtils.isEmpty(url))
            return;

        // normalizeScheme lowercases the scheme, so an upper-case scheme still matches the
        // case-sensitive scheme in browser intent filters.
        Uri webpage = Uri.parse(url).normalizeScheme();
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        try {
            // The chooser asks the user to pick an app each time; if no app can handle the intent
            // the exception is printed and nothing opens.
            context.startActivity(Intent.createChooser(intent, "选择浏览器"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到好公司
     */
    public static void openGoodCompany(String stockName, String stockCode) {
        // Uses ITEM_TYPE 4096 with the given theme code and name, unlike the 4098 route
        // TaskRewardManager opens without them.
        ARouter.getInstance().build("/chooseStock/GoodCompanyActivity")
                .withInt("ITEM_TYPE", 4096)
                .withString("themeCode", stockCode)
                .withString("themeName", stockName)
                .navigation();
    }
}
