/*
 * Holds a screen's UI state as LiveData fields on one ViewModel, so values outlive configuration
 * changes and are shared by everything that obtains the same instance. Screens read and write the
 * fields directly. The MutableLiveData fields give their last value to new observers, and the
 * UnPeekLiveData fields act as event channels. The only logic is label handling: addCommunityLabel
 * records a label's activity and topic parameters and appends the label unless its tag_id is
 * already present, removeLabelByName drops labels by name, and sortLabelFor turns a sort key into
 * display text. Maps and lists are changed in place and then assigned back to value, which
 * notifies observers.
 */
package com.dormelio.common.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.StringUtils
import com.dormelio.common.bean.AppBtnBean
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.lib_common.bean.CombinationRecords
import com.dormelio.lib_common.bean.PermissionBean
import com.dormelio.lib_common.bean.TaskBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class StateViewModel : ViewModel() {

    private val pendingObject: MutableLiveData<Any> = MutableLiveData()

    val selectedObject: MutableLiveData<Any> = MutableLiveData()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    val pageIndex: MutableLiveData<Int> = MutableLiveData()


    /**
     * checked starts as false rather than null, so the first observer gets a definite unchecked
     * state.
     */
    val checked: MutableLiveData<Boolean?> = MutableLiveData(false)

    val totalCount: MutableLiveData<Int> = MutableLiveData()

    private val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    val dialogVisible: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val finishPage: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val position: MutableLiveData<Int> = MutableLiveData()

    val selectedIndex: MutableLiveData<Int?> = MutableLiveData()

    val selectedIds: MutableLiveData<Array<Int>> = MutableLiveData()

    val retryCount: MutableLiveData<Int?> = MutableLiveData()

    val sortMode: MutableLiveData<Int> = MutableLiveData(0)

    val likeCount: MutableLiveData<Int> = MutableLiveData()

    val commentCount: MutableLiveData<Int> = MutableLiveData()

    val shareCount: MutableLiveData<Int> = MutableLiveData()

    val viewCount: MutableLiveData<Int?> = MutableLiveData()

    val tabIndex: MutableLiveData<Int> = MutableLiveData()

    val followCount: MutableLiveData<Int?> = MutableLiveData()

    val fansCount: MutableLiveData<Int?> = MutableLiveData()

    val searchKeyword: MutableLiveData<String?> = MutableLiveData("")

    val qrBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    /**
     * startPage starts at 1, while offset and limit below start at 0.
     */
    val startPage: MutableLiveData<Int> = MutableLiveData(1)

    /** 1 while the watch list is kept in the cloud for a signed-in user. */
    val syncState: MutableLiveData<Int> = MutableLiveData(1)

    val offset: MutableLiveData<Int> = MutableLiveData(0)

    val limit: MutableLiveData<Int?> = MutableLiveData(0)

    val uploaded: MutableLiveData<Boolean> = MutableLiveData()

    val medalSendResult: MutableLiveData<Int?> = MutableLiveData()

    val resultCount: MutableLiveData<Int?> = MutableLiveData()

    val topicParams: MutableLiveData<HashMap<String, String>?> = MutableLiveData()
    val communityData: MutableLiveData<HashMap<String, String>?> = MutableLiveData()

    val activityParams: MutableLiveData<HashMap<String, String>?> = MutableLiveData()

    val replyParams: MutableLiveData<HashMap<String, String>?> = MutableLiveData()

    /**
     * getSnapshotFile returns this same LiveData object, so a value set through either name
     * reaches the observers of both.
     */
    val exportFile: MutableLiveData<File> = MutableLiveData()

    /** The snapshot picture the picker hands back: the same picked image as exportFile. */
    fun getSnapshotFile() = exportFile

    val exportName: MutableLiveData<String> = MutableLiveData()

    val filterParams: MutableLiveData<HashMap<String, String>?> = MutableLiveData()

    val errorMessage: UnPeekLiveData<String> = UnPeekLiveData()

    val checkedIds: UnPeekLiveData<Array<Int>?> = UnPeekLiveData()

    val enabled: MutableLiveData<Boolean> = MutableLiveData(true)

    val submitSuccess: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val errorCode: UnPeekLiveData<Int> = UnPeekLiveData()

    val toastMessage: UnPeekLiveData<String> = UnPeekLiveData()

    val noticeText: UnPeekLiveData<String?> = UnPeekLiveData()

    val hintText: UnPeekLiveData<String?> = UnPeekLiveData()

    val shareText: UnPeekLiveData<String?> = UnPeekLiveData()

    val nickname: UnPeekLiveData<String?> = UnPeekLiveData()

    private val flagged: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    val emptyVisible: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val extraParams: MutableLiveData<Map<String, Any>> = MutableLiveData()

    val maxCount: MutableLiveData<Int?> = MutableLiveData()

    val followed: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val scrollToTop: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val canRefresh: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val canLoadMore: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val loading: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val selectedCount: MutableLiveData<Int> = MutableLiveData(0)

    val pendingCount: MutableLiveData<Int?> = MutableLiveData(0)

    val lastPosition: MutableLiveData<Int> = MutableLiveData(0)

    val orderType: MutableLiveData<Int> = MutableLiveData(0)

    val remainingCount: MutableLiveData<Int?> = MutableLiveData()

    private val appButtons: MutableLiveData<MutableList<AppBtnBean>> = MutableLiveData()

    val labels: MutableLiveData<MutableList<CommunityLabelBean>> = MutableLiveData()

    val privateMode: MutableLiveData<Boolean?> = MutableLiveData()

    val taskStatus: MutableLiveData<Int> = MutableLiveData(0)

    val signed: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /**
     * scoreLevel, coinCount and vipLevel all start at 1, and observers see that value until a real
     * one is set.
     */
    val scoreLevel: MutableLiveData<Int> = MutableLiveData(1)

    val coinCount: MutableLiveData<Int?> = MutableLiveData(1)

    val vipLevel: MutableLiveData<Int?> = MutableLiveData(1)

    /** The match list tab the portfolio home opens: 1 and 2 pick tabs 3 and 1, anything else tab 0. */
    val matchListTab: MutableLiveData<Int?> = MutableLiveData()

    private val cityName: MutableLiveData<String?> = MutableLiveData()

    private val verified: MutableLiveData<Boolean?> = MutableLiveData()

    private val shareParams: MutableLiveData<Map<String, String>?> = MutableLiveData()

    private val draftText: MutableLiveData<String?> = MutableLiveData()

    val publishing: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val combinationRecords: MutableLiveData<CombinationRecords?> = MutableLiveData()

    val uploadStateLiveData: MutableLiveData<HashMap<String, Any?>> = MutableLiveData()

    /**
     * Prefilled with six id strings, so observers get a non-empty list before anything assigns a
     * new one.
     */
    val categoryIds: MutableLiveData<ArrayList<String?>> =
        MutableLiveData(arrayListOf("159", "51", "52", "53", "56", "58"))

    private val buyCount: MutableLiveData<Int?> = MutableLiveData()

    val hasPermission: MutableLiveData<Boolean?> = MutableLiveData(false)

    val muted: MutableLiveData<Boolean?> = MutableLiveData(false)

    private val top: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Starts at -1, as do progress and retryLimit below, and observers see -1 until a value is
     * posted.
     */
    private val noneValue: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * 权限
     */
    val permission: MutableLiveData<PermissionBean?> = MutableLiveData()

    private val progress: UnPeekLiveData<Int> = UnPeekLiveData(-1)

    val retryLimit: UnPeekLiveData<Int> = UnPeekLiveData(-1)

    val warningText: UnPeekLiveData<String?> = UnPeekLiveData()


    val selectedNames: MutableLiveData<MutableList<String>> = MutableLiveData()

    private val saving: MutableLiveData<Boolean?> = MutableLiveData()

    val visibleCount: UnPeekLiveData<Int> = UnPeekLiveData(0)

    val maxRetry: UnPeekLiveData<Int> = UnPeekLiveData(0)

    val editing: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Starts with an empty list, so value stays non-null until someone sets null explicitly.
     */
    val historyList: UnPeekLiveData<MutableList<String?>?> = UnPeekLiveData(ArrayList())

    val taskList: MutableLiveData<MutableList<TaskBean.Value.TaskInfo>> = MutableLiveData()

    /** Community list signals: refreshEvent 3 scrolls to the top and refreshes; refreshSignal 1 refreshes. */
    val refreshEvent: UnPeekLiveData<Int> = UnPeekLiveData()

    private val refreshSignal: UnPeekLiveData<Int> = UnPeekLiveData()

    private val reloadSignal: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * refreshSignal and reloadSignal are private fields reached through these accessors, which
     * return the LiveData object itself, so callers can both observe and post to it.
     */
    fun refreshSignal() = refreshSignal

    fun reloadSignal() = reloadSignal

    /** 1 switches a creator activity page to its second tab. */
    private val tabSwitchEvent: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * Like the accessors above, this hands out the event LiveData itself, not a copy.
     */
    fun tabSwitchEvent() = tabSwitchEvent

    /**
     * 添加社区标签，并记录其活动与话题参数
     */
    fun addCommunityLabel(bean: CommunityLabelBean?) {
        // A null bean changes nothing.
        bean ?: return
        // The activity id and name go into the existing map, or a new one if none is set, and
        // overwrite earlier keys. Assigning the same map back to value is what notifies observers.
        if (!StringUtils.isEmpty(bean.activity_id)) {
            activityParams.value =
                (activityParams.value ?: HashMap()).apply {

                    put("activity_id", "${bean.activity_id}")

                    put("activity_name", "${bean.activity_name}")

                }
        }

        // topic_id is turned into text before the emptiness check, so a null id skips this block.
        // The topic name is stored under the topic_title key.
        if (!StringUtils.isEmpty(bean.topic_id?.toString())) {
            topicParams.value = (topicParams.value ?: HashMap()).apply {
                put("topic_id", "${bean.topic_id}")
                put("topic_title", "${bean.topic_name}")
            }
        }

        // The parameters above are recorded before this duplicate check, so a label already in the
        // list still updates activityParams and topicParams. mapNotNull drops null tag_ids, so a
        // bean with a null tag_id never matches and is always appended.
        val list =
            (labels.value ?: ArrayList()).mapNotNull { it.tag_id }

        if (list.contains(bean.tag_id)) return

        // Appends to the existing list in place, then reassigns it so observers fire. For example,
        // with labels whose tag_ids are 1 and 2, a bean with tag_id 2 returns at the check above,
        // and a bean with tag_id 3 leaves three labels.
        labels.value = ((labels.value ?: ArrayList()).apply {
            add(bean)
        })
    }

    fun removeLabelByName(name: String?) {
        // A null name changes nothing.
        name ?: return

        val list =
            (labels.value ?: ArrayList()).mapNotNull { it.tag_name }
        // If no label has this name, the method returns without assigning, so observers are not
        // notified.
        if (!list.contains(name))return

        // filterNot builds a new list that leaves out every label with this name, so repeated
        // names all go. For example, names [a, b, a] with a removed give [b].
        labels.value = ((labels.value ?: ArrayList()).filterNot { it.tag_name == name } as MutableList<CommunityLabelBean>)
    }


    /**
     * 排序方式对应的显示文本
     */
    fun sortLabelFor(sort: String?): String {
        // Only "sort_time" maps to the latest-comments text. Null or any other key gets the
        // latest-posts text.
        return when (sort) {
            "sort_time" -> {
                "最新评论"
            }

            else -> {
                "最新发帖"
            }
        }
    }
}
