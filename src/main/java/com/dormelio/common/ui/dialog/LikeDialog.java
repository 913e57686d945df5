/*
 * Shows a centered like animation over an undimmed background and closes itself 1300 ms after
 * starting the animation.
 */
package com.dormelio.common.ui.dialog;

import android.os.Handler;
import android.view.View;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;
import com.dormelio.common.ui.view.LikeView;

public class LikeDialog extends BaseCentDailog{

    @Override
    public void onViewCreated(View view) {
        LikeView like_view = view.findViewById(R.id.like_view);
        // The registered listener is an empty anonymous class, so no animation callbacks are
        // handled here.
        like_view.setOnAnmationListener(new LikeView.LikeAnimationListener() {
        });
        like_view.startLikeAnimation();

        // Close the dialog once the like animation has had time to play
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1300);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_like;
    }

    @Override
    public float getDimAmount() {
        // A dim amount of zero leaves the content behind the dialog fully visible.
        return 0;
    }
}
