/*
 * Adds and removes watchlist securities, given as one semicolon-separated code string, in either a
 * local group store or on the server, depending on whether the user is signed in. Public entry
 * points lead into toggleStockState, addToCurrentGroup and removeFromCurrentGroup. When the add
 * flag is null, queryStockValidity first resolves it. A true flag then drives both the stock and
 * the fund requests, and a false flag drives only the stock request. The nested HttpCallback
 * classes parse server replies, copy successful changes into StockGroupManager, post a refresh
 * array to StateViewModel.selectedIds and report to an OperationCallback. The four state adapters
 * turn those reports into StockStateCallback.onStateChanged calls.
 */
package com.dormelio.lib_common.utils.stockoperation

import androidx.appcompat.app.AppCompatActivity
import operation.OperationCallback
import callbacks.StockStateCallback
import com.blankj.utilcode.util.StringUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import dialog.DialogUtils
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.helper.StockCodeUtils
import app.helper.ViewModels
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import stock.StockGroupManager
import app.util.StockUtils

/**
 * Holds no state of its own. Login state is read afresh on every call, so a login change between
 * calls can change which branch runs. Every dialog is shown on whichever activity is on top when
 * it is raised.
 */
object StockOperationUtils {
    /**
     * 判断是否是单个股票
     */
    fun isSingleStockCode(codes: String?): Boolean {
        // Null or blank input counts as not single, so callers that rely on this treat it as a
        // batch or return early.
        if (codes.isEmptyOrNullText()) return false
        // Only pieces that pass isValidText are counted. One code followed by a trailing separator
        // can therefore still count as single when the blank piece fails that check.
        val list = codes?.split(";")?.filter { isValidText(it) }
        return list != null && list.size == 1
    }

    /**
     * 显示添加成功
     */
    fun showAddToGroupSuccess(groupName: String) {
        // Requires the top activity to be an AppCompatActivity, because the cast in
        // currentActivity throws for any other result.
        val currentActivity = currentActivity
        val string = StringUtils.getString(R.string.optional_is_add_success)
        // The group name fills the placeholder in the localized resource string.
        val message = String.format(string, groupName)
        DialogUtils.showTip(currentActivity, message, R.mipmap.dialog_success)
    }

    /**
     * 显示删除成功
     */
    fun showDelFromGroupSuccess(groupName: String) {
        val currentActivity = currentActivity
        val string = StringUtils.getString(R.string.optional_is_del)
        val message = String.format(string, groupName)
        DialogUtils.showTip(currentActivity, message, R.mipmap.dialog_success)
    }

    fun showErrorDialog(message: String) {
        DialogUtils.showTip(currentActivity, message, R.mipmap.dialog_error)
    }

    /**
     * 获取StateViewModel
     */
    private val viewModel: StateViewModel
        get() = ViewModels.getApplicationViewModel(StateViewModel::class.java)

    /**
     * 获取当前Activity
     */
    private val currentActivity: AppCompatActivity
        get() = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as AppCompatActivity

    // ==================== 简化方法 ====================


    /**
     * 切换股票状态（默认显示弹窗）
     * @param codes 股票代码
     */
    fun toggleStockSilently(codes: String?) {
        // Dialogs stay on and there is no callback. For a signed-in user this does nothing,
        // because toggleLocalStock returns at once when logged in.
        toggleLocalStock(codes, true, null)
    }

    /**
     * 切换到etf/股票
     * @param codes 股票代码
     */
    fun toggleStockWithCallback(
        codes: String?,
        add: Boolean?,
        showDialog: Boolean = true,
        callback: StockStateCallback? = null
    ) {
        // Passes favorited as null, so the current state is looked up, and skipCheck as false, so
        // StateViewModel.selectedIndex decides which request reports back.
        toggleStockState(codes, add, showDialog, null, false, callback)
    }

    /**
     * 切换到etf/股票 true自选  false 全球A股  null判断是什么类型
     */
    fun addToCurrentGroupWithCallback(
        codes: String?,
        add: Boolean?,
        showDialog: Boolean,
        callback: OperationCallback?
    ) {
        // skipCheck is false here, so the selectedIndex rule in addToCurrentGroup picks which of
        // the two requests carries the dialog and the callback.
        addToCurrentGroup(codes, add, showDialog, false, callback)
    }


