/*
 * Wraps a data-bound text view and a toggle label in a vertical layout, and folds the text to
 * FOLDED_LINES lines until the toggle expands it. setTextData measures the full text after layout
 * and decides whether the toggle shows. setExpanded applies the line limit and the label, and a
 * click on the toggle flips the stored state.
 */
package com.dormelio.zt_new_common.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dormelio.common.R;

import com.dormelio.common.databinding.ViewMyExpandCollapseBinding;

/**
 * A text folded to three lines with a "展开 / 收起" switch below it; the switch shows only when the
 * text needs more lines.
 */
public class MyExpandLayout extends LinearLayout {

    private static final int FOLDED_LINES = 3;

    private final ViewMyExpandCollapseBinding binding;
    private boolean expanded = false;

    public MyExpandLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_my_expand_collapse, this, true);
        binding.tvExpand.setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setTextData(String text) {
        binding.tvContent.setText(text);
        // The limit is lifted first so getLineCount counts every line of the new text.
        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
        // The line count is only known after layout, so the check is posted. With the limit of 3,
        // a 5-line text shows the toggle and a 3-line text hides it.
        binding.tvContent.post(() -> {
            boolean needsFold = binding.tvContent.getLineCount() > FOLDED_LINES;
            binding.tvExpand.setVisibility(needsFold ? VISIBLE : GONE);
            // Reapplies the stored state, so the view stays expanded when new text arrives while
            // it is expanded.
            setExpanded(expanded);
        });
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        binding.tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        binding.tvExpand.setText(expanded ? "收起" : "展开");
    }

    public boolean isExpanded() {
        return expanded;
    }
}
