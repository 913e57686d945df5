/*
 * Inflates the network-error layout into this frame and keeps a reference to its text view, so
 * setErrorText can replace the hint. The retry itself is whatever click listener the page sets on
 * the whole view.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;

/**
 * Network-error overlay: an image and a retry hint. The page sets the click listener that
 * retries.
 */
public class NetErrorView extends FrameLayout {

    private final TextView text;

    public NetErrorView(@NonNull Context context) {
        this(context, null);
    }

    public NetErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the layout's content inside this frame, which is what lets
        // findViewById below find the text view.
        LayoutInflater.from(context).inflate(R.layout.view_net_error, this, true);
        text = findViewById(R.id.tv_net_error);
    }

    public void setErrorText(CharSequence errorText) {
        text.setText(errorText);
    }
}
