/*
 * Process-wide singleton that owns at most one floating icon view and places it in a FrameLayout
 * held only through a weak reference. Callers set the icon source and bottom margin, choose a
 * parent with attachToActivity or attachToLayout, and then call show. show discards any previous
 * view, creates a fresh FloatingIconView on the application context and adds it to the remembered
 * parent. Settings therefore take effect only at the next show. Attaching a new parent moves an
 * existing view across, and detach or remove take it out again.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.floatview.FloatingMagnetView;

import util.StringUtils;

import java.lang.ref.WeakReference;

public class FloatingViewManager {


    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FloatingViewManager instance;

    /**
     * The current view; it is null before show and after removeFloatingView.
     */
    private FloatingMagnetView floatingView;

    @LayoutRes
    private int layoutRes;
    @DrawableRes
    private int iconRes;
    private Bitmap iconBitmap;
    private String iconGifUrl;
    /**
     * Weak so that a remembered Activity layout can still be collected; getParentLayout returns
     * null once it is.
     */
    private WeakReference<FrameLayout> parentRef;

    /**
     * Bottom margin in pixels. The constructor defaults it to 80dp converted by SizeUtils, while
     * setMarginBottom stores its argument unconverted.
     */
    private int marginBottom;

    private ViewGroup.LayoutParams layoutParams;

    private FloatingViewManager() {
        layoutRes = R.layout.en_floating_view;
        marginBottom = SizeUtils.dp2px(80);

    }

    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用application上下文
     */
    private void createView() {
        synchronized (this) {
            // Takes the old view out of its parent before replacing it, so repeated show calls do
            // not stack views.
            if (floatingView != null && getParentLayout() != null) {
                getParentLayout().removeView(floatingView);
            }
            Context context = CommonApplication.getAppContext();
            FloatingIconView floatingIconView = new FloatingIconView(context, layoutRes);
            floatingView = floatingIconView;
            layoutParams = createLayoutParams();
            floatingView.setLayoutParams(layoutParams);
            // 支持静态图片 和 GIF
            if (!StringUtils.isEmpty(iconGifUrl)) {
                // A non-empty GIF URL wins over a bitmap, and a bitmap wins over a non-zero
                // drawable id. If none is set, the view keeps what its layout shows.
                floatingIconView.setIconGif(iconGifUrl);
            } else {
                if (iconBitmap != null) {//飘窗图标
                    floatingIconView.setIconBitmap(iconBitmap);
                } else if (iconRes != 0) {
                    floatingIconView.setIconImage(iconRes);
                }
            }
            // Does nothing when no parent is remembered or it was collected. The view is then
            // created but not shown until attachToLayout adds it.
            addToParent(floatingView);
        }
    }


    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private FrameLayout getParentLayout() {
        if (parentRef == null) {
            return null;
        }
        return parentRef.get();
    }

    private void addToParent(View view) {
        if (getParentLayout() == null) {
            return;
        }
        getParentLayout().addView(view);
    }


    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // The left margin is a raw 13 pixels, not converted from dp; top and right stay at their
        // default of 0.
        params.setMargins(13, params.topMargin, params.rightMargin, marginBottom);
        return params;
    }

    public static boolean isViewAttached(@NonNull View view) {
        return view.isAttachedToWindow();
    }

    public void removeFloatingView() {
        if (floatingView == null) {
            return;
        }
        // Removal is tried only while the view is attached to a window; the reference is cleared
        // in every case.
        if (isViewAttached(floatingView)) {
            if (getParentLayout() != null) {
                getParentLayout().removeView(floatingView);
            }
        }
        floatingView = null;
    }

    public FloatingViewManager show() {
        createView();
        return this;
    }

    /**
     * 添加到Activity
     */
    public FloatingViewManager attachToActivity(Activity activity) {
        return attachToLayout(findContentLayout(activity));
    }

    public FloatingViewManager attachToLayout(FrameLayout layout) {
        // Before show, or with a null layout, only the parent is remembered, and show later adds
        // the new view to it. A reference to null acts like no parent in getParentLayout.
        if (layout == null || floatingView == null) {
            this.parentRef = new WeakReference<FrameLayout>(layout);
            return this;
        }

        // A view can have only one parent and addView throws if it already has one, so re-adding
        // to the same layout is skipped.
        if (floatingView.getParent() == layout) {
            return this;
        }
        // For the same reason, the view leaves its old parent before it joins the new one.
        if (getParentLayout() != null && floatingView.getParent() == getParentLayout()) {
            getParentLayout().removeView(floatingView);
        }
        this.parentRef = new WeakReference<FrameLayout>(layout);
        layout.addView(floatingView);

        return this;
    }

    /**
     * 设置图标位图
     */
    public FloatingViewManager setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
        return this;
    }

    /**
     * 从Activity移除
     */
    public FloatingViewManager detachFromActivity(Activity activity) {
        return detachFromLayout(findContentLayout(activity));
    }

    public FloatingViewManager detachFromLayout(FrameLayout layout) {
        if (floatingView != null && layout != null && isViewAttached(floatingView)) {
            layout.removeView(floatingView);
        }
        // The parent reference is dropped only if the given layout is the remembered one, so
        // detaching some other Activity keeps the current target.
        if (getParentLayout() == layout) {
            this.parentRef = null;
        }
        return this;
    }

    /**
     * 点击事件监听
     */
    public FloatingViewManager setListener(MagnetViewListener magnetViewListener) {
        // Ignored before show, and a later show builds a new view without this listener, so set it
        // after show.
        if (floatingView != null) {
            floatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    /**
     * 直接在主线程中删除浮窗
     */
    public FloatingViewManager removeOnMainThread() {
        // Posting to the main looper lets this be called from any thread; the removal runs later,
        // not before this returns.
        new Handler(Looper.getMainLooper()).post(() -> removeFloatingView());
        return this;
    }

    /**
     * 设置下边距
     */
    public FloatingViewManager setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public FloatingViewManager setIconGifUrl(String iconGifUrl) {
        this.iconGifUrl = iconGifUrl;
        return this;
    }

}
