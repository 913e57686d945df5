/*
 * Checks a group name, then creates a stock or fund group through the main API and reports the
 * result through onCreated. The name is trimmed, and an empty result is refused with a toast
 * before any request is made. The observer disposes its own subscription through the Ref when it
 * finishes, and onCreated runs only on success.
 */
package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.helper.RxSchedulers
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CreateGroupBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Creates a watch-list group: groupType 0 a stock group, 1 a fund (ETF) group. onCreated gets the
 * group's name and its new id.
 */
class CreateStockGroupViewModel : ViewModel() {

    fun createStockGroup(groupType: Int, name: String?, onCreated: (groupName: String, groupId: Int) -> Unit) {
        val groupName = name?.trim().orEmpty()
        if (groupName.isEmpty()) {
            ToastUtils.showShort("请输入分组名称")
            return
        }
        val api = ApiFactory.getMainApi()
        // Any groupType other than 1 creates a stock group, so 0 and 2 both call createStockGroup.
        val request = if (groupType == 1) api.createETFStockGroup(name = groupName) else api.createStockGroup(groupName)
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = request
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<CreateGroupBean>() {
                override fun onSuccess(data: CreateGroupBean?) {
                    // A missing id is reported as 0, and onCreated gets the trimmed name rather
                    // than the raw input.
                    onCreated(groupName, data?.id ?: 0)
                    ref.element?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // Shows the server's message, or a fallback when that message is null.
                    ToastUtils.showShort(errorMsg ?: "创建失败")
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }
}
