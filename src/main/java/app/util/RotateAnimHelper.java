/*
 * Spins an ImageView's image endlessly about its centre, one full turn per second at constant
 * speed. The single shared instance holds no state, so calls for different views do not interact.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class RotateAnimHelper {

    private final static RotateAnimHelper instance = new RotateAnimHelper();

    private RotateAnimHelper() {
    }

    public static RotateAnimHelper getInstance() {
        return instance;
    }

    public RotateAnimation startRotation(ImageView imageView, @DrawableRes int res) {
        imageView.setImageResource(res);


        // Pivot values of 0.5 relative to self put the rotation centre in the middle of the view.
        RotateAnimation anim = new RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setFillAfter(true);
        anim.setStartOffset(0);
        anim.setInterpolator(new LinearInterpolator());
        // The animation is attached with setAnimation and returned, so the caller keeps a handle
        // to cancel it. With infinite repeats it never ends by itself.
        imageView.setAnimation(anim);
        return anim;
    }

}
