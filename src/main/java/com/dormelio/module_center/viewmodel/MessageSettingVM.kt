/*
 * Loads the user's notification switch list and sends switch changes to the center API. Each
 * request runs through the io/computation scheduler transformer and is disposed from inside its
 * own callbacks. The list and switch requests pass the current user token. getNoticeSwitchListData
 * marks every row as item type 1 and hides the switch on type 7 rows. It builds child rows of item
 * type 2 from that entry's codes 6001 to 6003 and inserts them just after it before posting the
 * result to noticeSwitchList. The two changeNoticeSwitch overloads send a 1 or 0 subscribe flag
 * for a whole type or for one child code, and their results are not written to LiveData.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import center.api.CenterApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.NoticeSwitchBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers

class MessageSettingVM : ToolbarViewModel() {

    private val api = CenterApiProvider.instance.getCenterApi()

    val switchState = MutableLiveData<Boolean>()

    /**
     * 所有消息开关列表
     */
    val noticeSwitchList = MutableLiveData<List<NoticeSwitchBean>>()

    /**
     * 切换[type]类型的通知开关，[open]为 true 打开，false 关闭
     */
    fun changeNoticeSwitch(type: Int?, open: Boolean) {
        // Declared before the subscription is assigned so the observer callbacks below can capture
        // it and dispose the request once it succeeds or fails.
        var disposable: Disposable? = null
        // open = true is sent as subscribe = 1 and false as 0; a successful response is not read
        // beyond disposing the request.
        disposable = api.setNoticeSwitchState(
            token = UserUtils.getToken(),
            type = type,
            subscribe = if (open) 1 else 0
        ).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(
                object : BaseObserver<CodeBean>() {
                    override fun onFailure(e: Throwable?, msg: String?) {
                        // Failure messages are shown as a toast only in debug builds; in release
                        // builds the stack trace is only printed.
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(t: CodeBean?) {
                        disposable?.dispose()
                    }
                },
                {
                    // This second callback receives a throwable, prints it and disposes the
                    // subscription.
                    it?.printStackTrace()
                    disposable?.dispose()
                }
            )
        disposable.register()
    }

    /**
     * 切换[type]类型下[code]小类型的通知开关
     */
    fun changeNoticeSwitch(type: Int?, open: Boolean, code: String) {
        // Same flow as the other overload, but it targets one child code under type, such as the
        // 6001 to 6003 rows built in getNoticeSwitchListData.
        var disposable: Disposable? = null
        disposable = api.setNoticeSwitchChildState(
            token = UserUtils.getToken(),
            type = type,
            code = code,
            subscribe = if (open) 1 else 0
        ).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(
                object : BaseObserver<CodeBean>() {
                    override fun onFailure(e: Throwable?, msg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(t: CodeBean?) {
                        disposable?.dispose()
                    }
                },
                {
                    it?.printStackTrace()
                    disposable?.dispose()
                }
            )
        disposable.register()
    }

    fun getDoTask() {
        var disposable: Disposable? = null
        // Sends a request with no token or parameters; the response of any type is discarded, and
        // only disposal and debug-build error toasts happen.
        disposable = api.getDoTask()
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(
                object : BaseObserver<Any>() {
                    override fun onFailure(e: Throwable?, msg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(t: Any?) {
                        disposable?.dispose()
                    }
                },
                {
                    it?.printStackTrace()
                    disposable?.dispose()
                }
            )
        disposable.register()
    }

    /**
     * 获取消息开关列表
     */
    fun getNoticeSwitchListData() {
        var disposable: Disposable? = null
        disposable = api.getNoticeSwitchList(token = UserUtils.getToken())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(
                object : BaseObserver<List<NoticeSwitchBean>>() {
                    override fun onFailure(e: Throwable?, msg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(t: List<NoticeSwitchBean>?) {
                        LogUtils.d(tag, "getNoticeSwitchList() called data : $t")
                        // Because forEachIndexed overwrites it on every match, this ends up as the
                        // position of the last type 7 entry, and -1 means there was none.
                        var index = -1//type 为 7 的条目位置
                        val sourceList = ArrayList<NoticeSwitchBean>()//子开关列表
                        // The list that is actually posted, holding every input row followed by
                        // the child rows spliced in.
                        val contentList = ArrayList<NoticeSwitchBean>()
                        if (!t.isNullOrEmpty()) {
                            // Every server row becomes item type 1, a top-level row; only the type
                            // 7 row hides its own switch, and all others show one.
                            t.forEachIndexed { i, noticeSwitchBean ->
                                noticeSwitchBean.itemType = 1
                                if (noticeSwitchBean.type == 7) {
                                    index = i
                                    //整理子开关列表
                                    if (!noticeSwitchBean.codes.isNullOrEmpty()) {
                                        noticeSwitchBean.codes?.forEach { code ->
                                            if (arrayOf("6001", "6002", "6003").contains(code.code)) {
                                                // Only codes 6001, 6002 and 6003 become child rows;
                                                // each gets a fixed label for its code and copies
                                                // the parent's type plus its own code and subscribe
                                                // state, with item type 2 and a visible divider
                                                // line.
                                                sourceList.add(
                                                    NoticeSwitchBean(
                                                        null, name = code.name, noticeName = when (code.code) {
                                                            "6001" -> {
                                                                "被点赞"
                                                            }
                                                            "6002" -> {
                                                                "被关注"
                                                            }
                                                            "6003" -> {
                                                                "评论或回复我"
                                                            }
                                                            else -> {
                                                                code.name
                                                            }
                                                        }, subscribe = code.subscribe, itemType = 2, type = noticeSwitchBean.type,
                                                        code = code.code, showLine = true
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // The type 7 row acts as a header whose child rows carry the
                                    // actual switches.
                                    noticeSwitchBean.showSwitchView = false
                                } else {
                                    noticeSwitchBean.showSwitchView = true
                                }
                            }
                        }
                        //子开关插入到其所属条目之后
                        contentList.addAll(t ?: ArrayList())
                        // Example: 5 rows with type 7 at index 2 and codes 6001 and 6003 put the
                        // two children at positions 3 and 4, shifting old rows 3 and 4 to 5 and 6.
                        // With no type 7 row, sourceList is empty and the append adds nothing.
                        if (index != -1 && index + 1 <= (t?.size ?: 0)) {
                            contentList.addAll(index + 1, sourceList)
                        } else {
                            contentList.addAll(sourceList)
                        }
                        // postValue delivers the list to observers on the main thread no matter
                        // which thread this callback runs on.
                        noticeSwitchList.postValue(contentList)
                        disposable?.dispose()
                    }
                },
                {
                    it?.printStackTrace()
                    disposable?.dispose()
                }
            )
        disposable.register()
    }
}
