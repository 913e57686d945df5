/*
 * Loads the user's notice categories and marks notices as read, exposing the results through three
 * LiveData holders. getNoticeStateList and setNoticeAllRead each subscribe to a center API call
 * and pass this view model to an observer. NoticeStateObserver writes states and titles back
 * through the getters, and NoticeAllReadObserver writes the all-read flag. Subscription errors are
 * printed and the subscription is disposed.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import center.api.CenterApi
import center.api.CenterApiProvider
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.NoticeStateBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class MessageCenterVM : ToolbarViewModel() {
    private val api: CenterApi = CenterApiProvider.instance.getCenterApi()
    private val noticeStatesLiveData = MutableLiveData<List<NoticeStateBean>>()
    /**
     * Holds the names of the notice states. NoticeStateObserver posts these alongside
     * noticeStatesLiveData, in the same order.
     */
    private val noticeTitlesLiveData = MutableLiveData<Array<String?>>()
    /**
     * NoticeAllReadObserver sets this to true after a successful mark-all-read call; nothing here
     * resets it.
     */
    private val allReadLiveData = MutableLiveData<Boolean>()

    fun getAllReadState() = allReadLiveData

    fun getNoticeStates() = noticeStatesLiveData

    fun getNoticeTitles() = noticeTitlesLiveData

    fun getNoticeStateList() {
        val observable =
            api.getNoticeState(UserUtils.getToken())
        // holds the subscription so both callbacks can dispose it when done
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = observable.compose(RxSchedulers.ioComputationTransformer()).subscribe(
            NoticeStateObserver(ref, this),
            {
                it?.printStackTrace()
                ref.element?.dispose()
            }
        )
    }

    /**
     * type may be null and is passed unchanged to both the API call and the observer.
     */
    fun setNoticeAllRead(type: Int?) {
        val observable =
            api.setNoticeAllRead(UserUtils.getToken(), type)
        // holds the subscription so both callbacks can dispose it when done
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = observable.compose(RxSchedulers.ioComputationTransformer()).subscribe(
            NoticeAllReadObserver(ref, type, this),
            {
                it?.printStackTrace()
                ref.element?.dispose()
            }
        )
    }

}
