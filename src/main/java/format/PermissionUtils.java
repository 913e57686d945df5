/*
 * Grants a feature only when the bean's permission collection contains its code. A null bean or a
 * null collection denies it.
 */
package format;

import com.dormelio.zt_new_common.bean.UserPermissionBean;

/**
 * 功能权限
 */
public class PermissionUtils {

    /**
     * 用户是否有该功能代码（如 "TG_022"）的权限
     */
    public static boolean check(UserPermissionBean bean, String code) {
        return bean != null && bean.getPermissions() != null && bean.getPermissions().contains(code);
    }
}
