/*
 * Merges a fresh award-list response into the awards MedalSendViewModel already holds, copying
 * only each entry's is_free flag by list position. It then republishes the list through
 * postCopyOfList and disposes the shared subscription Ref. While awards is still null, nothing is
 * merged.
 */
package com.dormelio.zt_new_common.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.AwardListBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.postCopyOfList
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class FreeStatusObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val model: MedalSendViewModel
) : BaseObserver<Any?>() {

    override fun onSuccess(t: Any?) {
        val bean = t as AwardListBean?
        model.awards.value?.forEachIndexed {index, it ->
            if (index < (bean?.awards?.size?:0)) {
                it?.is_free = bean?.awards?.get(index)?.is_free
            }
        }
        model.awards.postCopyOfList()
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
