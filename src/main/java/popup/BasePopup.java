/*
 * A Builder gathers the popup settings in its fields, and build() applies them all to a new
 * BasePopup in one step; the constructor is private, so build() is the only way to get one.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through a Builder: content view, size, focus and outside touch.
 */
public class BasePopup extends PopupWindow {

    private BasePopup(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        /**
         * Width and height stay 0 unless setSize is called, and are handed to PopupWindow as
         * given, in pixels or as its layout constants.
         */
        private int width;
        private int height;
        private boolean focusable;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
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

        public BasePopup build() {
            // Each build() makes a fresh popup, so one Builder can produce several with the same
            // settings.
            BasePopup popup = new BasePopup(context);
            popup.setContentView(contentView);
            popup.setWidth(width);
            popup.setHeight(height);
            popup.setFocusable(focusable);
            popup.setOutsideTouchable(outsideTouchable);
            // Color 0 is fully transparent, so only the content view shows, while the popup still
            // has a background drawable for PopupWindow's touch handling.
            popup.setBackgroundDrawable(new ColorDrawable(0));
            return popup;
        }
    }
}
