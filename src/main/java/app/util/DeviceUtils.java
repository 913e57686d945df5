/*
 * Stateless helpers for device and screen facts. They cover dp, sp and pixel conversions read from
 * the application context's display metrics, network checks, identifiers, and intents for dialing
 * and the app market. The methods share no state, and dp2px and captureScreen only delegate to
 * their counterparts. captureScreenWithOffset crops the window's drawing cache by the visible
 * frame top, a caller offset and the navigation bar height.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dormelio.common.base.application.CommonApplication;
import util.StringUtils;

/**
 * 设备信息工具类
 */
public class DeviceUtils {

    /**
     * Rounds to the nearest pixel. For example, 16dp at density 2.75 gives 44.0, so 44px.
     */
    public static int dpToPx(float dp) {
        float density = CommonApplication.getAppContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context) {
        // A null context or any exception from the telephony service yields an empty string
        // instead of propagating.
        if (context == null) return "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSubscriberId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId() {
        if (!LogReporter.isPrivacyDeclined()) {
            return "";
        }
        // Prefers com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() when non-empty and otherwise falls back to com.blankj.utilcode.util.DeviceUtils.getAndroidID().
        return !StringUtils.isEmpty(com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()) ? com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() : com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }

    /**
     * Returns 0 when there is no active network or for another network type, and 1 for Wi-Fi. For
     * mobile it returns 2 when the extra info is non-empty and other than "cmnet", and 3 when it
     * equals "cmnet" ignoring case. A mobile network with empty extra info stays 0.
     */
    public static int getNetworkType(Context context) {
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = info.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                // toLowerCase makes "CMNET" match as well.
                if ("cmnet".equals(extraInfo.toLowerCase())) {
                    netType = 3;
                } else {
                    netType = 2;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    public static void openAppMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e1) {
            // Reached when no handler for the market URI exists or the start fails, so the user
            // sees a toast instead of a crash.
            ToastUtils.showShort("您的手机没有安装应用市场");
            e1.printStackTrace();
        }
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) CommonApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isMobileNetwork() {
        return com.blankj.utilcode.util.NetworkUtils.isMobileData();
    }

    public static void dialPhone(Context context, String phone) {
        // Spaces and hyphens are stripped, so "12 34-56" becomes "123456", and a null phone
        // throws. ACTION_DIAL only opens the dialer with the number filled in and places no call.
        if (phone.contains(" ")) {
            phone = phone.replace(" ", "");
        }
        if (phone.contains("-")) {
            phone = phone.replace("-", "");
        }
        Uri intentUri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, intentUri);
        context.startActivity(intent);
    }

    public static int pxToDp(float pxValue) {
        float scale = CommonApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. For example, 100px at density 3 is 33.33, plus 0.5 gives
        // 33.83, truncated to 33. The same input negated gives -33.
        return (int) (pxValue / scale + (pxValue >= 0 ? .5f : -.5f));
    }

    public static Bitmap captureScreen(Activity activity) {
        return captureScreenWithOffset(activity, 0);
    }

    public static Bitmap captureScreenWithOffset(Activity activity, int offset) {
        // The decor view's drawing cache holds the whole window, including the status bar and
        // navigation bar areas.
        View view = activity.getWindow().getDecorView();

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        // If no cache bitmap is available, the method returns null without cropping.
        if (bitmap == null) return null;

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible display frame is taken as the status bar height to skip.
        int statusBarHeight = rect.top;

        // Rows are cut from the top and bottom, e.g. height 2400, top 80, offset 100 and BarUtils.getNavBarHeight()
        // 120 leave 2100 rows. A non-positive height makes createBitmap throw.
        Bitmap screenshotBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight,
                bitmap.getWidth(), bitmap.getHeight() - statusBarHeight - offset - BarUtils.getNavBarHeight());
        // The cache is released and disabled after cropping, so each call rebuilds it from the
        // current window content.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return screenshotBitmap;
    }

    public static int spToPx(float spValue) {
        float scaledDensity = CommonApplication.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity so the user's font scale is included. For example, 14sp at
        // scaledDensity 3.0 gives 42.5, truncated to 42.
        return (int) (spValue * scaledDensity + (spValue >= 0 ? .5f : -.5f));
    }
}
