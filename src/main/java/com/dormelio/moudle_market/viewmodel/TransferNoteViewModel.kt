package com.dormelio.moudle_market.viewmodel

import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel

/**
 * 转让详情: the list of one security (sec_id). MarketApi has no request for these notes, so a
 * page comes back empty.
 */
class TransferNoteViewModel : RefreshPageViewModel<StockSearchBean>() {

    var secId: String? = null
        private set

    fun updateSecId(secId: String?) {
        this.secId = secId
    }

    override fun requestPage(type: Int, page: Int, pageSize: Int) {
        handleResult(type, ArrayList())
    }
}
