/*
 * Receives the award-list response started by MedalSendViewModel.loadAwards. It writes the awards
 * and points into that view model's LiveData. On success and on failure alike, it then disposes
 * the subscription held in the shared Ref.
 */
package com.dormelio.zt_new_common.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.AwardListBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class AwardsLoadObserver(
    val disposableRef: Ref.ObjectRef<Disposable?>,
    val model: MedalSendViewModel
) : BaseObserver<Any?>() {

    override fun onSuccess(t: Any?) {
        val bean = t as AwardListBean?
        model.awards.value = bean?.awards?.apply {
            // Only the first award is marked selected, which gives a default choice. An empty list
            // selects nothing, and a null bean sets both awards and points to null.
            firstOrNull()?.isSelected = true
        }

        model.points.value = bean?.points

        disposableRef.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
