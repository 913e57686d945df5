/*
 * Builds a horizontal row of TextView tabs from a title array and styles at most one of them as
 * selected. setTitles stores the style resources, rebuilds the children and reapplies the
 * remembered selectedIndex. select repaints every child from those stored resources, so it depends
 * on setTitles having run first and on every child being a TextView. A tap selects its tab before
 * the listener, if one is set, is told.
 */
package com.dormelio.zt_new_common.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A row of title tabs: one is selected at a time (its background and colour change) and a tap
 * reports the tab and its position.
 */
public class ArrayTitleLinearLayout extends LinearLayout {

    public interface OnLinerClickListener {
        void onClick(TextView view, int position);
    }

    private OnLinerClickListener listener;
    private int selectedBg;
    private int unselectedBg;
    private int selectedColor;
    private int unselectedColor;
    private boolean boldSelected;
    /**
     * Survives setTitles calls. A rebuild with fewer titles clamps it: index 4 with 3 titles
     * becomes 2.
     */
    private int selectedIndex = 0;

    public ArrayTitleLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ArrayTitleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setLinerClick(OnLinerClickListener listener) {
        this.listener = listener;
    }

    /**
     * titles with text size (sp) and tab width (dp, 0 to wrap); the two backgrounds and colours
     * of selected and other tabs; horizontal and vertical padding (px), and the gap between tabs
     * when spaced.
     */
    public void setTitles(String[] titles, int textSizeSp, int widthDp, boolean boldSelected,
                          @DrawableRes int selectedBg, @DrawableRes int unselectedBg,
                          @ColorRes int selectedColor, @ColorRes int unselectedColor,
                          int paddingHorizontal, int paddingVertical, boolean spaced) {
        this.selectedBg = selectedBg;
        this.unselectedBg = unselectedBg;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.boldSelected = boldSelected;
        // Old tabs are removed first, so repeated calls replace the row rather than append to it.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            // widthDp is scaled by the display density, so 80 dp at density 3 gives 240 px; 0 or
            // less means wrap content. The padding arguments are applied as pixels without
            // conversion.
            LayoutParams lp = new LayoutParams(widthDp > 0 ? (int) (widthDp * density) : LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // The 10 dp gap goes before every tab except the first.
            if (spaced && i > 0) lp.setMarginStart((int) (10 * density));
            // Copied into a final local so each click lambda keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> {
                select(position);
                if (listener != null) listener.onClick((TextView) v, position);
            });
            addView(tab, lp);
        }
        // Clamps the remembered index into range. With no titles this calls select(0), which finds
        // no children to style.
        select(Math.min(selectedIndex, Math.max(0, titles.length - 1)));
    }

    public void select(int position) {
        // Any value is stored. A position outside the children leaves every tab styled as
        // unselected.
        selectedIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            int bg = selected ? selectedBg : unselectedBg;
            // A resource id of 0 leaves the tab's current background, and the colour check below
            // works the same way.
            if (bg != 0) tab.setBackgroundResource(bg);
            int color = selected ? selectedColor : unselectedColor;
            if (color != 0) tab.setTextColor(ContextCompat.getColor(getContext(), color));
            // Unselected tabs get false, which clears the bold left by an earlier selection.
            tab.getPaint().setFakeBoldText(boldSelected && selected);
            tab.invalidate();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
