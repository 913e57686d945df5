/*
 * Stores a fetched IdeaDataBean in the application-wide StateAIViewModel's ideaDataLiveData, so
 * every observer of that LiveData sees the new data. The stored subscription is then disposed.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.IdeaDataBean
import com.dormelio.common_ai.viewmodel.StateAIViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.ViewModels
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 获取 IdeaData 数据 观察者
 */
class IdeaDataObserver(private val disposableRef: Ref.ObjectRef<*>) :
    BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        val it = result as IdeaDataBean?
        ViewModels.getApplicationViewModel(StateAIViewModel::class.java).ideaDataLiveData.value =
            it
        (disposableRef.element as Disposable?)?.dispose()
    }

    /**
     * On failure the previous ideaDataLiveData value is left unchanged.
     */
    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
