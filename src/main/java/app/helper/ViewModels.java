/*
 * Obtains ViewModel instances through ViewModelProvider at three scopes: a fragment, an activity,
 * or the application instance from CommonApplication. The fragment and activity variants return
 * null for a null owner. Repeated calls with the same owner and class return the provider's cached
 * instance.
 */
package app.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dormelio.common.base.application.CommonApplication;

/**
 * describe:获取viewModel的工具类
 */
public class ViewModels {
    /**
     * fragment范围的
     */
    public static <T extends ViewModel> T getFragmentViewModel(Fragment activity, Class<T> t) {
        if (activity == null) {
            return null;
        }
        return new ViewModelProvider(activity).get(t);
    }

    /**
     * activity范围的
     */
    public static <T extends ViewModel> T getActivityViewModel(AppCompatActivity activity, Class<T> t) {
        if (activity != null) {
            return new ViewModelProvider(activity).get(t);
        } else {
            return null;
        }
    }

    /**
     * app范围的
     */
    public static <T extends ViewModel> T getApplicationViewModel(Class<T> t) {
        return new ViewModelProvider(CommonApplication.getInstance()).get(t);
    }
}
