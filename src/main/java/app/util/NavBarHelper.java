package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.r_2;

public class NavBarHelper {

    public static int getNavBarHeight(Activity activity) {
        boolean navBarVisible = e_2.j(activity);
        r_2.j("NavBarUtils navBarVisible", navBarVisible);
        // Yields 0 whenever the flag is false, otherwise the e_2.f() value.
        return navBarVisible ? e_2.f() : 0;
    }
}
