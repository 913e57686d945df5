/*
 * Shows a caller-supplied view as a timed overlay. show() adds the view to the activity's decor
 * view at wrap-content size, with the chosen gravity and margins from the offsets, then posts its
 * removal on the main looper after duration milliseconds. The X type parameter lets subclass
 * setters chain while returning their own type.
 */
package toast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 自定义视图的吐司：把视图按 gravity、偏移叠在 Activity 的内容之上，duration 毫秒后移除
 */
public class ToastBuilder<X extends ToastBuilder<?>> {

    /**
     * One main-looper Handler shared by all builders schedules the removals; show() edits the view
     * tree directly, so it belongs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private View contentView;
    /**
     * Default display time is 2000 milliseconds, and the default gravity centres the view.
     */
    private int duration = 2000;
    private int gravity = Gravity.CENTER;
    private int xOffset;
    private int yOffset;

    public ToastBuilder(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        contentView = view;
        return (X) this;
    }

    public X setView(View view) {
        return setContentView(view);
    }

    @SuppressWarnings("unchecked")
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        this.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setXOffset(int xOffset) {
        this.xOffset = xOffset;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return (X) this;
    }

    public void show() {
        // Nothing is shown without an activity or a view, or while the activity is finishing.
        if (activity == null || contentView == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A view still attached from an earlier show is detached first, because addView throws for
        // a child that already has a parent.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        // For bottom gravity, yOffset becomes the bottom margin, and otherwise the top margin. A
        // positive value moves the view inward from its edge, and with centre gravity it shifts
        // the view down.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            params.bottomMargin = yOffset;
        } else {
            params.topMargin = yOffset;
        }
        // Gravity is resolved for layout direction first, so START and END become LEFT or RIGHT.
        // RIGHT takes xOffset as the right margin, and any other gravity takes it as the left
        // margin.
        int horizontal = Gravity.getAbsoluteGravity(gravity, decor.getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.RIGHT) {
            params.rightMargin = xOffset;
        } else {
            params.leftMargin = xOffset;
        }
        decor.addView(contentView, params);
        // Captured now, so the delayed removal takes exactly this view even if setContentView is
        // called again.
        View shown = contentView;
        MAIN.postDelayed(() -> cancel(shown), duration);
    }

    private static void cancel(View view) {
        // Does nothing if the view no longer has a ViewGroup parent by then.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
