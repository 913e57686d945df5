/*
 * Supplies a paged notice list filtered by the category in typeIndex, and marks single notices as
 * read. The getNoticeList loader reads typeIndex on every load, so a change affects later pages.
 * setNoticeRead posts the bean to noticeReadLiveData after the server confirms. The list itself is
 * left unchanged, and observers of that LiveData must update their own copy.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import center.api.CenterApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable

/** 消息列表 ViewModel */
class MessageDescVM : RefreshViewModel() {
    private val apiService = CenterApiProvider.instance.getCenterApi()

    private val typeIndex = MutableLiveData<Int>()
    private val noticeReadLiveData = MutableLiveData<NoticeMsgBean>()

    fun getNoticeList() =
        getPagingData { startIndex, requestSize ->
            try {
                // The category is null until something sets typeIndex. A null data field makes the
                // loader return null instead of a list.
                apiService.getNoticeList(getTypeIndex().value, startIndex, requestSize).data?.toList()
            } catch (e: Exception) {
                // Any exception during the call becomes an empty page, not an error.
                mutableListOf()
            }
        }

    fun getTypeIndex() = typeIndex

    /** 获取单个阅读通知 */
    fun getNoticeReadLiveData() = noticeReadLiveData

    /**
     * 标记已读
     *
     * 成功后通过 noticeReadLiveData 发出已读的通知
     */
    fun setNoticeRead(bean: NoticeMsgBean?) {
        if (bean == null) return

        apiService.setNoticeRead(UserUtils.getToken(), bean.uuid, bean.code, bean.push_start_time)
            .compose(RxSchedulers.ioComputationTransformer())
            .apply {
            var mDisposable: Disposable? = null
            // The callbacks read mDisposable through a safe call, so they also work if they run
            // before this assignment completes.
            mDisposable =
                this.subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        data as FlagBean?
                        getNoticeReadLiveData().postValue(bean)
                        mDisposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
                        e?.printStackTrace()
                        mDisposable?.dispose()
                    }
                }) {
                        it?.printStackTrace()
                        mDisposable?.dispose()
                    }
        }
    }
}
