/*
 * Resolves colors, drawables, strings, string arrays, dimensions and bitmaps by resource id
 * against the application context from Utils.getApp(), so callers need no Context of their own.
 * getItemBackgroundRes reads one theme attribute through a TypedArray, and setMargins changes a
 * view's margins in place.
 */
package resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 读取应用资源：颜色、图片、文字、尺寸
 */
public class ResourceUtils {

    /**
     * Every lookup in this class goes through this one application context.
     */
    private static Context context() {
        return Utils.getApp();
    }

    @ColorInt
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(context(), id);
    }

    public static String getString(@StringRes int id) {
        return context().getString(id);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return context().getResources().getStringArray(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return context().getResources().getDimensionPixelSize(id);
    }

    public static Bitmap getBitmap(@DrawableRes int id) {
        // Decodes a new Bitmap on each call, and the result is null when the id is not a decodable
        // bitmap, such as a vector or XML drawable.
        return BitmapFactory.decodeResource(context().getResources(), id);
    }

    public static Bitmap getBitmapById(@DrawableRes int id) {
        return getBitmap(id);
    }

    public static Bitmap loadBitmap(@DrawableRes int id) {
        return getBitmap(id);
    }

    /**
     * 主题的 selectableItemBackground（点击水波纹）
     */
    public static int getItemBackgroundRes() {
        // Resolves the theme attribute to a resource id, and 0 is returned when the theme does not
        // define it.
        TypedArray a = context().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int res = a.getResourceId(0, 0);
        // The TypedArray is recycled before returning, so it goes back to the framework's pool.
        a.recycle();
        return res;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // A null view is left unchanged, and so is a view whose layout params are null or do not
        // support margins.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // requestLayout makes the new margins take effect on the next layout pass.
            view.requestLayout();
        }
    }
}
