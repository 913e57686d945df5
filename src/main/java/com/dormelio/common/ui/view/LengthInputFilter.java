/*
 * Caps what an EditText accepts by weight rather than character count: any char above 0x7F weighs
 * 2 and the rest weigh 1.
 */
package com.dormelio.common.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits input to a length where a CJK character counts 2 and any other character 1.
 */
public class LengthInputFilter implements InputFilter {

    private final int maxLength;

    public LengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    static int weight(char c) {
        return c > 0x7F ? 2 : 1;
    }

    static int weight(CharSequence s, int start, int end) {
        int n = 0;
        for (int i = start; i < end; i++) {
            n += weight(s.charAt(i));
        }
        return n;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Weight that stays after the edit, leaving out the range being replaced. For example,
        // with maxLength 10 and dest "abc", kept is 3 and room is 7; four chars above 0x7F add 2,
        // 4, 6, and the fourth would give 8, so only the first three are kept.
        int kept = weight(dest, 0, dest.length()) - weight(dest, dstart, dend);
        int room = maxLength - kept;
        if (room <= 0) return "";
        int i = start;
        int used = 0;
        while (i < end && used + weight(source.charAt(i)) <= room) {
            used += weight(source.charAt(i));
            i++;
        }
        // Null tells the framework to accept the source unchanged.
        if (i == end) return null;
        return source.subSequence(start, i);
    }
}