    /**
     * 添加到当前分组（自动判断类型）
     * @param codes 股票代码
     */
    fun addToCurrentGroupSimple(codes: String?) {
        // A null add flag lets queryStockValidity choose between the stock-only and the
        // stock-plus-fund branch. No callback is attached.
        addToCurrentGroup(codes, null, true, false, null)
    }


    /**
     * 从当前分组删除（自动判断类型）
     * @param codes 股票代码
     */
    fun removeFromCurrentGroupSimple(codes: String?) {
        // Same resolution as addToCurrentGroupSimple, but for removal, with no callback.
        removeFromCurrentGroup(codes, null, true, false, null)
    }


    /**
     * 切换股票状态，支持自动验证和回调
     * @param codes 股票代码
     * @param add 是否为添加（true=默认分组，false=全球A股，null=自动判断）
     * @param showDialog 是否显示弹窗
     * @param favorited 是否已收藏（null=自动判断，true=已收藏，false=未收藏）
     * @param skipCheck 是否跳过添加选择判断
     * @param callback 状态变化回调
     */
    fun toggleStockState(
        codes: String?,
        add: Boolean?,
        showDialog: Boolean,
        favorited: Boolean?,
        skipCheck: Boolean,
        callback: StockStateCallback?
    ) {
        // A null flag is resolved once and this method is called again with a non-null value, so
        // recursion goes at most one level deeper.
        when (add) {
            null -> {
                queryStockValidity(codes) { isAdd ->
                    toggleStockState(codes, isAdd, showDialog, favorited, skipCheck, callback)
                }
            }

            else -> {
                // An explicit favorited value skips the lookup. Otherwise the manager decides
                // using the resolved add flag; a signed-in user's stocks are kept under the server's groups.
                val isFavorited =
                    favorited ?: StockGroupManager.getInstance().isFavorited(codes, add || UserUtils.isLogin())

                // Signed-out users skip both the add flag and the favorited value computed above.
                // toggleLocalStock repeats the lookup with false and supports single codes only.
                if (UserUtils.isLogin()) {
                    if (isFavorited) {
                        // The adapters report action 0 for a removal and 1 for an add, so the
                        // caller learns which way the toggle went.
                        removeFromCurrentGroup(codes, add, showDialog, skipCheck, RemoteRemoveStateCallback(callback))
                    } else {
                        addToCurrentGroup(codes, add, showDialog, skipCheck, RemoteAddStateCallback(callback))
                    }
                } else {
                    toggleLocalStock(codes, showDialog, callback)
                }
            }

        }
    }


    /**
     * 添加到当前分组
     * @param codes 股票代码
     * @param add 是否为添加（true=默认分组，false=全球A股，null=自动判断）
     * @param showDialog 是否显示弹窗
     */
    fun addToCurrentGroup(
        codes: String?,
        add: Boolean?,
        showDialog: Boolean,
        skipCheck: Boolean,
        callback: OperationCallback?
    ) {
        // Null or blank codes return without calling the callback, so callers must not wait on it
        // for such input.
        if (codes==null) return

        if (codes.isEmptyOrNullText()) return
        when (add) {
            // A false flag touches only the stock group endpoint, or local storage when signed
            // out.
            false -> {
                addStocksRemote(codes, showDialog, callback)
            }

            true -> {
                val model = ViewModels.getApplicationViewModel(StateViewModel::class.java)
                // Only one of the two requests gets showDialog and the callback; the other runs
                // silently. Example: skipCheck false and selectedIndex 0 (or null) makes the stock
                // request report. selectedIndex 1, or skipCheck true, makes the fund request
                // report.
                if (!skipCheck && model.selectedIndex.value != 1) {
                    addStocksRemote(codes, showDialog, callback)
                    // The second request is not reported on. If it fails while the first succeeds,
                    // the caller is told only of the success.
                    addToEtfFavorites(codes, false)
                } else {
                    // When signed out, addToEtfFavorites returns at once, so on this branch the
                    // caller's callback is not called. Only the silent local stock add runs.
                    addToEtfFavorites(codes, showDialog, callback)
                    addStocksRemote(codes, false, null)
                }
            }

            null -> {
                // In every shown path queryStockValidity calls onResult synchronously, so the
                // retry runs before this method returns.
                queryStockValidity(codes) { isAdd ->
                    addToCurrentGroup(codes, isAdd, showDialog, skipCheck, callback)
                }
            }
        }
    }

