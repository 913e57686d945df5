/*
 * Builds a horizontal row in code: a 16dp icon, then a text 4dp after it, both vertically centred.
 * The defaults are 13sp dark-grey text. Each of the four XML attributes, when present, overrides
 * its default. The setters and getters let code change either child later.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;

/**
 * A small icon with a text beside it (tiv_src, tiv_text, tiv_textColor, tiv_textSize).
 */
public class TextImageView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public TextImageView(@NonNull Context context) {
        this(context, null);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Example: at density 2 the icon is 32 px square and the margin is 8 px.
        float density = getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        int size = (int) (16 * density);
        addView(imageView, new LayoutParams(size, size));
        textView = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A start margin follows the layout direction, so the gap stays between icon and text in
        // right-to-left layouts.
        textParams.setMarginStart((int) (4 * density));
        addView(textView, textParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xFF333333);
        // Views built from code pass null attrs and keep the defaults.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);
            Drawable src = a.getDrawable(R.styleable.TextImageView_tiv_src);
            if (src != null) imageView.setImageDrawable(src);
            CharSequence text = a.getText(R.styleable.TextImageView_tiv_text);
            if (text != null) textView.setText(text);
            // hasValue keeps the default colour when the attribute is absent.
            if (a.hasValue(R.styleable.TextImageView_tiv_textColor)) {
                textView.setTextColor(a.getColor(R.styleable.TextImageView_tiv_textColor, 0xFF333333));
            }
            if (a.hasValue(R.styleable.TextImageView_tiv_textSize)) {
                // getDimension returns pixels already scaled from sp or dp, so the size is applied
                // in PX units. Example: 14sp at a scale of 2 becomes 28 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TextImageView_tiv_textSize, 0f));
            }
            // The TypedArray is recycled once all four values have been read.
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
