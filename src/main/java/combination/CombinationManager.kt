/*
 * Sends a follow or unfollow request for a portfolio through the main API and reports the result
 * in a short toast. Both public calls go through send, which applies the shared scheduler
 * transformer and subscribes a BaseObserver. onDone runs only in the success branch, after the
 * confirmation toast. A failure shows the server's message and does not call it. One lazily
 * created instance serves every caller through getInstance.
 */
package combination

import app.api.ApiFactory
import app.helper.RxSchedulers
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.net.observer.BaseResponse
import io.reactivex.Observable

/**
 * Follows and unfollows a portfolio for the signed-in user; onDone runs once the server agreed.
 */
class CombinationManager private constructor() {

    fun follow(portfolioId: Int?, onDone: () -> Unit) =
        send(ApiFactory.getMainApi().followerPortfolio(portfolioId), "已关注", onDone)

    fun unfollow(portfolioId: Int?, onDone: () -> Unit) =
        send(ApiFactory.getMainApi().cancelFollowerPortfolio(portfolioId), "已取消关注", onDone)

    private fun send(request: Observable<BaseResponse<CodeBean>>, done: String, onDone: () -> Unit) {
        request.compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    ToastUtils.showShort(done)
                    onDone()
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    ToastUtils.showShort(message)
                }
            })
    }

    companion object {
        private val manager by lazy { CombinationManager() }

        @JvmStatic
        fun getInstance(): CombinationManager = manager
    }
}
