/*
 * Builds the community feed: a paged post list whose first page carries four fixed slot entries,
 * plus the side data those slots show, all delivered through LiveData. loadData starts three
 * independent requests: a five-way zip that fills a keyed map of integral, topic and ad entities,
 * a count of posts newer than lastRefreshTime, and the exhibition label list. Each single-shot Rx
 * subscription keeps its Disposable in a Ref.ObjectRef, which the inner observer or the error
 * lambda disposes once a result or error arrives. getIntegralData and refreshClassifyTopicData
 * each reload one part of that side data on its own.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import api.MainApiHolder
import app.util.AdBannerLoader
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.zt_new_common.bean.CommunityPostBean.Topic
import com.dormelio.zt_new_common.bean.IntegralRecordBean
import com.dormelio.zt_new_common.bean.RecordsBean
import com.dormelio.zt_new_common.bean.TotalBean
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipFive
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipThree
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import community.CommunityApiHolder
import model.EtfBestBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import io.reactivex.disposables.Disposable
import response.ifSuccess
import app.helper.RxSchedulers

class CommunityNewViewModel  : RefreshViewModel() {

    private val msgApi = CommunityApiHolder.instance.community_api
    private val mCommonApi = MainApiHolder.main_api

    /**
     * Timestamp sent with the new-post count request. It is set at construction and reset by
     * RefreshObserver on each successful count, so every count covers the posts since the previous
     * one.
     */
    var lastRefreshTime = TimeUtils.getNowString()

    /**
     * RefreshObserver keeps this and loadedCountLiveData: a refresh sets the total and zeroes the
     * loaded count, and later checks grow the loaded count.
     */
    val totalCountLiveData = MutableLiveData<Int?>(0)

    val loadedCountLiveData = MutableLiveData<Int?>(0)

    val integralLiveData = MutableLiveData<EtfBestBean>()//积分
    /**
     * Keys written are "integralEntity", "topicEntity" and "adEntity"; a posted map may hold any
     * subset of them.
     */
    val entityMapLiveData = MutableLiveData<Map<String,EtfBestBean>>()//广告、专题
    val labelLiveData = MutableLiveData<CommunityLabelBean>()//展会标签


    fun getCommunityNewList(): Flow<PagingData<EtfBestBean>> {
        return getPagingData { page, pageSize ->
            val sortSpan = "${stateViewModel.noticeText.value ?: "show_time"}"
            // A page without data or records yields null. Posts that fromPost turns into null are
            // dropped, and every kept post is marked shareable.
            val list = msgApi.getCommunityNewListPaging(page, pageSize, sortSpan).data?.records
                ?.mapNotNull { post -> EtfBestBean.fromPost(post)?.also { it.canShare = true } }
                    as MutableList<EtfBestBean>?

            // fixed entries placed among the posts of the first page
            if(page == 1)list?.apply {
                // Each add shifts later items, so the fixed entries end up at 0, 3, 6 and 9 with
                // two posts between each: [A, p0, p1, B, p2, p3, C, p4, p5, D, p6…]. With fewer
                // than six posts, the entries that do not fit go to the end of the list.
                add(0, EtfBestBean(EtfBestBean.SLOT_INTEGRAL))
                add(minOf(3, size), EtfBestBean(EtfBestBean.SLOT_TOPICS))
                add(minOf(6, size), EtfBestBean(EtfBestBean.SLOT_AD))
                add(minOf(9, size), EtfBestBean(EtfBestBean.SLOT_OTHER))
            }
            list
        }
    }

    /**
     * Handles the new-post count; refresh chooses between resetting both counters and growing the
     * loaded count.
     */
    inner class RefreshObserver(val ref: Ref.ObjectRef<Disposable?>, private val refresh:Boolean) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            t as TotalBean<*>?
            setEmptyState(0)

            lastRefreshTime = TimeUtils.getNowString()
            val total = t?.total

            // Example without refresh: stored total 5, loaded 0, server total 8; since 8 > 5 and
            // the stored total is not 0, loaded becomes 8 - 5 = 3. With a stored total of 0, a
            // server total of 4 is written as the new total instead. A null server total changes
            // nothing unless refreshing.
            if (refresh) {
                totalCountLiveData.postValue(total)
                loadedCountLiveData.postValue(0)
            } else if (total != null) {
                val netTotal = total
                val memTotal = totalCountLiveData.value?:0
                val memLoaded = loadedCountLiveData.value?:0

                if (netTotal > memTotal + memLoaded) {
                    // A null stored total counts as non-zero here, so loaded is set to the server
                    // total minus 0.
                    if ((totalCountLiveData.value ?: -1) != 0) {
                        loadedCountLiveData.postValue(netTotal - (totalCountLiveData.value?:0))
                    } else
                        totalCountLiveData.postValue(total)
                }
            }
            // Disposes the subscription once the result is handled; onFailure does the same.
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, error: String?) {
            // Errors are toasted only in debug builds, while the stack trace is printed in every
            // build.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(error)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    /**
     * Reloads only the topic slot.
     */
    inner class TopicObserver(val ref: Ref.ObjectRef<Disposable?>) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            // rank is each topic's index in the server list, counted before null topics are
            // skipped, so a null entry leaves a gap in the ranks.
            val list = (t as RecordsBean<Topic>?)?.records?.mapIndexedNotNull { index, topic ->
                topic?.apply { rank = index }
            }
            val map = mutableMapOf<String, EtfBestBean>()
            val topicEntity = EtfBestBean.fromTopics(list as ArrayList<Topic>?)

            // Posts a fresh map holding only the topic entry, so observers get a map without
            // integral or ad entries until getMoreData posts again.
            map["topicEntity"] = topicEntity
            entityMapLiveData.postValue(map)
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, error: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(error)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    inner class LabelObserver(val ref: Ref.ObjectRef<Disposable?>) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            (t as List<CommunityLabelBean>?)?.firstOrNull()?.let {
                labelLiveData.postValue(it)
            }
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, error: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(error)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

     /**
      * Sends the same request arguments as the topic request in getMoreData and hands the result
      * to TopicObserver.
      */
     fun refreshClassifyTopicData() {
       val ref = Ref.ObjectRef<Disposable?>()
       ref.element = mCommonApi.getClassifyTopicList(1, 4, 1, "hot_vol", -1, 1, 1)
           .compose(RxSchedulers.ioComputationTransformer())
           .subscribe(TopicObserver(ref)) { e ->
               e?.printStackTrace()
               ref.element?.dispose()
           }
   }

    /**
     * The three requests run independently with no order among them; passing true to getNewMsgNum
     * resets the counters.
     */
    override fun loadData(): Unit {
        getMoreData()
        getNewMsgNum(true)
        getExHiBit()
    }

    companion object

    /**
     * to fetch ad、topic-data
     */
    private fun getMoreData() {
        LogUtils.d(tag, "getMoreData() called")
        // The linked map keeps insertion order: integral, then topic, then ad.
        val linkedHashMap = linkedMapOf<String,EtfBestBean>()

        // The lambda receives the five results together, and each entry is added only when its own
        // result succeeds.
        subscribeZipFive(AdBannerLoader.fetchBannersAsync("220302"),
            mCommonApi.getClassifyTopicList(1, 4, 1, "hot_vol", -1, 1, 1),
            mCommonApi.getDealStatus(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "001001"),
            mCommonApi.getIntegralCount(),
            mCommonApi.getIntegralRecords()
        ) { adData, topicData, integralDealBean, integralCountBean, integralRecordBean ->
            setEmptyState(0)
            integralDealBean.ifSuccess { isDealBean ->
                if (isDealBean.is_deal == 1) {
                    integralCountBean.ifSuccess {
                        val unModifiedList =
                            integralRecordBean.data as MutableList<IntegralRecordBean>? ?: mutableListOf()
                        // The list always ends with exactly ten records: 7 real ones get 3 virtual
                        // ones appended, and 12 are cut to the first 10.
                        val list =
                            if (unModifiedList.size < 10) {
                                val distance = 10 - unModifiedList.size
                                unModifiedList.also { it.addAll(IntegralRecordBean.getVirtualEntity(distance)) }
                            } else if (unModifiedList.size > 10)
                                // subList returns a view over the first ten records.
                                unModifiedList.subList(0, 10)
                            else
                                unModifiedList
                        val integralEntity = EtfBestBean.fromIntegral(
                            EtfBestBean.IntegralInfo(integralCountBean.data, list)
                        )
                        linkedHashMap["integralEntity"] = integralEntity
                    }
                }
            }

            topicData.ifSuccess {
                val topicEntity = EtfBestBean.fromTopics(it.records?.mapIndexedNotNull { index, topic ->
                        topic?.apply { rank = index }
                    } as ArrayList<Topic>?)
                linkedHashMap["topicEntity"] = topicEntity
            }

            // Only the first banner becomes the ad entry; any further banners are ignored.
            if(adData.isNotEmpty()){
                val adEntity = EtfBestBean.fromBanner(adData.getOrNull(0))
                linkedHashMap["adEntity"] = adEntity
            }

            // Posted even when no entry was added, so observers may receive an empty map.
            entityMapLiveData.postValue(linkedHashMap)
        }
    }

    /**
     * The default false selects accumulating mode in RefreshObserver; loadData passes true.
     */
    fun getNewMsgNum(isRefresh:Boolean = false) {
        LogUtils.d(tag, "getNewMsgNum() called with: isRefresh = $isRefresh")
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = msgApi.getCommunityNewListNum(lastRefreshTime)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(RefreshObserver(ref,isRefresh)) { e ->
                e?.printStackTrace()
                ref.element?.dispose()
            }
    }

    /**
     * Fetches the exhibition label list for LabelObserver.
     */
    fun getExHiBit() {
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = msgApi.getExhibitLabelList()
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(LabelObserver(ref)) { e ->
                e?.printStackTrace()
                ref.element?.dispose()
            }
    }

    /**
     * Uses the same ten-record padding as getMoreData but posts only to integralLiveData.
     */
    fun getIntegralData() {
        LogUtils.d(tag,"getIntegralData() called")

        subscribeZipThree(mCommonApi.getDealStatus(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "001001"),
                mCommonApi.getIntegralCount(),
                mCommonApi.getIntegralRecords()
            ) { integralDealBean, integralCountBean, integralRecordBean ->
                setEmptyState(0)
                integralDealBean.ifSuccess { isDealBean ->
                    if (isDealBean.is_deal == 1) {
                        integralCountBean.ifSuccess {
                            val unModifiedList =
                                integralRecordBean.data as MutableList<IntegralRecordBean>? ?: mutableListOf()
                            val list =
                                if (unModifiedList.size < 10) {
                                    val distance = 10 - unModifiedList.size
                                    unModifiedList.also { it.addAll(IntegralRecordBean.getVirtualEntity(distance)) }
                                } else if (unModifiedList.size > 10)
                                    unModifiedList.subList(0, 10)
                                else
                                    unModifiedList
                            val bean = EtfBestBean.fromIntegral(
                                EtfBestBean.IntegralInfo(integralCountBean.data, list)
                            )
                            integralLiveData.postValue(bean)
                        }
                    }
                    // submitSuccess is set to false whenever the deal-status request succeeds,
                    // whatever is_deal holds.
                    stateViewModel?.submitSuccess?.postValue(false)
                }
            }
    }
}
