/*
 * Subclasses supply the count, titles and indicator. notifyDataSetChanged tells every registered
 * observer, and TabNavigator's observer rebuilds its row.
 */
package indicator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** The titles and the indicator of a TabNavigator. */
public abstract class TabNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract TabTitleView getTitleView(Context context, int index);

    public abstract TabIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    /**
     * Registration is package-private, so only the indicator package can attach observers.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
