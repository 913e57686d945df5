/*
 * Submits a real-name check of a name and ID number through an Rx request and reports the result
 * by toast and LiveData. Only a reply with code 0 and data.is_ok equal to 1 marks the local user
 * as authenticated and posts true to authPassed. Every other outcome only shows a toast.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseStringObserver
import app.helper.RxSchedulers
import center.api.IdCardApiProvider
import org.json.JSONObject

class TureNameVm : ToolbarViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    //认证结果
    val authPassed = MutableLiveData<Boolean>()

    fun doConfim(name: String?, idcard: String?) {
        // The disposable is registered with the view model so the request can be cleared with it.
        // Both error paths, the observer's onFailure and the trailing error lambda, show the same
        // retry toast.
        val disposable = IdCardApiProvider.getIdCardApi().verifyIdCard(
            UserUtils.getToken(),
            name,
            idcard,
            "159"
        ).compose(RxSchedulers.ioComputationTransformer())
            ?.subscribe(object : BaseStringObserver() {
                override fun onFailure(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort("请重试")
                }

                override fun onSuccess(data: String) {
                    val obj = JSONObject(data)
                    if (obj.optInt("code") == 0) {
                        // A code-0 reply whose is_ok is not 1 is reported as the identity being
                        // bound to another account.
                        if (obj.optJSONObject("data").optInt("is_ok") == 1) {
                            ToastUtils.showShort("审核通过")
                            UserUtils.updateLocalUserInfo("is_auth", "1")
                            authPassed.postValue(true)
                        } else {
                            ToastUtils.showShort("当前实名信息已绑定其他Go-Goal账号，请重新填写")
                        }
                    } else {
                        ToastUtils.showShort("请重试")
                    }
                }
            }) { ToastUtils.showShort("请重试") }

        register(disposable)
    }
}
