/*
 * Loads pages of topic records for a topic list and picks one of four endpoints in requestPage:
 * keyword search first, then the recommended list, then the fixed first page for category 1, then
 * a general category. getClassify fetches the category tabs, puts a 推荐 entry in front, applies any
 * pendingClassifyName selection to useDefaultList and classifyId, and posts the tabs before
 * calling loadData, so requestPage reads the state it has just set. addTopic reads a topic's favor
 * status, posts the topic parameters when the status allows posting, starts an auto-follow for
 * status 0, and then calls onRefresh. Each Rx subscription stores its own Disposable, and the
 * success, failure and error callbacks all dispose it.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_community.bean.TopicClassifyBean
import com.dormelio.module_community.bean.TopicClassifyItem
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.bean.TopicListBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.extension.SubscribeErrorHandler
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import community.ApiHolder
import community.api.CommunityApi
import app.ext.CollectionUtils
import app.ext.isValidText
import app.ext.runDelayed
import app.ext.showToast
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable

/**
 * The type argument TopicDetailsBean is the row type, so both handleResult and listData take lists
 * of it.
 */
class MoreTopicListViewModel : RefreshPageViewModel<TopicDetailsBean>() {
    /**
     * Holds a category name to select once getClassify receives its results; getClassify sets it
     * to null after one attempt, whether or not a tab matched.
     */
    var pendingClassifyName: String? = null

    val api: CommunityApi = ApiHolder.get().createApi()

    /**
     * While true, requestPage uses the recommended endpoint unless a search key is set;
     * getClassify sets it to false only when a pending name matches a tab.
     */
    var useDefaultList: Boolean = true // 是否-调用默认推荐列表
    /**
     * A value that passes isValidText overrides every other mode in requestPage, and every branch
     * copies the current value onto each record's searchKey.
     */
    val searchKeyLiveData = MutableLiveData<String?>()
    /**
     * -1 is also the id of the 推荐 tab that getClassify adds; the value 1 selects the fixed-size
     * branch in requestPage.
     */
    var classifyId = -1
    val classifyLiveData = MutableLiveData<List<TopicClassifyItem>?>()

