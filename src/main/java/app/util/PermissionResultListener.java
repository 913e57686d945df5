/*
 * Adapts a PermissionUtils result to PermissionHelper.PermissionCallback, forwarding both grant
 * and denial to the caller whenever a callback is present.
 */
package app.util;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

class PermissionResultListener implements PermissionUtils.SimpleCallback {
    final PermissionHelper.PermissionCallback callback;
    final String permissionName;

    PermissionResultListener(PermissionHelper.PermissionCallback callback, String permissionName) {
        this.callback = callback;
        this.permissionName = permissionName;
    }

    @Override
    public void onDenied() {
        // The caller's onDenied runs before the toast asking the user to allow permissionName in
        // app settings, and the toast appears even with a null callback.
        if (callback != null) {
            callback.onDenied();
        }
        ToastUtils.showShort("请到应用设置中允许" + permissionName);
    }

    @Override
    public void onGranted() {
        if (callback != null) {
            callback.onGranted();
        }
    }
}
