/*
 * Forwards a drawable resource id to ResourceUtils.getDrawable, which resolves it against the
 * application context.
 */
package resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

/**
 * 取 drawable 资源（见 ResourceUtils）
 */
public class DrawableUtils {

    public static Drawable getDrawable(@DrawableRes int id) {
        return ResourceUtils.getDrawable(id);
    }
}
