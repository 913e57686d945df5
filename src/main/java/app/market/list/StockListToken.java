/*
 * Gson TypeToken subclass whose getType gives List<StockHuShenBean>, for parsing hot-rank pushes
 * in HotRankCallback.
 */
package app.market.list;

import com.dormelio.moudle_market.model.StockHuShenBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StockListToken extends TypeToken<List<StockHuShenBean>>{
    StockListToken(HotRankCallback callback) {
        this.callback = callback;
    }

    final HotRankCallback callback;
}
