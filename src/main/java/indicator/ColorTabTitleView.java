package indicator;

import android.content.Context;

/** A TabTitleTextView whose text may be drawn bold without a bold typeface. */
public class ColorTabTitleView extends TabTitleTextView {

    public ColorTabTitleView(Context context) {
        super(context);
    }

    public void setFakeBoldText(boolean fakeBold) {
        getPaint().setFakeBoldText(fakeBold);
        invalidate();
    }
}
