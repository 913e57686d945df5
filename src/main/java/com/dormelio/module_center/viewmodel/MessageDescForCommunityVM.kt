/*
 * Loads a paged list of community notices filtered by a selected category, and marks single
 * notices as read. requestPage sends the token, start offset, size and the code string picked by
 * typeIndex. On success it sets empty state 0 and passes the page to handleResult; on failure it
 * sets empty state 1. setTypeIndex only stores the index, so it takes effect on the next
 * requestPage call. setNoticeRead asks the server to mark one notice read, then rewrites listData
 * locally.
 */
package com.dormelio.module_center.viewmodel

import app.helper.RxSchedulers
import center.api.CenterApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.Collections

/** 社区消息列表 ViewModel */
class MessageDescForCommunityVM : RefreshPageViewModel<NoticeMsgBean>() {
    private val apiService = CenterApiProvider.instance.getCenterApi()

    private var typeIndex = 0
    /**
     * Each entry is one request filter of semicolon-joined codes; typeIndex must stay within 0..5
     * or requestPage throws ArrayIndexOutOfBoundsException.
     */
    private val typeCodes = arrayOf(
        "", "6003;6004", "6001;6008;6018",
        "6002", "6005;6006;6007;6009;6010;6014;6015;6016;6017;6019;6020;6021",
        "6011;6012;6013"
    )

    override fun requestPage(page: Int, start: Int, size: Int) {
        apiService.getNoticeListForCommunity(UserUtils.getToken(), start, size, typeCodes[typeIndex])
            .compose(RxSchedulers.ioComputationTransformer())
            .run {
                // This is assigned only after subscribe returns, so the callbacks use a safe call:
                // a callback that runs before the assignment skips dispose instead of failing.
                var mDisposable: Disposable? = null
                this.subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        data as List<NoticeMsgBean>
                        LogUtils.d(tag, "onRetrofit() called data : $data")

                        // Empty state 0 is set on every successful response, including an empty
                        // list, before handleResult sees the page.
                        setEmptyState(0)
                        handleResult(page, data)

                        mDisposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        setEmptyState(1)
                        mDisposable?.dispose()
                    }
                }) {
                    it?.printStackTrace()
                    mDisposable?.dispose()
                }.also { mDisposable = it }
            }.also { register(it) }
    }

    /**
     * 设置数据分类
     *
     * @param index 数据分类项
     */
    fun setTypeIndex(index: Int) {
        // The value is not range-checked here; a bad index fails later when requestPage reads
        // typeCodes.
        typeIndex = index
    }

    /**
     * 标记已读
     *
     * 成功后在本地更新 listData 中对应的条目
     */
    fun setNoticeRead(bean: NoticeMsgBean?) {
        if (bean == null) return
        apiService.setNoticeRead(
            UserUtils.getToken(),
            bean.uuid,
            bean.code,
            bean.push_start_time
        )
            .compose(RxSchedulers.ioComputationTransformer())
            .run {
                var mDisposable: Disposable? = null
                this.subscribe(object : BaseObserver<Any>() {
                        override fun onSuccess(data: Any?) {
                            data as FlagBean
                            // Copying gives the posted value a new list instance, so observers
                            // receive a different object than before; listData must already hold a
                            // value.
                            val list = ArrayList(listData.value!!)
                            // Every element equal to bean is swapped for a copy with has_read set
                            // to 1; if nothing matches, the same contents are posted.
                            Collections.replaceAll(list, bean, bean.copy().also { it.has_read = 1 })
                            // postValue is used because the result may arrive off the main thread.
                            listData.postValue(list)
                            mDisposable?.dispose()
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                            // The toast shows only when AppUtils.isAppDebug() is true, but the stack trace
                            // always prints.
                            if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
                            e?.printStackTrace()
                            mDisposable?.dispose()
                        }
                    }) {
                        it?.printStackTrace()
                        mDisposable?.dispose()
                    }.also { mDisposable = it }
            }.also {
                // Hands the subscription to the base class's register.
                register(it)
            }
    }
}
