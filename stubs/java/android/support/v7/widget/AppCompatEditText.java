// Stand-in for the support library's android.support.v7.widget.AppCompatEditText (com.android.support,
// not served; AndroidX is), the superclass of Emojicon 1.4.1's EmojiconEditText. It is the AndroidX
// class under the old name, as Jetifier would have pointed it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {

    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
