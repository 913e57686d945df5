package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

public class NavBarHelper {

    public static int getNavBarHeight(Activity activity) {
        boolean navBarVisible = BarUtils.isNavBarVisible(activity);
        LogUtils.d("NavBarUtils navBarVisible", navBarVisible);
        // Yields 0 whenever the flag is false, otherwise the BarUtils.getNavBarHeight() value.
        return navBarVisible ? BarUtils.getNavBarHeight() : 0;
    }
}
