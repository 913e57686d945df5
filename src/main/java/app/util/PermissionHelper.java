/*
 * Asks for runtime permissions after first explaining them in a tip dialog. Both public methods
 * check the permissions with PermissionUtils. If they are already granted, onGranted runs at once;
 * otherwise a dialog naming the app and permissionName appears, and its button starts the system
 * request. The listener chosen decides whether a denial reaches the caller:
 * PermissionResultListener forwards it, while PermissionGrantListener only shows a toast.
 */
package app.util;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;

import dialog.DialogUtils;

public class PermissionHelper {

    /** 回调：权限全部通过 */
    public interface GrantCallback {
        void onGranted();
    }

    /** 回调：权限被拒绝/允许 */
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    /**
     * The view from the dialog click is not used; the request goes straight to PermissionUtils.
     */
    private static void requestWithDenyCallback(String[] permissions, PermissionCallback callback, String permissionName, View view) {
        PermissionUtils
                .permission(permissions)
                .callback(new PermissionResultListener(callback, permissionName))
                .request();
    }

    /**
     * 需要获取权限时候使用，拒绝时回调 onDenied
     *
     * @param context        当前上下文
     * @param permissionName 用户权限名可以是多个权限，例如“存储,录音
     * @param title          警告题目
     * @param permissions    权限可以是多个权限，例如，PermissionConstants.STORAGE、PermissionCons tants.MICROPHONE
     * @param callback       回调
     */
    public static void requestPermissionsWithDenial(Context context, String permissionName, CharSequence title, String[] permissions, PermissionCallback callback) {
        // When isGranted reports false, the callback runs only after the user taps the tip dialog
        // button and answers the system prompt.
        if (!PermissionUtils.isGranted(permissions)) {
            DialogUtils.showTipDialog(context,
                    title,
                    "我知道了",
                    AppUtils.getAppName() + "想获取您的" + permissionName,
                    view -> requestWithDenyCallback(permissions, callback, permissionName, view));
        } else if (callback != null) {
            // Already-granted permissions skip both the tip dialog and the system prompt.
            callback.onGranted();
        }
    }


    //权限不能影响使用
    private static void requestWithGrantCallback(String[] permissions, GrantCallback callback, String permissionName, View view) {
        // A denial here only produces a toast, which suits features that keep working without the
        // permission.
        PermissionUtils.permission(permissions)
                .callback(new PermissionGrantListener(callback, permissionName))
                .request();
    }

    /**
     * 不影响app使用功能
     * 需要获取权限时候使用，拒绝时只提示
     *
     * @param context        当前上下文
     * @param permissionName 用户权限名可以是多个权限，例如“存储,录音
     * @param title          警告题目
     * @param permission     权限可以是多个权限，例如，PermissionConstants.STORAGE、PermissionCons tants.MICROPHONE
     * @param callback       回调
     */
    public static void requestPermissions(Context context, String permissionName, CharSequence title, String[] permission, GrantCallback callback) {
        if (!PermissionUtils.isGranted(permission)) {
            DialogUtils.showTipDialog(context,
                    title,
                    "我知道了",
                    AppUtils.getAppName() + "想获取您的" + permissionName,
                    view -> requestWithGrantCallback(permission, callback, permissionName, view));
        } else {
            // A null callback is skipped, so a granted check with no callback does nothing.
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

}