    fun removeFromCurrentGroup(
        codes: String?,
        add: Boolean?,
        showDialog: Boolean,
        skipCheck: Boolean,
        callback: OperationCallback?
    ) {
        if (codes==null) return

        if (codes.isEmptyOrNullText()) return

        when (add) {
            false -> {
                removeStocksRemote(codes, showDialog, callback)
            }

            true -> {
                val model = ViewModels.getApplicationViewModel(StateViewModel::class.java)
                // Uses the same selectedIndex rule as adding, so a removal reports through the
                // same endpoint as the matching add would.
                if (!skipCheck && model.selectedIndex.value != 1) {
                    removeStocksRemote(codes, showDialog, callback)
                    removeFromEtfFavorites(codes, false)
                } else {
                    removeFromEtfFavorites(codes, showDialog, callback)
                    // Uses removeStocksRemote's default null callback, so this stock removal is
                    // not reported to the caller.
                    removeStocksRemote(codes, false)
                }
            }

            null -> {
                queryStockValidity(codes) { isAdd ->
                    removeFromCurrentGroup(codes, isAdd, showDialog, skipCheck, callback)
                }
            }
        }
    }


    /**
     * 根据股票类型获取分组索引
     */
    fun getStockTypeIndex(codes: String?): Int {
        // Matches the whole string, not a prefix, and several inputs share an index. Example:
        // "202" gives 6, "301" gives 1 like "101", and null or any unlisted value gives 0.
        return when (codes) {
            "101" -> 1
            "102" -> 2
            "103" -> 3
            "104" -> 4
            "105" -> 5
            "201", "202", "203", "204" -> 6
            "301" -> 1
            "302" -> 2
            "303" -> 3
            "304" -> 4
            "305", "306" -> 7
            "401" -> 8
            "601", "602", "603" -> 9
            "701" -> 10
            "801", "802", "803" -> 9
            else -> 0
        }
    }

    /**
     * 查询股票有效性
     */
    fun queryStockValidity(codes: String?, onResult: (Boolean) -> Unit) {
        // Blank input resolves to false, so a null add flag with no codes falls into the
        // stock-only branch. The callers shown then return early anyway.
        if (codes.isEmptyOrNullText()) {
            onResult(false)
            return
        }

        if (codes == null) return

        // A batch of more than one code always resolves to false, so batches never reach the fund
        // endpoints through auto-detection.
        if (isSingleStockCode(codes)) {
            // Only the first piece is checked. Example: "X;" yields "X", which is converted by
            // toStandardCode before the lookup.
            val checkCode = if (codes.contains(";")) codes.split(";")[0] else codes
            onResult(isValidStock(StockCodeUtils.toStandardCode(checkCode)))
        } else {
            onResult(false)
        }
    }


    /**
     * The result is exactly what StockCodeUtils.isInBlockList returns. A true result sends
     * auto-detected adds and removes down the stock-plus-fund branch.
     */
    fun isValidStock(code: String?): Boolean {
        return StockCodeUtils.isInBlockList(code)
    }

    /**
     * 添加到指定分组
     * @param codes 股票代码
     * @param groupId 分组ID
     * @param groupName 分组名称
     * @param showDialog 是否显示弹窗
     */
    fun addStockToLocalGroup(
        codes: String?,
        groupId: String,
        groupName: String,
        showDialog: Boolean = true
    ) {
        // The server-success callbacks call this with the default showDialog of true, so the
        // manager's tip flag is set whatever dialog choice the callback itself was given.
        if (codes.isEmptyOrNullText()) return

        // A single code is passed through as the whole original string, including any trailing
        // separator, not as the split piece.
        if (isSingleStockCode(codes)) {
            StockGroupManager.getInstance().let {
                // When showDialog is false, the shared manager's tip flag is left as it already
                // was.
                if (showDialog) it.setShowTip(true)
                it.addStock(mapOf("FULL_CODE" to codes), groupId, groupName)
            }
        } else {
            codes?.split(";")?.filter { isValidText(it) }?.forEach {
                StockGroupManager.getInstance().let { manager ->
                    if (showDialog) manager.setShowTip(true)
                    manager.addStock(mapOf("FULL_CODE" to it), groupId, groupName)
                }
            }
        }
    }

