/*
 * Wraps an Android PopupWindow whose settings are gathered by the nested Builder and applied once,
 * in the private constructor, when build runs. Builder starts from wrap-content size, focusable
 * and outside-touchable, with no animation style and no dismiss listener, and each setter returns
 * the builder so calls chain. The built object keeps that single PopupWindow for its whole life:
 * the show methods, isShowing and dismiss all forward to it, and getPopupWindow hands it out for
 * any setting the builder lacks.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through a builder. show calls return the window, so a caller can keep it
 * in the same expression.
 */
public class CommonPopupWindow {

    private final PopupWindow popupWindow;

    private CommonPopupWindow(Builder builder) {
        // The content view, size and focus go straight into the PopupWindow constructor, so a
        // builder with no content view produces a window with nothing set as content.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        // A fully transparent ColorDrawable is set as the background, so only the content view's
        // own drawing is visible around the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // An animationStyle of 0 is the builder's default and means leave the window's own
        // animation style untouched.
        if (builder.animationStyle != 0) popupWindow.setAnimationStyle(builder.animationStyle);
        if (builder.onDismissListener != null) popupWindow.setOnDismissListener(builder.onDismissListener);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public CommonPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CommonPopupWindow showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // Guarded so that calling dismiss on a hidden window does nothing and the dismiss listener
        // is not run a second time.
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private int animationStyle;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * Inflates with a null root, so the layout file's root layout params are dropped and the
         * window's size comes only from setSize, which defaults to wrap content in both
         * directions.
         */
        public Builder setContentView(int layoutResId) {
            this.contentView = View.inflate(context, layoutResId, null);
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * Each call creates a new PopupWindow from the builder's current values, so one builder
         * can make several independent windows.
         */
        public CommonPopupWindow build() {
            return new CommonPopupWindow(this);
        }
    }
}
