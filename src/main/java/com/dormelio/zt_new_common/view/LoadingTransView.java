/*
 * Inflates the transparent loading layout into this frame and turns its image with the rotation
 * built by LoadingInitView.newRotate(). a(true) and a(false) start and stop the turning, and
 * detaching from the window clears it.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;

/**
 * Loading overlay over the page content: transparent, catches touches, shows a turning image.
 * a(true) starts the turning and a(false) stops it.
 */
public class LoadingTransView extends FrameLayout {

    private final ImageView loadingImage;
    private final Animation rotate;

    public LoadingTransView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingTransView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTransView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_loading_trans, this, true);
        loadingImage = findViewById(R.id.img_trans_loading);
        // Each view gets its own Animation instance, so two overlays can start and stop
        // independently.
        rotate = LoadingInitView.newRotate();
    }

    public void a(boolean show) {
        if (show) {
            loadingImage.startAnimation(rotate);
        } else {
            loadingImage.clearAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the rotation before the view leaves the window.
        loadingImage.clearAnimation();
        super.onDetachedFromWindow();
    }
}