    /**
     * The order of the when branches sets priority. For example, search key "abc" with classifyId
     * 5 runs the keyword search, and an empty key with useDefaultList true runs the recommended
     * list whatever classifyId is.
     */
    override fun requestPage(page: Int, pageIndex: Int, pageSize: Int) {
        when {
            searchKeyLiveData.value.isValidText() -> {
                // The variable is declared before the assignment so the callbacks can capture it
                // and dispose their own subscription.
                var mD: Disposable? = null
                mD = api.getClassifyDetailTopicByKeyWord(pageIndex, pageSize, searchKeyLiveData.value)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onFailure(e: Throwable?, message: String?) {
                            if (AppUtils.isAppDebug()) {
                                // The message is shown only in debug builds; in other builds the
                                // failure only prints its stack trace.
                                ToastUtils.showShort(message)
                            }
                            e?.printStackTrace()
                            mD?.dispose()
                        }

                        override fun onSuccess(any: Any?) {
                            // A null response or null records list leaves mTopicList null, and
                            // that null goes to handleResult; only this branch marks records with
                            // isSearch.
                            val mTopicList = (any as TopicListBean?)?.records?.map {
                                it.isSearch = true
                                it.searchKey = searchKeyLiveData.value
                                it
                            }

                            handleResult(page, mTopicList)
                            mD?.dispose()
                        }
                    }, SubscribeErrorHandler({
                        it?.printStackTrace()
                        mD?.dispose()
                    }))
            }
            useDefaultList -> {
                var mD: Disposable? = null
                // The recommended endpoint takes no classifyId, so the selected category has no
                // effect here.
                mD = api.getClassifyRecommendTopic(pageIndex, pageSize)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onFailure(e: Throwable?, message: String?) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort(message)
                            }
                            e?.printStackTrace()
                            mD?.dispose()
                        }

                        override fun onSuccess(any: Any?) {
                            val mTopicList = (any as TopicListBean?)?.records?.map {
                                it.searchKey = searchKeyLiveData.value
                                it
                            }
                            handleResult(page, mTopicList)
                            mD?.dispose()
                        }
                    }, SubscribeErrorHandler({
                        it?.printStackTrace()
                        mD?.dispose()
                    }))
            }
            classifyId == 1 -> {
                // 固定请求第一页 20 条，并在末尾追加 moreItemBean
                var mD: Disposable? = null
                // The page, pageIndex and pageSize arguments are not used: every call asks for
                // page 1 with 20 items, so later pages repeat the same request.
                mD = api.getClassifyDetailTopic(1, 20, classifyId)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onFailure(e: Throwable?, message: String?) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort(message)
                            }
                            e?.printStackTrace()
                            mD?.dispose()
                        }

                        override fun onSuccess(any: Any?) {
                            val mTopicList = (any as TopicListBean?)?.records?.map {
                                it.searchKey = searchKeyLiveData.value
                                it
                            }

                            // A null list turns into an empty mutable list, so the moreItemBean
                            // sentinel can still be added after it.
                            val actList = mTopicList?.toMutableList() ?: mutableListOf()

                            val heCi = TopicDetailsBean.moreItemBean
                            actList.add(heCi)

                            // This branch does not use handleResult. It posts the whole list
                            // itself and then does the refresh finish, the loading flag and the
                            // empty state by hand.
                            listData.postValue(actList)

                            finishRefresh()
                            isLoading = false
                            // Because the sentinel is always added, actList has at least one item.
                            // For example, zero records gives a list of one item, and this passes
                            // 0.
                            setEmptyState(if (CollectionUtils.isNotEmpty(actList)) 0 else 1)
                            mD?.dispose()
                        }
                    }, SubscribeErrorHandler({
                        it?.printStackTrace()
                        mD?.dispose()
                    }))
            }
            else -> {
                var mD: Disposable? = null
                // The general category branch passes the paging values through, with the same
                // search-key copy as the other branches.
                mD = api.getClassifyDetailTopic(pageIndex, pageSize, classifyId)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onFailure(e: Throwable?, message: String?) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort(message)
                            }
                            e?.printStackTrace()
                            mD?.dispose()
                        }

                        override fun onSuccess(any: Any?) {
                            val mTopicList = (any as TopicListBean?)?.records?.map {
                                it.searchKey = searchKeyLiveData.value
                                it
                            }

                            handleResult(page, mTopicList)
                            mD?.dispose()
                        }
                    }, SubscribeErrorHandler({
                        it?.printStackTrace()
                        mD?.dispose()
                    }))
            }

        }
    }

    /**
     * 按话题关注状态处理：
     * 已关注，回传话题参数；
     * 未关注，回传话题参数并自动关注话题，再提示已自动关注；
     * 已被移除，提示三日内不能发帖。
     */
    fun addTopic(topicTitle: String, topicId: Int?, topicFavorUv: String) {
        var mD: Disposable? = null
        // topicId may be null and is passed on as it is; the parameter map below would then hold
        // the text "null".
        mD = api.getTopicDetails(topicId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onFailure(e: Throwable?, message: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(message)
                    }
                    e?.printStackTrace()
                    mD?.dispose()
                }

                override fun onSuccess(any: Any?) {
                    val bean = any as TopicDetailsBean?
                    val favorStatus = bean?.favor_status
                    // Any other status, including null when the response is null, matches no
                    // branch, so only onRefresh and disposal run.
                    when (favorStatus) {
                        0 -> {
                            // topic_type comes from bean?.type.toString(), which gives the text
                            // "null" when type is missing.
                            stateViewModel.topicParams.postValue(HashMap<String, String>().apply {
                                this["topic_title"] = topicTitle
                                this["topic_type"] = bean?.type.toString()
                                this["topic_id"] = topicId.toString()
                                this["topic_favor_uv"] = topicFavorUv
                            })

                            var favorDisposable: Disposable? = null
                            // The follow request is not awaited: the topic parameters are already
                            // posted, and the toast below is scheduled whatever this request
                            // returns.
                            favorDisposable = api.favorPost(topicId, 2, 1)
                                .compose(RxSchedulers.ioComputationTransformer())
                                .subscribe(object : BaseObserver<Any>() {
                                    override fun onFailure(e: Throwable?, message: String?) {
                                        if (AppUtils.isAppDebug()) {
                                            ToastUtils.showShort(message)
                                        }
                                        e?.printStackTrace()
                                        favorDisposable?.dispose()
                                    }

                                    override fun onSuccess(any: Any?) {
                                        // The result is cast, but the only thing the success
                                        // callback does is dispose.
                                        val result = any as CodeBean?
                                        favorDisposable?.dispose()
                                    }
                                }, SubscribeErrorHandler({
                                    it?.printStackTrace()
                                    favorDisposable?.dispose()
                                }))
                            // 再发送【关注成功】消息
                            runDelayed(1000) {
                                showToast("关注有料圈才可以发帖哦，小二已为您自动关注啦")
                            }
                        }
                        1 -> {
                            stateViewModel.topicParams.postValue(HashMap<String, String>().apply {
                                this["topic_title"] = topicTitle
                                this["topic_type"] = bean?.type.toString()
                                this["topic_id"] = topicId.toString()
                                this["topic_favor_uv"] = topicFavorUv
                            })
                        }
                        // 被-移除-提示消息
                        2 -> {
                            // For status 2 no topic parameters are posted, so the caller gets only
                            // the delayed notice.
                            runDelayed(1000) {
                                showToast("您已被掌柜移除${topicTitle}有料圈，三日内不能发帖哦，任何疑问请联系客服。")
                            }
                        }
                    }
                    // onRefresh runs after every successful details response, whatever favorStatus
                    // was.
                    onRefresh()
                    mD?.dispose()
                }
            }, SubscribeErrorHandler({
                it?.printStackTrace()
                mD?.dispose()
            }))
    }

    /**
     * loadData is only called from here, and only when the categories come back non-empty.
     */
    fun getClassify() {
        var mD: Disposable? = null
        mD = api.getTopicListClassify().compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onFailure(e: Throwable?, message: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(message)
                    }
                    e?.printStackTrace()
                    mD?.dispose()
                }

                override fun onSuccess(any: Any?) {
                    val classifyResultBean = any as TopicClassifyBean?
                    if (!CollectionUtils.isNullOrEmpty(classifyResultBean?.records)) {

                        val classifyList =
                            classifyResultBean?.records?.mapIndexed { index, topicClassifyItem ->
                                TopicClassifyItem(
                                    id = topicClassifyItem.id,
                                    name = topicClassifyItem.name,
                                    selected = false,
                                    index = index + 1
                                )
                            } as MutableList<TopicClassifyItem>
                        // The positional arguments are id -1, name 推荐, selected true and index 0,
                        // which matches the starting values of classifyId and useDefaultList.
                        classifyList.add(0, TopicClassifyItem(-1, "推荐", true, 0))

                        if (pendingClassifyName.isValidText()) {
                            // Names are matched exactly and the first match wins. If nothing
                            // matches, 推荐 stays selected and useDefaultList and classifyId keep
                            // their values.
                            classifyList.firstOrNull { it.name == pendingClassifyName }?.let {
                                useDefaultList = false
                                // firstOrNull() here is the 推荐 tab added at index 0, so exactly
                                // one tab stays selected.
                                classifyList.firstOrNull()?.selected = false
                                it.selected = true
                                // A tab with a null id falls back to -1, the same id as 推荐, while
                                // useDefaultList stays false.
                                classifyId = it.id ?: -1
                            }
                            pendingClassifyName = null
                        }
                        classifyLiveData.postValue(classifyList)

                        // This is called after the selection state is set, so the first page
                        // request uses the chosen category.
                        loadData()
                    }
                    mD?.dispose()
                }
            }, SubscribeErrorHandler({
                it?.printStackTrace()
                mD?.dispose()
            }))
    }
}
