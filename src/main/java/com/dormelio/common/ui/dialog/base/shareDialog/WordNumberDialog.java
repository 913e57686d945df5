/*
 * Bottom sheet listing four font sizes. onViewCreated reads the stored size, colors the matching
 * item red and the rest grey, and gives each item a click handler. A click stores the item's own
 * text, dismisses the sheet, then calls the three optional listeners in a fixed order with that
 * text. Cancel only dismisses and passes "取消" to the confirm listener.
 */
package com.dormelio.common.ui.dialog.base.shareDialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseBottomDialog;

import app.util.UserPrefs;

/**
 * Font size of the web pages: 小 / 标准 / 大 / 超大. The choice is stored (UserPrefs
 * "WORT_NUM_TAG") before the listeners hear of it; "取消" closes without a choice.
 */
public class WordNumberDialog extends BaseBottomDialog {

    public interface OnSizeListener {
        void onSize(String size);
    }

    public static final String KEY_WORD_NUMBER = "WORT_NUM_TAG";

    /**
     * The displayed text of these items is the value that gets stored and compared, so the layout
     * strings must match the stored values exactly.
     */
    private static final int[] SIZE_IDS = {R.id.tv_word_small, R.id.tv_word_standard, R.id.tv_word_big, R.id.tv_word_huge};

    private OnSizeListener onSizeSelectedListener;
    private OnSizeListener onFontSizeChangeListener;
    private OnSizeListener onConfirmListener;

    public void setOnSizeSelectedListener(OnSizeListener listener) {
        this.onSizeSelectedListener = listener;
    }

    public void setOnFontSizeChangeListener(OnSizeListener listener) {
        this.onFontSizeChangeListener = listener;
    }

    public void setOnConfirmListener(OnSizeListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public void onViewCreated(View view) {
        String current = UserPrefs.getString(KEY_WORD_NUMBER);
        // Null or empty means no choice has been made yet, so "标准" is shown as selected.
        if (current == null || current.isEmpty()) current = "标准";
        for (int id : SIZE_IDS) {
            TextView item = view.findViewById(id);
            // A stored value equal to none of the four texts leaves every item grey.
            boolean selected = current.contentEquals(item.getText());
            item.setTextColor(selected ? Color.parseColor("#E03C3C") : Color.parseColor("#333333"));
            item.setOnClickListener(v -> onSizeClick(((TextView) v).getText().toString()));
        }
        view.findViewById(R.id.tv_word_cancel).setOnClickListener(v -> {
            dismiss();
            // Only the confirm listener hears of a cancel. The size-selected and font-size-change
            // listeners do not.
            if (onConfirmListener != null) onConfirmListener.onSize("取消");
        });
    }

    private void onSizeClick(String size) {
        // Storing before the listeners run means a listener that reads UserPrefs already sees the
        // new size.
        UserPrefs.putString(KEY_WORD_NUMBER, size);
        dismiss();
        if (onSizeSelectedListener != null) onSizeSelectedListener.onSize(size);
        if (onFontSizeChangeListener != null) onFontSizeChangeListener.onSize(size);
        if (onConfirmListener != null) onConfirmListener.onSize(size);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_word_number;
    }
}
