package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import center.api.CenterApi
import center.api.CenterApiProvider
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.gson.JsonObject
import app.helper.RxSchedulers

/**
 * 账号注销: outType is the stored application state ("1" applied, "0" not), status the agreement
 * check (1 checked), and outResult the answer of an apply (type 1) or withdraw (type 0) as a map
 * of "code" ("200" on success), "type" and "msg".
 */
class AccountOutViewModel : ToolbarViewModel() {
    private val api: CenterApi = CenterApiProvider.getInstance().centerApi
    val status = MutableLiveData<Int?>()
    val outType = MutableLiveData<String?>()
    val outResult = MutableLiveData<Any>()

    fun refresh() {
        register(api.checkCancelApply(UserUtils.getToken()).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    val isApply = data?.get("is_apply")
                    outType.value = if (isApply == null || isApply.isJsonNull) "0" else isApply.asString
                }
            }) { it?.printStackTrace() })
    }

    fun accountOut(type: Int) {
        register(api.applyCancel(UserUtils.getToken(), type).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    outType.value = type.toString()
                    outResult.value = hashMapOf("code" to "200", "type" to type.toString())
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    outResult.value = hashMapOf("code" to "-1", "type" to type.toString(), "msg" to (errorMsg ?: ""))
                }
            }) { outResult.value = hashMapOf("code" to "-1", "type" to type.toString(), "msg" to (it?.message ?: "")) })
    }
}
