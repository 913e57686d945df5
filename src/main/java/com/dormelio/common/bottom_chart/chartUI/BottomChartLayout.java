/*
 * Builds a reply bar in code: a text input that takes all the width left of a send button. Tapping
 * send trims the text and, if anything remains and a SendResult is set, hands it over as a map
 * with type 1. showInput and hideInput move the focus and the soft keyboard for callers that open
 * or close the bar.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply bar under posts and videos: an input and a send button. Sending reports
 * {"text": text} with type 1 (a GIF would be {"gifPath": url} with type 2).
 */
public class BottomChartLayout extends LinearLayout {

    public interface SendResult {
        void onResult(Map<String, Object> result, int type);
    }

    private final EditText bottomChart_editText;
    private final TextView sendView;
    private SendResult sendResult;
    private boolean inArticleDetailBottom;

    public BottomChartLayout(Context context) {
        this(context, null);
    }

    public BottomChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 8 dp converted to pixels; at density 3 that is 24 px, used around the bar and around the
        // send label.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        bottomChart_editText = new EditText(context);
        bottomChart_editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bottomChart_editText.setMaxLines(4);
        bottomChart_editText.setHint("说点什么...");
        // Width 0 with weight 1 lets the input fill whatever space the send button leaves.
        addView(bottomChart_editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendView = new TextView(context);
        sendView.setText("发送");
        sendView.setTextColor(Color.parseColor("#E03C3C"));
        sendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sendView.setPadding(pad, pad, pad, pad);
        sendView.setOnClickListener(v -> send());
        addView(sendView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getBottomChart_editText() {
        return bottomChart_editText;
    }

    /**
     * Only one receiver is kept; a later call replaces the earlier one, and without a receiver
     * send does nothing.
     */
    public void setSendRelust(SendResult sendResult) {
        this.sendResult = sendResult;
    }

    /** Whether the bar sits at the bottom of an article detail (no extra tools there). */
    public void setIsInArticleDetailBottom(boolean inArticleDetailBottom) {
        this.inArticleDetailBottom = inArticleDetailBottom;
    }

    public void showInput() {
        // Focus comes first because the input method only opens for the focused view.
        bottomChart_editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(bottomChart_editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideInput() {
        bottomChart_editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token, so the keyboard closes even after the focus was cleared.
        if (imm != null) imm.hideSoftInputFromWindow(bottomChart_editText.getWindowToken(), 0);
    }

    private void send() {
        // Example: "  hello " becomes "hello" and is sent as {"text":"hello"}; text of spaces
        // alone trims to empty and nothing is sent.
        String text = bottomChart_editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || sendResult == null) return;
        Map<String, Object> result = new HashMap<>();
        result.put("text", text);
        sendResult.onResult(result, 1);
    }
}
