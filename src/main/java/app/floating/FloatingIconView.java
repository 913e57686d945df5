/*
 * A draggable view built on FloatingMagnetView that inflates a layout chosen by the caller into
 * itself. It shows an icon in the child with id icon, taken from a bitmap, a drawable resource or
 * a URL loaded through ImageLoader.
 */
package app.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.dormelio.common.R;
import com.dormelio.common.floatview.FloatingMagnetView;

/**
 * @describe GIF悬浮球
 */
public class FloatingIconView extends FloatingMagnetView {

    /**
     * Looked up once after inflation; it is null if the layout has no view with id icon.
     */
    private final ImageView iconView;

    private Context context;

    public FloatingIconView(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, null);
        // With this view as root, the inflated views become its children, so findViewById below
        // can find the icon.
        View.inflate(context, layoutId, this);
        iconView = findViewById(R.id.icon);
        this.context = context;
    }

    public void setIconBitmap(Bitmap bitmap) {
        if (null != iconView) {
            iconView.setImageBitmap(bitmap);
        }
    }

    // 设置gif
    public void setIconGif(String iconGifUrl) {
        ImageLoader.loadImage(context, iconGifUrl, iconView);
    }

    public void setIconImage(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

}
