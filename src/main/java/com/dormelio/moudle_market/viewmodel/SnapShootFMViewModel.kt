package com.dormelio.moudle_market.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.helper.StockCodeUtils
import app.market.api.MarketApiProvider
import app.socket.SocketManager
import com.dormelio.lib_ws.impl.WebSocketImp
import com.dormelio.moudle_market.model.FundOverViewBean
import com.dormelio.moudle_market.model.StockMinuteData
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.functions.Consumer

/**
 * 定时快照: the security's quote, its minutes of the last session, its overview (benchmark type)
 * and the K line the page loads for that overview.
 */
open class SnapShootFMViewModel : ToolbarViewModel() {

    private val currentPeriod = MutableLiveData<Int>()
    private val kDataLen = MutableLiveData<Int>()
    private val overview = MutableLiveData<FundOverViewBean>()
    private val typeCode = MutableLiveData<String>()
    val minuteData = MutableLiveData<List<StockMinuteData>>()
    val kLineData = MutableLiveData<List<ArrayMap<String, Any>>>()
    /** Main chart MA (1400), sub chart VOL (1407), as the stock detail's K line starts. */
    val inclineType = MutableLiveData(1400)
    val volumeType = MutableLiveData(1407)

    private var stockId: String? = null
    private var kType = -200
    private var tradeSession: String? = null

    fun getCurrentPeriod() = currentPeriod
    fun getKDataLen() = kDataLen
    fun getOverview() = overview
    fun getTypeCode() = typeCode
    fun getKType() = kType
    fun getTradeSession() = tradeSession

    fun updatePeriod(period: Int?) {
        period?.let { kType = it }
    }

    fun loadData(id: String?) {
        stockId = id
        val params = HashMap<String, Any>()
        params["req_id"] = "request_id_snapshot_quote$id"
        params["sec_ids"] = id ?: ""
        SocketManager.getInstance().sendRequestArray(8001, arrayOf("sec_id", "price", "symbol_type", "trade_session"), params,
            object : WebSocketImp() {
                override fun onSuccess(t: Any?) {
                    val row = (t as? List<*>)?.firstOrNull() as? Map<*, *> ?: return
                    row["trade_session"]?.let { tradeSession = it.toString() }
                    row["symbol_type"]?.let { typeCode.postValue(it.toString().substringBefore('.')) }
                }
            })
        loadOverview(id)
        requestChartData()
    }

    /** 概览: the page loads the K line once the overview (its default type) is in. */
    private fun loadOverview(id: String?) {
        if (id.isNullOrEmpty()) return
        register(MarketApiProvider.getMarketSntpRequest().getFundDetailFundId(StockCodeUtils.getStockCode(id), 5, 1)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<FundOverViewBean>() {
                override fun onSuccess(data: FundOverViewBean?) {
                    data?.let { overview.postValue(it) }
                }
            }, Consumer<Throwable> { it.printStackTrace() }))
    }

    /** The minutes of the last session. */
    fun requestChartData() {
        val params = HashMap<String, Any>()
        params["req_id"] = "request_id_snapshot_minute$stockId"
        params["sec_id"] = stockId ?: ""
        params["limit"] = -1
        SocketManager.getInstance().sendRequestArray(8008, arrayOf("sec_id", "minute", "m_close_price", "avg_price", "volume"), params,
            object : WebSocketImp() {
                override fun onSuccess(t: Any?) {
                    val list = (t as? List<*>) ?: return
                    minuteData.postValue(list.mapNotNull { it as? Map<*, *> }.map { row ->
                        StockMinuteData().apply {
                            price = row["m_close_price"]?.toString()
                            date = row["minute"]?.toString()
                            avg_price = row["avg_price"]?.toString()
                            volume = (row["volume"] as? Number)?.toLong()
                            day = 1
                        }
                    })
                }
            })
    }

    /**
     * The K line of [period] ("m1": the day bars of the last month, "d1": the minute bars of the
     * last session). [typeId] is the overview's default type, shown beside the security.
     */
    fun loadKLine(id: String?, typeId: String?, period: String) {
        val params = HashMap<String, Any>()
        params["req_id"] = "request_id_snapshot_kline$id$period"
        params["sec_id"] = id ?: ""
        // m1: the day bars the fragment's chart shows at once (getMaxVisibleCount 60); fewer sit in its left part
        params["limit"] = if (period == "m1") 60 else -200
        params["params"] = listOf(mapOf("name" to "kline_type", "value" to if (period == "d1") "101" else "0"))
        SocketManager.getInstance().sendRequestArray(8009, arrayOf("sec_id", "index", "date", "open_price", "high_price", "low_price", "close_price", "volume"), params,
            object : WebSocketImp() {
                override fun onSuccess(t: Any?) {
                    val list = (t as? List<*>)?.mapNotNull { it as? Map<*, *> }?.map { row ->
                        ArrayMap<String, Any>().apply {
                            for (key in arrayOf("open_price", "high_price", "low_price", "close_price", "volume"))
                                put(key, (row[key] as? Number)?.toFloat() ?: 0f)
                            // the axis labels read dates (yyyyMMddHH keys), as the detail's K chart formats them
                            put("date", MarketKChartViewModel.formatDate(row["date"]?.toString(), if (period == "d1") 101 else 0))
                            put("index", (row["index"] as? Number)?.toLong() ?: 0L)
                            put("sec_id", id ?: "")
                            typeId?.let { put("type_id", it) }
                        }
                    } ?: return
                    kLineData.postValue(list)
                    kDataLen.postValue(list.size)
                }
            })
    }
}
