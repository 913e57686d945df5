/*
 * Shows or hides the soft keyboard through the system InputMethodManager, aimed at a given
 * EditText, a given view, or whatever view has focus in an activity. The hide methods pass the
 * target's window token, while the show methods pass the view itself. The activity variants fall
 * back to a new unattached View when nothing has focus. hideKeyboardForView takes no context
 * because it gets the manager from the application context held by CommonApplication.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dormelio.common.base.application.CommonApplication;

/**
 * 键盘工具类。
 *
 */
public final class KeyboardUtils {

    /**
     * 隐藏输入框中的软键盘
     *
     * @param editText 输入框
     * @param context  context
     */
    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏activity中的软键盘
     *
     * @param activity activity
     */
    public static void hideKeyboardForActivity(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        View view = activity.getCurrentFocus();
        // A freshly created view is not attached to a window, so its window token is null; the
        // call gets that null token instead of failing on a missing focus.
        if (view == null) view = new View(activity);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     *
     * @param view 单一视图
     */
    public static void hideKeyboardForView(View view) {
        // Uses the application context, so callers pass only the view; an unattached view has a
        // null window token.
        InputMethodManager manager = (InputMethodManager) CommonApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 为输入框显示软键盘
     *
     * @param editText 输入框
     * @param context  context
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * activity中打开键盘
     */
    public static void showKeyboardForActivity(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, unlike the 0 flag
        // that showKeyboard passes.
        manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
