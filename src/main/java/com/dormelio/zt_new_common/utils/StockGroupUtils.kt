/*
 * Looks up a security's watch-list groups over the network and hands them to the group editor
 * dialog. addToGroup fetches all of the user's groups and, only on success, calls
 * loadBelongGroups. That method fetches the groups the security already belongs to, marks them in
 * the first list and opens EditStockGroupDialog. Each request keeps its Disposable in a Ref so its
 * own callbacks can dispose of it. A failure shows the server's message, or a fixed text, and the
 * chain stops.
 */
package com.dormelio.zt_new_common.utils

import androidx.fragment.app.FragmentActivity
import app.api.ApiFactory
import app.helper.RxSchedulers
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.BelongGroupBean
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.view.dialog.EditStockGroupDialog
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * The watch-list groups of a stock or fund: opening the group list, and the group editor for one
 * security (type 0 a stock, 1 a fund).
 */
class StockGroupUtils private constructor() {

    companion object {
        @Volatile
        private var instance: StockGroupUtils? = null

        @JvmStatic
        fun getInstance(): StockGroupUtils = instance ?: synchronized(this) {
            instance ?: StockGroupUtils().also { instance = it }
        }
    }

    /**
     * Opens the watch-list's group page at tab index.
     */
    fun openStockGroup(activity: FragmentActivity?, index: Int, addFlag: Boolean?, groupName: String?) {
        // A null addFlag is sent as false. groupName is passed as given, null included.
        ARouter.getInstance().build("/module_optional/OptionalFundsGroupActivity")
            .withInt("index", index)
            .withInt("Optional_Funds_Group_Type", -1)
            .withBoolean("add_flag", addFlag == true)
            .withString("group_name", groupName)
            .navigation(activity)
    }

    /**
     * Loads the user's stock groups and the ones secId is in, then opens the group editor; onDone
     * runs when the editor saved a change.
     */
    fun addToGroup(activity: FragmentActivity?, type: Int, isInsideFund: Boolean, secId: String?, onDone: (() -> Unit)?) {
        // A missing activity or an empty security id returns without any request or message.
        if (activity == null || secId.isNullOrEmpty()) return
        val api = ApiFactory.getMainApi()
        // The Ref lets the observer reach the Disposable, which subscribe only returns after the
        // observer has been built.
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = api.getStockGroupList()
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<List<StockGroupBean>>() {
                override fun onSuccess(data: List<StockGroupBean>?) {
                    ref.element?.dispose()
                    loadBelongGroups(activity, type, isInsideFund, secId, data, onDone)
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg ?: "获取分组失败")
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }

    private fun loadBelongGroups(
        activity: FragmentActivity, type: Int, isInsideFund: Boolean, secId: String,
        groups: List<StockGroupBean>?, onDone: (() -> Unit)?
    ) {
        val api = ApiFactory.getMainApi()
        // type 1 queries the fund endpoint; any other value queries the stock one.
        val request = if (type == 1) api.getETFStockGroups(secId) else api.getStockGroups(secId)
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = request
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<BelongGroupBean>() {
                override fun onSuccess(data: BelongGroupBean?) {
                    ref.element?.dispose()
                    val selected: List<Int?> = data?.belong_group ?: emptyList()
                    // onEach marks the list in place and returns the same list. Example:
                    // belong_group [3, 7] with groups 3, 5 and 7 selects 3 and 7. A null groups
                    // gives the dialog null.
                    val shown = groups?.onEach { it.isSelected = selected.contains(it.group_id) }
                    EditStockGroupDialog(
                        initialTab = if (type == 1) 1 else 0,
                        hasEtfGroup = isInsideFund,
                        stockCode = secId,
                        stockGroups = shown,
                        selectedGroupIds = selected
                    ).apply {
                        // onDone is called only from the dialog's save listener.
                        setSaveListener { onDone?.invoke() }
                    }.showDialog(activity)
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg ?: "获取分组失败")
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }
}