    /**
     * 切换本地股票状态
     * @param codes 股票代码
     * @param showDialog 是否显示弹窗
     * @param callback 状态变化回调
     */
    private fun toggleLocalStock(codes: String?, showDialog: Boolean, callback: StockStateCallback?) {
        // Applies only to signed-out users and single codes. Every early return here skips the
        // callback.
        if (UserUtils.isLogin()) return
        if (codes.isEmptyOrNullText()) return
        if (!isSingleStockCode(codes)) return

        // The lookup uses false whatever add flag the caller resolved, matching the flag that
        // addLocalStock's group belongs to here.
        val isFavorited = StockGroupManager.getInstance().isFavorited(codes, false)

        if (isFavorited) {
            delLocalStock(codes, showDialog, LocalRemoveStateCallback(callback))
        } else {
            addLocalStock(codes, showDialog, LocalAddStateCallback(callback))
        }
    }

    /**
     * 本地添加到所有股票
     */
    private fun addLocalStock(codes: String?, showDialog: Boolean, callback: OperationCallback?) {
        // The Boolean from addStock alone decides success. The result is written only to the stock
        // group from StockUtils, not the fund group.
        if (StockGroupManager.getInstance().addStock(
                mapOf("FULL_CODE" to codes),
                StockUtils.stockGroupId,
                StockUtils.stockGroupName
            )
        ) {
            if (showDialog) showAddToGroupSuccess(StockUtils.stockGroupName)
            callback?.onSuccess("添加自选成功")
        } else {
            if (showDialog) showErrorDialog("添加自选失败")
            callback?.onFailure("添加自选失败")
        }
    }

    /**
     * 本地删除所有股票
     */
    private fun delLocalStock(codes: String?, showDialog: Boolean, callback: OperationCallback?) {
        // Removes from the stock group only. The manager's Boolean result picks the dialog and the
        // callback branch.
        if (StockGroupManager.getInstance().removeStock(codes, StockUtils.stockGroupId)) {
            if (showDialog) showDelFromGroupSuccess(StockUtils.stockGroupName)
            callback?.onSuccess("删除自选成功")
        } else {
            if (showDialog) showErrorDialog("删除自选失败")
            callback?.onFailure("删除自选失败")
        }
    }

    /**
     * 从指定分组删除
     * @param codes 股票代码
     * @param groupId 分组ID
     */
    fun removeStockFromLocalGroup(codes: String?, groupId: String) {
        if (codes.isEmptyOrNullText()) return

        // Mirrors addStockToLocalGroup's split: a single code is removed as the whole string, a
        // batch piece by piece.
        if (isSingleStockCode(codes)) {
            StockGroupManager.getInstance().removeStock(codes, groupId)
        } else {
            codes?.split(";")?.filter { isValidText(it) }?.forEach {
                StockGroupManager.getInstance().removeStock(it, groupId)
            }
        }
    }


    /**
     * 本地批量删除股票
     */
    private fun delLocalStocks(codes: String?, showDialog: Boolean, callback: OperationCallback?) {
        // Only reached for signed-out users via removeStocksRemote; this check stops direct local
        // edits once logged in.
        if (UserUtils.isLogin()) return
        if (codes.isEmptyOrNullText()) return

        if (isSingleStockCode(codes)) {
            delLocalStock(codes, showDialog, callback)
        } else {
            // In a batch each removal runs without a dialog or callback, so the caller's callback
            // is not invoked for multi-code input.
            codes?.split(";")?.filter { isValidText(it) }?.forEach {
                delLocalStock(it, false, null)
            }
        }
    }

    /**
     * 远程添加股票
     */
    fun addStocksRemote(codes: String?, showDialog: Boolean = true, callback: OperationCallback? = null) {
        // Signed-out users get the local store instead. Only single-code input then reaches the
        // caller's callback, through addLocalStocks.
        if (!UserUtils.isLogin()) {
            addLocalStocks(codes, showDialog, callback)
            return
        }

        val params: MutableMap<String, String> = LinkedHashMap()
        // The server gets standardized codes, but the callback keeps the raw string, so the local
        // copy uses the codes as the caller gave them.
        params["sec_ids"] = StockCodeUtils.toStandardCodes(codes)
        params["group_id"] = StockUtils.stockGroupId
        params["token"] = UserUtils.getToken()
        HttpClient2.request("v1/ft_mystock/add_stock", params, StockAddCallback(showDialog, callback, codes))
    }

