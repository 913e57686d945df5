/*
 * Captures the generic type BaseBean of a MarketHuSenBean list as a Gson type token, so
 * fetchSectorLists can parse each sector response.
 */
package app.market.list;

import com.dormelio.common.bean.BaseBean;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SectionListType extends TypeToken<BaseBean<List<MarketHuSenBean>>> {

    final HkMarketPresenter presenter;

    SectionListType(HkMarketPresenter presenter) {
        super();
        this.presenter = presenter;
    }

}
