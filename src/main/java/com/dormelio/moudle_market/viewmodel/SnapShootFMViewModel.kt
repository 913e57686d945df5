package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.socket.SocketManager
import com.dormelio.lib_ws.impl.WebSocketImp
import com.dormelio.moudle_market.model.FundOverViewBean
import com.dormelio.moudle_market.model.StockMinuteData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/**
 * 定时快照: the security's quote, its minutes of the last session and its K line.
 */
class SnapShootFMViewModel : BaseViewModel() {

    private val currentPeriod = MutableLiveData<Int>()
    private val kDataLen = MutableLiveData<Int>()
    private val overview = MutableLiveData<FundOverViewBean>()
    private val typeCode = MutableLiveData<String>()
    val minuteData = MutableLiveData<List<StockMinuteData>>()
    val kLineData = MutableLiveData<List<Map<String, Any?>>>()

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
        requestChartData()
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
                        }
                    })
                }
            })
    }

    fun loadKLine(id: String?, typeId: String?, period: String) {
        val params = HashMap<String, Any>()
        params["req_id"] = "request_id_snapshot_kline$id$period"
        params["sec_id"] = id ?: ""
        params["params"] = listOf(mapOf("name" to "kline_type", "value" to if (period == "m1") "101" else "0"))
        SocketManager.getInstance().sendRequestArray(8009, null, params, object : WebSocketImp() {
            override fun onSuccess(t: Any?) {
                val list = (t as? List<*>)?.mapNotNull { it as? Map<*, *> }?.map { row -> row.entries.associate { it.key.toString() to it.value } } ?: return
                kLineData.postValue(list)
                kDataLen.postValue(list.size)
            }
        })
    }
}
