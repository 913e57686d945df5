/*
 * Stores user data in one private SharedPreferences file through static methods. Each accessor
 * initializes the preferences from the application context on first use, so calls made before init
 * still work. resetOnLogout unbinds push through UserVM, clears the file, and then writes back a
 * first-launch flag. It also sets a dialog flag in the SPUtils default store. Writes use apply,
 * which updates memory at once and saves to disk later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.common.UserVM;

import java.util.LinkedHashSet;
import java.util.Set;

//用户数据存储中心
public class UserPrefs {
    /**
     * Shared across callers and created lazily from the application's ViewModelProvider.
     */
    public static UserVM userVM;
    private static SharedPreferences prefs;
    private static boolean initialized;

    /**
     * If tags are found, it unbinds them and then the account. The failure path still unbinds the
     * account.
     */
    static class LogoutTagListener implements UserUtils.OnTagListListener {
        @Override
        public void onTags(String value) {
            LogUtils.d("SPTools", "onLogout onTags() called with: tags = [" + value + "]");
            UserUtils.unBindAliPushTagDevice(value, null);
            UserUtils.unBindAliPushAccount(null, UserUtils.getAccountId());
        }

        @Override
        public void onFailed() {
            UserUtils.unBindAliPushAccount(null, UserUtils.getAccountId());
        }
    }

    private static void onLogoutTags() {
        UserUtils.getAliPushTag(new LogoutTagListener());
    }

    //退出登录：解绑推送并清空本地数据
    public static void resetOnLogout() {

        if (userVM == null){
            userVM = new ViewModelProvider(CommonApplication.getInstance()).get(UserVM.class);
        }
        userVM.onLogout(() -> onLogoutTags());

        if (prefs == null)
            init(CommonApplication.getAppContext());
        // clear() is applied before the putBoolean below, so "is_first_launch" ends as false
        // instead of being wiped.
        prefs.edit().clear().apply();

        putBoolean("is_first_launch", false);
        //退出登录后重新显示弹窗
        SPUtils.getInstance().put("user_show_welfare_dialog", true);
    }

    public static void remove(String key) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        prefs.edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        return prefs.contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        return prefs.getLong(key, defValue);
    }

    public static LinkedHashSet<String> getStringSet(String key, Set<String> defValue) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        // Gives the caller its own copy. A missing key with a null default makes this constructor
        // throw.
        return new LinkedHashSet<String>(prefs.getStringSet(key, defValue));
    }

    public static String getString(String key) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        // A missing key returns "", never null.
        return prefs.getString(key, "");
    }

    /**
     * Synchronized, and only the first context is used. Accessors check prefs without the lock,
     * and this method checks again inside it.
     */
    public static synchronized void init(Context context) {
        if (prefs == null)
            prefs = context.getSharedPreferences("zt_preferences", Context.MODE_PRIVATE);
        initialized = true;
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        if (prefs == null)
            init(CommonApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
