/*
 * Filters and publishes the notice-state list for MessageCenterVM. On success it checks a funds
 * permission. With the permission, the full list and its names go to the view model. Without it,
 * entries of type 8 are dropped first. States and titles are posted from the same list, so their
 * order matches. On failure the observer only disposes the subscription.
 */
package com.dormelio.module_center.viewmodel

import com.dormelio.module_center.bean.NoticeStateBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.FundsPermissionManager
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class NoticeStateObserver(
    private val ref: Ref.ObjectRef<Disposable?>,
    private val vm: MessageCenterVM
) : BaseObserver<Any>() {
    override fun onFailure(e: Throwable?, msg: String?) {
        ref.element?.dispose()
    }

    override fun onSuccess(t: Any?) {
        val response = t as List<NoticeStateBean>?
        if (FundsPermissionManager.hasPermission(
                "GF_07",
                "Gofund_21"
            )
        ) {
            // With the permission, a null response posts null to both holders.
            vm.getNoticeStates().postValue(response)
            vm.getNoticeTitles()
                .postValue(
                    response?.map { it.name }?.toTypedArray()
                )
        } else {
            // Without the permission, a null response yields an empty list and empty titles rather
            // than null. For example, types [1, 8, 3] become [1, 3].
            val subList = mutableListOf<NoticeStateBean>()
            response?.forEach {
                if (it.type != 8) {
                    subList.add(element = it)
                }
            }
            vm.getNoticeStates().postValue(subList)
            vm.getNoticeTitles().postValue(subList.map { it.name }.toTypedArray())
        }
        ref.element?.dispose()
    }
}
