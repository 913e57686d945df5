/*
 * Contract for a titled, keyed page holding a list of items.
 */
package app.util;

import java.util.List;

public interface PagedData<T> {

    String getTitle();

    String getSubtitle();

    String getKey();

    List<T> getItems();
}
