/*
 * Loads a post and its replies into LiveData for the detail page. loadArticle stores the post id,
 * fetches the post, and splits it into the raw bean, parsed body blocks and pictures. loadData and
 * refresh fetch the replies of that stored id in sortField order. sendReply posts a reply and
 * publishes the server's record through newReply, so the page can add it without a reload.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ext.showToast
import app.helper.RxSchedulers
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.zt_new_common.bean.ImagesEntity
import com.dormelio.zt_new_common.bean.MainContentBean
import com.dormelio.zt_new_common.bean.TopArticleDataBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.google.gson.reflect.TypeToken
import community.CommunityApiHolder

/**
 * A post with its replies: the post (getTopArticle, its body blocks and pictures), the replies
 * (listData, in sortField order), and the reply the user just sent (getNewReply).
 */
class ArticleDetailViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    /**
     * These are read by loadData. Changing the sort with setSortField doesn't reload by itself;
     * call refresh afterwards.
     */
    private var postId: String? = null
    private var sortField = "insert_time"

    private val topArticle = MutableLiveData<TopArticleDataBean?>()
    private val contentList = MutableLiveData<List<MainContentBean?>>()
    private val postImages = MutableLiveData<ImagesEntity?>()
    private val employeeImages = MutableLiveData<ImagesEntity?>()
    private val newReply = MutableLiveData<CommunityListReplyBean.Record?>()

    val listData = MutableLiveData<ArrayList<CommunityListReplyBean.Record>>()

    fun setPostId(postId: String?) {
        this.postId = postId
    }

    fun setSortField(sortField: String) {
        this.sortField = sortField
    }

    fun getTopArticle(): LiveData<TopArticleDataBean?> = topArticle

    fun getContentList(): LiveData<List<MainContentBean?>> = contentList

    fun getPostImages(): LiveData<ImagesEntity?> = postImages

    fun getEmployeeImages(): LiveData<ImagesEntity?> = employeeImages

    fun getNewReply(): LiveData<CommunityListReplyBean.Record?> = newReply

    /** Loads the post; question (true) loads it from the questions. */
    fun loadArticle(postId: String?, question: Boolean) {
        // The id is stored so a later loadData fetches the replies of this same post.
        this.postId = postId
        val request = if (question) repository.getArticleDetailDataQ(postId) else repository.getArticleDetailData(postId)
        request.compose(RxSchedulers.ioToMain())
            .onSubscribe({ bean ->
                topArticle.value = bean
                // content holds the body as a JSON array of blocks. Null or malformed content
                // yields an empty list instead of an error.
                contentList.value = runCatching {
                    GsonUtils.fromJson<List<MainContentBean?>>(bean?.content, object : TypeToken<List<MainContentBean?>>() {}.type)
                }.getOrNull().orEmpty()
                postImages.value = bean?.imagesEntity
                // Only when attr is 2 do the pictures also go to employeeImages; otherwise that
                // value is cleared to null.
                employeeImages.value = if (bean?.attr == 2) bean.imagesEntity else null
            })
    }

    fun refreshArticle(postId: String?) = loadArticle(postId, false)

    override fun loadData() {
        // Only the first page of up to 50 replies is requested, and it replaces listData on each
        // load.
        repository.getListReply(postId, sortField, -1, 1, 50)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ page ->
                listData.value = ArrayList(page?.records.orEmpty())
                // finishRefresh runs on both success and failure, so the refresh indicator stops
                // either way.
                finishRefresh()
            }, { _, _ -> finishRefresh() })
    }

    /**
     * This reloads only the replies; the post itself reloads through refreshArticle.
     */
    override fun refresh() {
        loadData()
    }

    /**
     * Sends a reply to the post (mainId null) or to a reply; contentType "1" text, "2" a picture.
     */
    fun sendReply(postId: String?, content: String?, contentType: String, mainId: String?, parentId: String?,
                  toPost: Boolean, position: Int) {
        // Null or blank content sends nothing.
        if (content.isNullOrBlank()) return
        // The target type is 1 when replying to the post itself and 2 when replying to a reply.
        repository.toReplyingList(postId, content, contentType, mainId, parentId, target_type = if (toPost) 1 else 2, content_source = null)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ record ->
                if (record?.code == null || record.code == 0) {
                    /**
                     * A missing code counts as success, just like 0.
                     */
                    newReply.value = record
                } else {
                    showToast("回复失败")
                }
            })
    }
}
