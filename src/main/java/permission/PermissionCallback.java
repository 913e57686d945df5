package permission;

import java.util.List;

/** The outcome of BaseActivity.requestRuntimePermission: all granted, or the denied ones. */
public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
