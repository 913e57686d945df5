/*
 * Adapts a PermissionUtils result to PermissionHelper.GrantCallback. A grant is forwarded to the
 * caller, while a denial only shows a toast naming the permission and never reaches the callback.
 */
package app.util;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

class PermissionGrantListener implements PermissionUtils.SimpleCallback {
    final PermissionHelper.GrantCallback callback;
    final String permissionName;

    PermissionGrantListener(PermissionHelper.GrantCallback callback, String permissionName) {
        this.callback = callback;
        this.permissionName = permissionName;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("请到应用设置中允许" + permissionName);
    }

    @Override
    public void onGranted() {
        // With a null callback, a grant has no effect.
        if (callback != null) {
            callback.onGranted();
        }
    }
}