    /**
     * 添加股票到本地分组
     */
    private fun addLocalStocks(codes: String?, showDialog: Boolean, callback: OperationCallback?) {
        if (UserUtils.isLogin()) return
        if (codes.isEmptyOrNullText()) return

        if (isSingleStockCode(codes)) {
            addLocalStock(codes, showDialog, callback)
        } else {
            // As with batch deletion, each local add is silent and the caller's callback is
            // skipped.
            codes?.split(";")?.filter { isValidText(it) }?.forEach {
                addLocalStock(it, false, null)
            }
        }

    }

    /**
     * 远程删除股票
     */
    fun removeStocksRemote(codes: String?, showDialog: Boolean = true, callback: OperationCallback? = null) {
        // Signed-out removal falls back to delLocalStocks, which has the same single-code-only
        // callback rule.
        if (!UserUtils.isLogin()) {
            delLocalStocks(codes, showDialog, callback)
            return
        }

        val params: MutableMap<String, String> = LinkedHashMap()
        params["sec_ids"] = StockCodeUtils.toStandardCodes(codes)
        params["group_id"] = StockUtils.stockGroupId
        params["token"] = UserUtils.getToken()
        // StockDelCallback takes the codes first, unlike the other reply handlers, whose codes
        // come last. Keep this in mind when changing arguments.
        HttpClient2.request("v1/ft_mystock/del_stock", params, StockDelCallback(codes, showDialog, callback))
    }


    /**
     * 添加基金到收藏
     */
    fun addToEtfFavorites(codes: String?, showDialog: Boolean = true, callback: OperationCallback? = null) {
        // Fund favorites are server-only. A signed-out call returns with no local fallback and no
        // callback.
        if (!UserUtils.isLogin()) return

        val params: MutableMap<String, String> = LinkedHashMap()
        params["sec_id"] = StockCodeUtils.toStandardCodes(codes)
        params["group_id"] = StockUtils.fundGroupId
        params["type"] = "3"
        params["token"] = UserUtils.getToken()
        // The reply is handled by EtfAddCallback, which mirrors success into the fund group rather
        // than the stock group.
        HttpClient2.request("v1/sf_faa_general_favor/add", params, EtfAddCallback(showDialog, callback, codes))
    }

    /**
     * 从收藏中移除基金
     */
    fun removeFromEtfFavorites(codes: String?, showDialog: Boolean = true, callback: OperationCallback? = null) {
        if (!UserUtils.isLogin()) return

        val params: MutableMap<String, String> = LinkedHashMap()
        params["sec_id"] = StockCodeUtils.toStandardCodes(codes)
        params["group_id"] = StockUtils.fundGroupId
        params["type"] = "3"
        params["token"] = UserUtils.getToken()
        // The reply is handled by EtfDelCallback, which accepts a different set of inner success
        // codes than the add handler.
        HttpClient2.request("v1/sf_faa_general_favor/del", params, EtfDelCallback(showDialog, callback, codes))
    }

    // ==================== 内部类 ====================

    /**
     * ETF添加回调
     */
    internal class EtfAddCallback(
        private val showDialog: Boolean,
        private val callback: OperationCallback?,
        private val stockCode: String?
    ) : HttpCallbacks.HttpCallback {

        /**
         * Success needs an outer code of 0, then an inner data.code that is blank, "200" or "301".
         * Only "301" passes the server's inner message to the callback; the others send fixed
         * text.
         */
        override fun onSuccess(responseInfo: String) {
            try {
                val obj = JSONObject(responseInfo)
                if (obj.getInt("code") != 0) {
                    if (showDialog) showErrorDialog("添加失败")
                    callback?.onFailure("添加失败")
                    return
                }

                // A missing data object throws here and falls to the catch block, which reports
                // the generic add failure.
                val data = obj.getJSONObject("data")
                val code = data.optString("code")
                val message = data.optString("message")

                if (code.isEmptyOrNullText()) {
                    // 同步添加到本地自选
                    addStockToLocalGroup(
                        stockCode,
                        StockUtils.fundGroupId,
                        StockUtils.fundGroupName
                    )
                    if (showDialog) showAddToGroupSuccess(StockUtils.fundGroupName)
                    callback?.onSuccess("添加成功")
                    // postValue is safe from a background thread. Only the latest value posted
                    // before dispatch reaches observers.
                    viewModel.selectedIds.postValue(arrayOf(1, 1, 1))
                } else if (code == "200") {
                    addStockToLocalGroup(
                        stockCode,
                        StockUtils.fundGroupId,
                        StockUtils.fundGroupName
                    )
                    if (showDialog) showAddToGroupSuccess(StockUtils.fundGroupName)
                    callback?.onSuccess("添加成功")
                    viewModel.selectedIds.postValue(arrayOf(1, 1, 1))

                } else if (code == "301") {
                    addStockToLocalGroup(
                        stockCode,
                        StockUtils.fundGroupId,
                        StockUtils.fundGroupName
                    )
                    if (showDialog) showAddToGroupSuccess(StockUtils.fundGroupName)
                    callback?.onSuccess(message)
                    viewModel.selectedIds.postValue(arrayOf(1, 1, 1))
                } else {
                    // Any other inner code counts as failure and shows the inner message, which
                    // may be empty because it was read with optString.
                    if (showDialog) showErrorDialog(message)
                    callback?.onFailure(message)
                }

            } catch (e: Exception) {
                if (showDialog) showErrorDialog("添加失败")
                callback?.onFailure("添加失败")
            }
        }

        override fun onFailure(msg: String) {
            if (showDialog) showErrorDialog("添加失败")
            callback?.onFailure("添加失败")
        }
    }

