/*
 * Requests a sec_name snapshot for each id and passes each name to the caller along with that id's
 * position in the input array. A failed request shows a toast only in debug builds and does not
 * call back. pageIndexLiveData and loadingLiveData start at 0 and true.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.SecNameBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable
import ai.service.ApiClient

class SnapPageViewModel : BaseViewModel() {
    private val repository = ApiClient.getInstance().getSecApi()
    var secNames: Array<String> = emptyArray()
    val pageIndexLiveData = MutableLiveData<Int>(0)
    val loadingLiveData = MutableLiveData<Boolean>(true)

    /**
     * All requests start at once, so replies can arrive in any order. For ids [x, y], expect
     * callback(0, …) and callback(1, …) in whichever order the replies come.
     */
    fun loadSecNames(idsArray: Array<String>, callback: (Int, String?) -> Unit) {
        var index = 0
        idsArray.forEach { id ->
            // Each callback reports the position its request was started for
            val position = index
            val observable = repository.getSecSnapshot(id, "sec_name")
            var d: Disposable? = null
            d = observable.compose(RxSchedulers.ioComputationTransformer()).subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // A null result still calls back, with a null name.
                    val bean = result as SecNameBean?
                    callback(position, bean?.sec_name)
                    d?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMessage: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMessage)
                    }
                    e?.printStackTrace()
                    d?.dispose()
                }
            }, {
                it?.printStackTrace()
                d?.dispose()
            })
            index++
        }
    }
}
