/*
 * Inflates the empty-page layout into this frame and keeps its image and text views. A page can
 * then swap in its own message and picture through the two setters.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;

/**
 * Empty-page overlay: an image and "暂无数据"; both can be replaced.
 */
public class NoDataView extends FrameLayout {

    private final ImageView image;
    private final TextView text;

    public NoDataView(@NonNull Context context) {
        this(context, null);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this frame before the lookups. Its content supplies the
        // defaults, which the setters only replace.
        LayoutInflater.from(context).inflate(R.layout.view_no_data, this, true);
        image = findViewById(R.id.img_no_data);
        text = findViewById(R.id.tv_no_data);
    }

    public void setNoDataText(CharSequence noDataText) {
        text.setText(noDataText);
    }

    public void setNoDataImage(@DrawableRes int resId) {
        image.setImageResource(resId);
    }
}
