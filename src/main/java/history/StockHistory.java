package history;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes opened on the stock detail page, oldest first; its back button walks them backwards.
 */
public class StockHistory {

    public static final List<String> codes = new ArrayList<>();
}
