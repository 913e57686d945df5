package contract;

import android.content.Context;

/**
 * The two steps of a base page: its layout, then its work once the view is there.
 */
public interface BaseView {

    int bindLayout();

    void doBusiness(Context mContext);
}
