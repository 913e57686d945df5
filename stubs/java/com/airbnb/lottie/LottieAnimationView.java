// Stand-in for Lottie's LottieAnimationView (com.airbnb.lottie, not served): the members the app
// calls. It is an ImageView that keeps the animation url; playing only marks it as running, so
// the view shows its image (set through Glide or setImage*) without the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class LottieAnimationView extends AppCompatImageView {

    private String animationUrl;
    private boolean animating;
    private int repeatCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationFromUrl(String url) {
        animationUrl = url;
    }

    public void setAnimation(String assetName) {
        animationUrl = assetName;
    }

    @Nullable
    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void playAnimation() {
        animating = true;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void cancelAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }
}