    /**
     * 股票添加回调
     */
    internal class StockAddCallback(
        private val showDialog: Boolean,
        private val callback: OperationCallback?,
        private val stockCode: String?
    ) : HttpCallbacks.HttpCallback {

        /**
         * After an outer code of 0, a blank inner code or any code other than "101", "102" or
         * "103" is treated as success. "200", for example, falls through to the success block
         * below.
         */
        override fun onSuccess(responseInfo: String) {
            try {
                val obj = JSONObject(responseInfo)
                if (obj.getInt("code") != 0) {
                    if (showDialog) showErrorDialog("添加失败")
                    callback?.onFailure("添加失败")
                    return
                }

                val data = obj.getJSONObject("data")
                val code = data.optString("code")

                if (code.isEmptyOrNullText()) {
                    addStockToLocalGroup(
                        stockCode,
                        StockUtils.stockGroupId,
                        StockUtils.stockGroupName
                    )
                    if (showDialog) showAddToGroupSuccess(StockUtils.stockGroupName)
                    callback?.onSuccess("添加成功")
                    viewModel.selectedIds.postValue(arrayOf(0, 1, 1))
                    return
                }

                // These three inner codes leave the local group unchanged, including "102", where
                // the stock is already present.
                when (code) {
                    "101" -> {
                        if (showDialog) showErrorDialog("该分组不存在")
                        callback?.onFailure("该分组不存在")
                        return
                    }

                    "102" -> {
                        if (showDialog) showErrorDialog("所选股票已添加")
                        callback?.onFailure("所选股票已添加")
                        return
                    }

                    "103" -> {
                        if (showDialog) showErrorDialog("当前分组数量超出500条")
                        callback?.onFailure("当前分组数量超出500条")
                        return
                    }
                }

                // 其他情况（200等）添加成功
                addStockToLocalGroup(
                    stockCode,
                    StockUtils.stockGroupId,
                    StockUtils.stockGroupName
                )
                if (showDialog) showAddToGroupSuccess(StockUtils.stockGroupName)
                callback?.onSuccess("添加成功")
                // The stock add posts (0,1,1) while the fund add posts (1,1,1): the first element
                // separates stock from fund and the last separates add from delete.
                viewModel.selectedIds.postValue(arrayOf(0, 1, 1))

            } catch (e: Exception) {
                if (showDialog) showErrorDialog("添加失败")
                callback?.onFailure("添加失败")
            }
        }

        override fun onFailure(msg: String) {
            if (showDialog) showErrorDialog("添加失败")
            callback?.onFailure("添加失败")
        }
    }

    /**
     * 股票删除回调
     */
    internal class StockDelCallback(
        private val stockCode: String?,
        private val showDialog: Boolean,
        private val callback: OperationCallback?
    ) : HttpCallbacks.HttpCallback {

        /**
         * This reply has no data object. Both the outer code and the message come from the top
         * level.
         */
        override fun onSuccess(responseInfo: String) {
            try {
                val obj = JSONObject(responseInfo)
                val code = obj.getInt("code")
                val message = obj.optString("message")

                // Outer code 1001 is handled the same way as 0, so the local stock group is
                // cleaned in both cases.
                if (code == 0 || code == 1001) {
                    removeStockFromLocalGroup(stockCode, StockUtils.stockGroupId)
                    if (showDialog) showDelFromGroupSuccess(StockUtils.stockGroupName)
                    callback?.onSuccess(message)
                    viewModel.selectedIds.postValue(arrayOf(0, 1, 0))
                } else {
                    if (showDialog) showErrorDialog(message)
                    callback?.onFailure(message)
                }
            } catch (e: Exception) {
                // If the exception has no message, toString on null gives the text "null", which
                // is then shown and passed on.
                if (showDialog) showErrorDialog(e.message.toString())
                callback?.onFailure(e.message.toString())
            }
        }

        /**
         * The transport message is passed through unchanged, while the add handlers replace it
         * with fixed text.
         */
        override fun onFailure(msg: String) {
            if (showDialog) showErrorDialog(msg)
            callback?.onFailure(msg)
        }
    }

