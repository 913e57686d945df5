/*
 * Gathers the app's page-opening entry points behind one class and forwards each one to WebRouter
 * or StockNavigator. Several methods are plain aliases of each other: openUrl and openWebPage,
 * openStockPager and openByType, openPlate and openGoodCompany, openNewsDetail and
 * openNewsByCategory, openTreasure and openStockTreasure. The only methods with logic of their own
 * are the stock-list overload, which wraps a StockListProvider as PagedData, and the report-detail
 * pair, which builds a URL from AppConfig.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.dormelio.common.bean.PdfShareData;

import java.util.List;

import config.AppConfig;
import util.StockListProvider;

/**
 * 页面跳转，按 WebRouter 与 StockNavigator 的路径
 */
public class RouteNavigator {

    public static void openWebPage(Context context, String url, String title) {
        WebRouter.openWebPage(context, url, title);
    }

    public static void openWebPageWithoutContext(String url, String title) {
        WebRouter.openWebPageWithoutContext(url, title);
    }

    /**
     * canClose 为 true 时，关闭网页即退出应用
     */
    public static void openWebPageClosable(Context context, String url, String title, boolean canClose) {
        WebRouter.openWebPageClosable(context, url, title, canClose);
    }

    public static void openUrl(Context context, String url, String title) {
        WebRouter.openWebPage(context, url, title);
    }

    public static void openInBrowser(Context context, String url) {
        WebRouter.openInBrowser(context, url);
    }

    public static void openPdf(Context context, PdfShareData data) {
        WebRouter.openPdf(context, data);
    }

    public static void openPdfWithoutContext(PdfShareData data) {
        WebRouter.openPdfWithoutContext(data);
    }

    public static void openSubjectChat(Context context, String name, String code) {
        WebRouter.openSubjectChat(context, name, code);
    }

    public static void openStockDetail(Activity activity, String name, String code) {
        // Only name and code are passed on; the activity argument does not reach StockNavigator.
        StockNavigator.go2StockDetail2(name, code);
    }

    /**
     * 打开 index 处的股票，provider 的列表用于左右翻页
     */
    public static void openStockDetail(Activity activity, int index, StockListProvider provider) {
        // With a null provider nothing is opened.
        if (provider == null) {
            return;
        }
        // The anonymous PagedData reads the provider each time it is asked. The keys and the list
        // therefore reflect the provider's state when the pager reads them, not when this method
        // runs.
        StockNavigator.go2StockList(index, new PagedData() {
            @Override
            public String getTitle() {
                return provider.getNameKey();
            }

            @Override
            public String getSubtitle() {
                return provider.getCodeKey();
            }

            @Override
            public String getKey() {
                return provider.getFullCodeKey();
            }

            @Override
            public List getItems() {
                return provider.getList();
            }
        });
    }

    public static void openStockPager(Activity activity, int index, PagedData data) {
        WebRouter.openByType(activity, index, data);
    }

    public static void openByType(Activity activity, int index, PagedData data) {
        WebRouter.openByType(activity, index, data);
    }

    /**
     * 板块：题材详情（同 openGoodCompany）
     */
    public static void openPlate(String name, String code) {
        WebRouter.openGoodCompany(name, code);
    }

    public static void openGoodCompany(String name, String code) {
        WebRouter.openGoodCompany(name, code);
    }

    public static void openNewsDetail(String viewType, String source, List<String> tags, String newsId, String url) {
        WebRouter.openNewsByCategory(viewType, source, tags, newsId, url);
    }

    public static void openNewsByCategory(String viewType, String source, List<String> tags, String newsId, String url) {
        WebRouter.openNewsByCategory(viewType, source, tags, newsId, url);
    }

    /**
     * 研报详情页（H5）
     */
    public static void openNewsReportDetail(String reportId, String category, String title, String label) {
        // The URL is AppConfig's report URL with reportId appended directly, so the base must
        // already end where an id can follow. The page title is always 研报; category, title and
        // label are not used in the page opened here.
        WebRouter.openWebPageWithoutContext(AppConfig.INSTANCE.getReportUrl() + reportId, "研报");
    }

    public static void openResearchReportFirmNewsSequence(String reportId) {
        // Only the report id is known here, so the other fields are passed as null.
        openNewsReportDetail(reportId, null, null, null);
    }

    public static void openCircleChatRoom(String circleId) {
        WebRouter.openCircleChatRoom(circleId);
    }

    public static void openStockTreasure(Context context) {
        WebRouter.openStockTreasure(context);
    }

    public static void openTreasure(Context context) {
        WebRouter.openStockTreasure(context);
    }
}
