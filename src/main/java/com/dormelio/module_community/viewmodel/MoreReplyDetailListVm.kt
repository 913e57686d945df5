/*
 * Loads a reply thread and the article or reply it sits under, and sends new replies, handing each
 * result to the screen through LiveData. Each request is an Rx call on the shared CommunityApi.
 * Its Disposable is kept in a Ref.ObjectRef so the observer and the error lambda can both end the
 * subscription when the call finishes. subReplyMode decides which detail endpoint loadTopArticle
 * calls and which target_type sendReply sends, so set it before either call. Observers write
 * results with postValue, which works from any thread.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiProvider
import community.api.CommunityApi
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.zt_new_common.bean.ImagesEntity
import com.dormelio.zt_new_common.bean.MainContentBean
import com.dormelio.zt_new_common.bean.TopArticleDataBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.ext.showToast
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import util.StringUtils
import app.util.TaskRewardManager

class MoreReplyDetailListVm : ToolbarViewModel() {
    /**
     * When true, loadTopArticle uses getArticleDetailDataQ and sendReply sends target_type 2. When
     * false, it uses getArticleDetailData and target_type 1.
     */
    var subReplyMode: Boolean = false

    private val repository: CommunityApi = ApiProvider.getInstance().getCommunityApi()

    val replyRecords: MutableLiveData<ArrayList<CommunityListReplyBean.Record>> =
        MutableLiveData()

    /**
     * Holds the first record of the latest reply page that had any records. An empty page leaves
     * it unchanged.
     */
    val firstReply: MutableLiveData<CommunityListReplyBean.Record> = MutableLiveData()

    val topArticle: MutableLiveData<TopArticleDataBean> = MutableLiveData()

    val articleImages: MutableLiveData<ImagesEntity> = MutableLiveData()

    val otherImages: MutableLiveData<ImagesEntity> = MutableLiveData()

    val contentList: MutableLiveData<ArrayList<MainContentBean>> = MutableLiveData()

    /**
     * Fires after every sendReply success callback, whether or not the reply code passed
     * handleReplyResult.
     */
    val replySentEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /** Whether the AI tip may show under the reply input. */
    val aiTipEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks for page 1 with size 100 in the given order, with -1 before them. Replies beyond the
     * first 100 are not fetched here.
     */
    fun loadMoreReplyInfoList(posts_id: String, main_id: String, order: String) {
        // The ref starts empty and is given to the observer. The Disposable returned by subscribe
        // is stored in it afterward, so the observer and the error lambda dispose the same
        // subscription.
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = repository.getMoreReplyInfoList(posts_id, main_id, order, -1, 1, 100)
            .compose(RxSchedulers.ioComputationTransformer()).subscribe(
                ReplyListObserver(disposable, this),
                { e ->
                    e?.printStackTrace()
                    disposable.element?.dispose()
                },
            )
    }

    fun loadTopArticle(posts_id: String) {
        val disposable = Ref.ObjectRef<Disposable?>()

        // Normal mode loads the full detail, whose observer also fills contentList and the image
        // LiveData. Sub-reply mode uses the Q endpoint, whose observer posts only articleImages
        // and topArticle.
        if (!subReplyMode) {
            disposable.element = repository.getArticleDetailData(posts_id)
                .compose(RxSchedulers.ioComputationTransformer()).subscribe(
                    TopArticleDetailObserver(disposable, this),
                    { e ->
                        e?.printStackTrace()
                        disposable.element?.dispose()
                    },
                )
        } else {
            if (subReplyMode) disposable.element = repository.getArticleDetailDataQ(
                posts_id,
            ).compose(RxSchedulers.ioComputationTransformer()).subscribe(
                TopArticleObserver(disposable, this),
                { e ->
                    e?.printStackTrace()
                    disposable.element?.dispose()
                },
            )
        }
    }

    fun sendReply(
        post_id: String,
        str: String,
        type: String,
        extra1: String?,
        extra2: String?,
    ) {
        val disposable = Ref.ObjectRef<Disposable?>()
        // target_type follows subReplyMode. content_source is 1 only when aiTipEnabled holds true;
        // a null or false value gives 0.
        disposable.element = repository.toReplyingList(
            post_id,
            str,
            type,
            extra1,
            extra2,
            target_type = if (subReplyMode) 2 else 1,
            content_source = if (aiTipEnabled.value == true) 1 else 0,
        ).compose(RxSchedulers.ioComputationTransformer()).subscribe(
            SendReplyObserver(disposable, this),
            { e ->
                e?.printStackTrace()
                disposable.element?.dispose()
            },
        )
    }

    class ReplyListObserver(
        private val disposable: Ref.ObjectRef<Disposable?>,
        private val extra: MoreReplyDetailListVm,
    ) :
        BaseObserver<Any>() {
        /**
         * The failure message is toasted only in debug builds. Release builds show nothing.
         */
        override fun onFailure(e: Throwable?, message: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(message)
            e?.printStackTrace()
            disposable.element?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // A null result gives null records, so nothing is posted.
            val data = t as CommunityListReplyBean?
            val record = data?.records
            // A missing or empty list leaves both LiveData values as they were. For example, with
            // 3 records, firstReply gets record[0] and replyRecords gets a new list holding all 3.
            if (record != null && record.size != 0) {
                extra.firstReply.postValue(record[0])
                extra.replyRecords.postValue(ArrayList(record))
            }
            disposable.element?.dispose()
        }
    }

    class TopArticleObserver(
        private val disposable: Ref.ObjectRef<Disposable?>,
        private val extra: MoreReplyDetailListVm,
    ) :
        BaseObserver<Any>() {
        override fun onFailure(e: Throwable?, message: String?) {
            disposable.element?.dispose()
        }

        override fun onSuccess(t: Any?) {
            val data = t as TopArticleDataBean?

            if (data?.img_info != null) {
                // Images are posted only when img_info is set. topArticle is posted even when data
                // is null.
                extra.articleImages.postValue(data.imagesEntity)
            }

            extra.topArticle.postValue(data)
            disposable.element?.dispose()
        }
    }

    class TopArticleDetailObserver(
        private val disposable: Ref.ObjectRef<Disposable?>,
        private val extra: MoreReplyDetailListVm,
    ) :
        BaseObserver<Any>() {
        override fun onFailure(e: Throwable?, message: String?) {
            disposable.element?.dispose()
        }

        override fun onSuccess(t: Any?) {
            val data = t as TopArticleDataBean?

            val voteList = data?.vote

            // attr 1 and attr 3 send imagesEntity to articleImages. Any other attr, and a null
            // data, send it to otherImages; for example, attr 2 goes to otherImages.
            val isNews = data?.attr == 1
            if (isNews) {
                extra.articleImages.postValue(data?.imagesEntity)
            } else {
                val isResearchReport = data?.attr == 3

                if (isResearchReport) {
                    extra.articleImages.postValue(data?.imagesEntity)
                } else {
                    extra.otherImages.postValue(data?.imagesEntity)
                }
            }

            // Blank or null content skips parsing. Only topArticle is posted, and contentList
            // keeps its earlier value.
            if (StringUtils.isTrimEmpty(data?.content)) {
                extra.topArticle.postValue(data)
                disposable.element?.dispose()
                return
            }

            // content is a JSON array. The TypeToken keeps the generic type so Gson builds
            // MainContentBean items instead of maps.
            val contentList: ArrayList<MainContentBean> =
                GsonUtils.fromJson(
                    data?.content,
                    object : TypeToken<ArrayList<MainContentBean>>() {}.type,
                )

            // Every block with itemType 4 gets the article's whole vote list.
            val hasVote = data?.vote != null
            if (hasVote) {
                contentList.forEach { item ->
                    if (item.itemType == 4 && voteList != null) {
                        item.vote = voteList
                    }
                }
            }

            // related_stock is copied to every block only when the list is non-empty. An empty
            // list leaves each block's field untouched.
            val hasStockWithMarket = data?.related_stock != null
            if (hasStockWithMarket && data?.related_stock?.isNotEmpty() == true) {
                contentList.forEach { item ->
                    item.related_stock = data?.related_stock
                }
            }

            // Only itemType 1 blocks get showActiviy true, and only when activity is set. All
            // other blocks are set to false.
            contentList.forEach { item ->
                item.showActiviy =
                    data?.activity != null && item.itemType == 1
            }

            extra.contentList.postValue(contentList)

            extra.topArticle.postValue(data)
            disposable.element?.dispose()
        }
    }

    class SendReplyObserver(
        private val disposable: Ref.ObjectRef<Disposable?>,
        private val extra: MoreReplyDetailListVm,
    ) :
        BaseObserver<Any>() {
        override fun onFailure(e: Throwable?, message: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(message)
            e?.printStackTrace()
            disposable.element?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // handleReplyResult looks at code to decide whether the block runs. The block marks
            // the record as sent, records that the user replied, and reports a task when index is
            // 1.
            val newReply = t as CommunityListReplyBean.Record?
            //  提交回复成功
            ArticleHelpUtil.getInstance().handleReplyResult(newReply?.code) {
                showToast("发表成功")
                newReply?.sendSuccess = true
                CommunityUserHelper.getInstance().markReplied()
                // 首次提交回复
                val firstReplyOfDay = newReply?.index == 1
                if (firstReplyOfDay) {
                    TaskRewardManager.getInstance().reportTask("在社区内容下抢5次沙发", "T202409250031", 2)
                }
            }

            // Posted after handleReplyResult returns, whatever the code was, so the screen is told
            // on every successful response.
            extra.replySentEvent.postValue(true)
            disposable.element?.dispose()
        }
    }
}
