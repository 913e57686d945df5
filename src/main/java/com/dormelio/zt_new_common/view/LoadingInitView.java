/*
 * Inflates the loading layout into this frame and turns its image with a rotation created once per
 * view. The host calls a(true) while the page loads and a(false) afterwards. Detaching from the
 * window also clears the rotation, so a view removed while turning stops animating.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;

/**
 * Full-page first-load overlay: an opaque page with a turning loading image. a(true) starts the
 * turning and a(false) stops it; the page shows or hides it with setVisibility.
 */
public class LoadingInitView extends FrameLayout {

    private final ImageView loadingImage;
    private final Animation rotate;

    public LoadingInitView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingInitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingInitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_loading_init, this, true);
        loadingImage = findViewById(R.id.img_init_loading);
        rotate = newRotate();
    }

    /**
     * Static and package-visible so that LoadingTransView can build the same rotation. The pivot
     * is the image's own centre, at 0.5 and 0.5 of its size. The image makes one linear turn every
     * 1000 ms, repeated without end.
     */
    static Animation newRotate() {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Starts (true) or stops (false) the loading animation.
     */
    public void a(boolean show) {
        // Calling a(true) again restarts the turn from 0 degrees.
        if (show) {
            loadingImage.startAnimation(rotate);
        } else {
            loadingImage.clearAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        loadingImage.clearAnimation();
        super.onDetachedFromWindow();
    }
}
