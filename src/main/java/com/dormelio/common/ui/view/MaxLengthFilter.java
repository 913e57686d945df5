package com.dormelio.common.ui.view;

import android.text.InputFilter;

/**
 * Limits input to maxLength characters.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    public MaxLengthFilter(int maxLength) {
        super(maxLength);
    }
}
