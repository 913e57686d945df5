/*
 * Supplies the task-center screen with its data through LiveData: gold points, a conversion flag,
 * per-tab task lists, the sign-in task, banners and a completion state. Each loader builds a
 * getTaskListData call through CenterApiProvider, runs it through RxSchedulers' transformer and
 * posts results from its callbacks. Several calls feed the same points LiveData, so each takes a
 * number from the shared asked counter, and postPoints drops answers older than the last one
 * shown. getTaskInitData starts the banner and sign-in loads itself before taking its own number.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.dormelio.common.base.application.CommonApplication
import com.dormelio.common.bean.BannerData
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.lib_common.bean.TaskBean
import com.dormelio.module_center.bean.TaskListBean
import com.dormelio.module_center.ui.act.TaskListActivity
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import app.util.AdBannerLoader
import center.api.CenterApiProvider
import app.helper.RxSchedulers
import callback.ResultCallback
import kotlinx.coroutines.launch

class TaskListViewModel : RefreshViewModel() {

    val points = MutableLiveData<String>()//金币总数
    val convertFlag = MutableLiveData<Boolean>()
    val tabTitles = MutableLiveData<Array<String>>()
    val taskList = MutableLiveData<List<TaskListBean>>()
    val signTaskData = MutableLiveData<TaskBean.Value.TaskInfo>()
    val bannerList = MutableLiveData<List<BannerData>>()

    // requests are numbered as they go out; their answers can land in another order (the refresh
    // after the sign-in before the page's first loads), so an answer older than the shown one is dropped
    private var asked = 0
    /**
     * Number of the request whose points are currently shown; only postPoints moves it.
     */
    private var pointsAt = 0
    /**
     * Number of the newest getSignTask answer applied; only getSignTask reads or moves it.
     */
    private var signAt = 0

    /**
     * Posts only when at is not below the last posted number, and equal numbers pass. For example,
     * once request 2's points are shown, a late answer from request 1 is dropped.
     */
    private fun postPoints(at: Int, value: String?) {
        if (at < pointsAt) return
        pointsAt = at
        points.postValue(value)
    }

    private fun loadBanners() {
        // The slot id string is passed as is. On failure an empty list is posted, so observers of
        // bannerList get an answer either way.
        AdBannerLoader.loadBanners("220808", object : ResultCallback<List<BannerData>> {
            override fun onResp(list: List<BannerData>?) {
                bannerList.postValue(list)
            }

            override fun onFailer(s: String?) {
                bannerList.postValue(arrayListOf())
            }

        })
    }

    override fun onRefresh() {

    }

    override fun loadData() {

    }

    fun getSignTask(boxId: Int) {
        val at = ++asked
        CenterApiProvider.instance
            .getCenterApi()
            .getTaskListData(boxId.toString(), 1)
            .compose(RxSchedulers.ioComputationTransformer())
            .onSuccess { signTaskBean: TaskBean? ->
                postPoints(at, signTaskBean?.value?.account_info?.points)
                // Checked apart from pointsAt, so a page load that moved pointsAt ahead does not
                // block the sign-in data; only a newer getSignTask answer can do that.
                if (at < signAt) return@onSuccess
                signAt = at
                signTaskBean?.value?.task_info?.forEach {
                    // Only the entry with this rule_id drives signTaskData. If several entries
                    // match, each is posted and the last one wins.
                    if (it.rule_id == "T202208010001") {
                        signTaskData.postValue(it)
                        if (it.is_has == 0) {
                            // The remaining count is the serial_points entry at index finish_days,
                            // with a null finish_days read as 0. For example, finish_days 2 picks
                            // the third entry, and an index past the end gives null through
                            // getOrNull.
                            stateViewModel.remainingCount.value = it.serial_points?.getOrNull(it.finish_days ?: 0)
                        } else {
                            // When is_has is not 0, the count is cleared.
                            stateViewModel.remainingCount.value = null
                        }
                    }
                }
            }
            .register()
    }

    fun getTaskInfoData(integer: Int?) {
        val at = ++asked
        var boxId: String? = null
        // Maps the tab index to a box id string. Account type "2" adds a second id separated by
        // ';'. Any other index, null included, leaves boxId null, and the call is made with null.
        when (integer) {
            0 -> {
                boxId = if ("2" == CommunityUserHelper.getInstance().account_type) "101;102" else "101"
            }
            1 -> {
                boxId = if ("2" == CommunityUserHelper.getInstance().account_type) "103;104" else "103"
            }
            2 -> {
                boxId = "105"
            }
        }
        CenterApiProvider.instance
            .getCenterApi()
            .getTaskListData(boxId, 1)
            .compose(RxSchedulers.ioComputationTransformer())
            .onSubscribe({ taskBean: TaskBean? ->
                convertFlag.postValue(taskBean?.is_convert == "1")
                postPoints(at, taskBean?.value?.account_info?.points)
                val list = arrayListOf<TaskListBean>()
                taskBean?.value?.let { taskValueBean ->
                    var isFirstGroupName: String? = null
                    taskValueBean.task_info?.toList()?.forEach {
                        // Groups follow runs of equal group_name, so the input must already be
                        // ordered by group. Groups A, A, B on tab 0 give entries typed 1:A, 2:A,
                        // 2:A, 1:B, 2:B; other tabs get only the three type-2 entries. A name that
                        // comes back later starts a new run.
                        if (isFirstGroupName != it.group_name) {
                            isFirstGroupName = it.group_name
                            if (integer == 0) {
                                list.add(
                                    TaskListBean(
                                        integer,
                                        1,
                                        it.type_name,
                                        it.is_has,
                                        it.is_show,
                                        it.rule_id,
                                        it.integral_lines,
                                        it.sort,
                                        it.target_number,
                                        it.real_target_number,
                                        it.group_name,
                                        it.type,
                                        it.serial_points,
                                        it.serial_number,
                                        it.finish_days,
                                        it.serial_finish_days,
                                        it.bannerData,
                                        it.target_id
                                    )
                                )
                            }
                            list.add(
                                TaskListBean(
                                    integer,
                                    2,
                                    it.type_name,
                                    it.is_has,
                                    it.is_show,
                                    it.rule_id,
                                    it.integral_lines,
                                    it.sort,
                                    it.target_number,
                                    it.real_target_number,
                                    it.group_name,
                                    it.type,
                                    it.serial_points,
                                    it.serial_number,
                                    it.finish_days,
                                    it.serial_finish_days,
                                    it.bannerData,
                                    it.target_id
                                )
                            )
                        } else {
                            // Here isFirstGroupName already equals it.group_name, so the same name
                            // is passed.
                            list.add(
                                TaskListBean(
                                    integer,
                                    2,
                                    it.type_name,
                                    it.is_has,
                                    it.is_show,
                                    it.rule_id,
                                    it.integral_lines,
                                    it.sort,
                                    it.target_number,
                                    it.real_target_number,
                                    isFirstGroupName,
                                    it.type,
                                    it.serial_points,
                                    it.serial_number,
                                    it.finish_days,
                                    it.serial_finish_days,
                                    it.bannerData,
                                    it.target_id
                                )
                            )
                        }
                    }

                    // Tab 2 alone gets one trailing entry of type 3 with every other field null.
                    if (integer == 2) {
                        list.add(
                            TaskListBean(
                                integer,
                                3,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    // Posted only when value is non-null, so a success with a null value leaves
                    // taskList as it was. The error callback posts an empty list.
                    taskList.postValue(list)
                }
            }, { _, _ ->
                taskList.postValue(arrayListOf())
            })
            .register()
    }

    companion object

    /**
     * 预加载日历背景图
     */
    fun preLoadCalendar() {
        // The coroutine only starts the callback-based load; the result is handled in the
        // callback.
        viewModelScope.launch {
            AdBannerLoader.loadBanners("202321", object : ResultCallback<List<BannerData>> {
                override fun onResp(list: List<BannerData>?) {
                    // Only the first banner's image is used; an empty or null list preloads
                    // nothing.
                    if (list.isNullOrEmpty()) return
                    val crf_img = list.first().image_url // 背景日历图
                    if (!crf_img.isNullOrBlank()) {
                        // Uses the application context, so the preload is not tied to any screen's
                        // lifecycle.
                        Glide.with(CommonApplication.getAppContext())
                            .load(crf_img)
                            .preload()
                    }
                }

                // A failure is ignored because there is nothing to preload.
                override fun onFailer(s: String?) {
                }
            })
        }
    }

    fun getTaskInitData(){
        loadBanners()
        getSignTask(108)
        // Taken after getSignTask has taken its number. Starting from asked 0, the sign-in call
        // gets 1 and this one gets 2, so once this answer's points are posted, the sign-in
        // answer's points are dropped.
        val at = ++asked

        var resultState: Int = 0 // 完成状态，0：101/102 类任务未全部完成，1：103/104 类任务未全部完成，2：全部完成
        val otherHasList = arrayListOf<Boolean>()
        val typedHasList = arrayListOf<Boolean>() // 多grade 兼容
        CenterApiProvider.instance
            .getCenterApi()
            .getTaskListData(
                if ("2" == CommunityUserHelper.getInstance().account_type) "101;102;103;104;105" else "101;103",
                1
            )
            .compose(RxSchedulers.ioComputationTransformer())
            .onSuccess { taskBean: TaskBean? ->
                val taskInfoBeanList = taskBean?.value?.task_info
                convertFlag.postValue(taskBean?.is_convert == "1")
                postPoints(at, taskBean?.value?.account_info?.points)
                taskInfoBeanList?.forEach {
                    // A task whose type holds both a 101/102 id and a 103/104 id counts only in
                    // otherHasList. Tasks with neither, such as 105, count in no list.
                    if (it.type?.contains(101) == true ||
                        it.type?.contains(102) == true
                    ) {
                        otherHasList.add(it.is_has == 1)
                    } else if (
                        it.type?.contains(103) == true ||
                        it.type?.contains(104) == true
                    ) {
                        typedHasList.add(it.is_has == 1)
                    }
                }

                val isNotDoneList = arrayListOf<Boolean>()
                otherHasList.forEach {
                    if (!it) {
                        isNotDoneList.add(it)
                    }
                }
                // Worked cases: otherHasList [true, false] gives 0. otherHasList all true with
                // typedHasList [true, false] gives 1. Both lists all true, or both empty, give 2.
                resultState = if (isNotDoneList.isNotEmpty()) {
                    0
                } else {
                    val isNotDone2List = typedHasList.any {
                        !it
                    }
                    if (isNotDone2List.not()) {
                        2//都完成
                    } else {
                        1
                    }
                }
                // The state is posted only while TaskListActivity.shouldRefresh is set, and the
                // flag is then cleared, so each setting of the flag yields at most one post.
                if (TaskListActivity.shouldRefresh) {
                    signDays.postValue(resultState)
                    TaskListActivity.shouldRefresh = false
                }
            }
    }

    /**
     * Declared below the methods, but it is initialized at construction, before any method can
     * post to it.
     */
    val signDays = MutableLiveData<Int>()
}
