package com.dormelio.common.base.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.LogUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Hands ARouter the names of the route classes before ARouter.init. On a device ARouter finds
 * them by scanning the dex files once per version and keeps the names in its SP_AROUTER_CACHE;
 * a JVM has no dex files, so the names are written into that cache, with the current version,
 * and init loads them from there. The app's classes are written at build time by
 * tools/arouter_routes.py; the arouterapi ones come with arouter-api.
 */
final class RouteRegistry {

    private static final String ROUTES = Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR;

    private static final String[] CLASSES = {
            // arouter-api's own: the autowired and interceptor services
            ROUTES + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "arouterapi",
            ROUTES + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "arouterapi",
            // the app's @Route and @Interceptor classes
            ROUTES + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "app",
            ROUTES + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "app",
            ROUTES + Consts.SUFFIX_INTERCEPTORS + Consts.SEPARATOR + "app",
    };

    private RouteRegistry() {
    }

    static void writeRouterMap(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences sp = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            sp.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(CLASSES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("RouteRegistry", "routes not written: " + e);
        }
    }
}