    /**
     * ETF删除回调
     */
    internal class EtfDelCallback(
        private val showDialog: Boolean,
        private val callback: OperationCallback?,
        private val stockCode: String?
    ) : HttpCallbacks.HttpCallback {

        override fun onSuccess(responseInfo: String) {
            try {
                val obj = JSONObject(responseInfo)
                val code = obj.getInt("code")
                val message = obj.optString("message")

                // A non-zero outer code reports the top-level message. The inner data is read only
                // after this check.
                if (code != 0) {
                    if (showDialog) showErrorDialog(message)
                    callback?.onFailure(message)
                    return
                }

                val data = obj.getJSONObject("data")
                val dataMessage = data.optString("message")
                val dataCode = data.optString("code")

                // Inner codes "200" and "1002" both count as success and remove the codes from the
                // local fund group.
                if (dataCode == "200") {
                    removeStockFromLocalGroup(stockCode, StockUtils.fundGroupId)
                    if (showDialog) showDelFromGroupSuccess(StockUtils.fundGroupName)
                    callback?.onSuccess(dataMessage)
                    viewModel.selectedIds.postValue(arrayOf(1, 1, 0))
                } else if (dataCode == "1002") {
                    removeStockFromLocalGroup(stockCode, StockUtils.fundGroupId)
                    if (showDialog) showDelFromGroupSuccess(StockUtils.fundGroupName)
                    callback?.onSuccess(dataMessage)
                    viewModel.selectedIds.postValue(arrayOf(1, 1, 0))
                } else {
                    if (showDialog) showErrorDialog(dataMessage)
                    callback?.onFailure(dataMessage)
                }

            } catch (e: Exception) {
                // A missing data object or a non-integer outer code ends here. A null exception
                // message is shown as "null".
                if (showDialog) showErrorDialog(e.message.toString())
                callback?.onFailure(e.message.toString())
            }
        }

        override fun onFailure(msg: String) {
            if (showDialog) showErrorDialog(msg)
            callback?.onFailure(msg)
        }
    }
    /**
     * Turns a remote removal result into state 0 with status 200 for success or 404 for failure.
     */
    class RemoteRemoveStateCallback(private val callback: StockStateCallback?)  : OperationCallback {
        override fun onSuccess(msg: String) {
            callback?.onStateChanged(0, 200, msg)
        }

        override fun onFailure(msg: String) {
            callback?.onStateChanged(0, 404, msg)
        }
    }
    /**
     * Turns a remote add result into state 1 with status 200 or 404.
     */
    class RemoteAddStateCallback(private val callback: StockStateCallback?)  : OperationCallback {
        override fun onSuccess(msg: String) {
            callback?.onStateChanged(1, 200, msg)
        }

        override fun onFailure(msg: String) {
            callback?.onStateChanged(1, 404, msg)
        }
    }
    /**
     * Behaves the same as RemoteRemoveStateCallback but wraps the local removal path in
     * toggleLocalStock.
     */
    class LocalRemoveStateCallback(private val callback: StockStateCallback?)  : OperationCallback {
        override fun onSuccess(msg: String) {
            callback?.onStateChanged(0, 200, msg)
        }

        override fun onFailure(msg: String) {
            callback?.onStateChanged(0, 404, msg)
        }
    }
    /**
     * Behaves the same as RemoteAddStateCallback for the local add path, so callers cannot tell
     * the two paths apart from the reported values.
     */
    class LocalAddStateCallback(private val callback: StockStateCallback?)  : OperationCallback {
        override fun onSuccess(msg: String) {
            callback?.onStateChanged(1, 200, msg)
        }

        override fun onFailure(msg: String) {
            callback?.onStateChanged(1, 404, msg)
        }
    }
}
