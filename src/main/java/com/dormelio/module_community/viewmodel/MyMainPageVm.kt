/*
 * Backs a community user's main page. It loads that user's honor count, profile, awards and
 * private-fund list into LiveData, builds the tab titles, and handles every click on the page.
 * getUserInfo is the entry point: it stores accountId, which getAwardInfo and the click handlers
 * read afterwards, and then starts four independent requests. Each RxJava request stores its
 * Disposable in a local variable and gives the observer a lambda that reads that variable, so the
 * observer disposes of its own subscription when it finishes. After a follow or unfollow succeeds,
 * the observer calls getUserInfo again with calculateTab set to false.
 */
package com.dormelio.module_community.viewmodel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.CommunityUserInfoBean
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.HonorCountBean
import com.dormelio.module_community.bean.PrivateSquareBean
import com.dormelio.module_community.dialog.IdCardDialog
import com.dormelio.module_community.dialog.MainHotPersonDialog
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.util.QrShareHelper
import util.StringUtils
import app.ext.openRouteWithBundle
import app.ext.openHtml
import app.ext.showToast
import app.helper.ImagePreviewHelper
import app.helper.RxSchedulers
import config.AppConfig
import ai.service.ApiClient
import community.api.CommunityApi
import api.RepositoryProvider
import navigation.OrgNavigator
import net.JsonUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import kotlin.collections.mutableListOf

/**
 * The unchecked cast being silenced is the List<PrivateSquareBean> cast in PrivateSquareObserver.
 */
@Suppress("UNCHECKED_CAST")
class MyMainPageVm : ToolbarViewModel() {
    private val userApi: CommunityApi
    private val communityApi: CommunityApi
    /**
     * Matched against the built tab titles by getUserInfo to choose the starting tab. It only
     * takes effect when calculateTab is true.
     */
    var keyword : String ?= null // 初始选中的tab
    /**
     * Only getUserInfo assigns this. An empty or null argument is stored as null.
     */
    var accountId : String ?= null // 当前查询的 accountId
        private set
    val tabsLiveData = MutableLiveData<Array<String>>()
    val tabIndexLiveData = MutableLiveData<Int>()

    /**
     * Starts with an empty bean rather than null, so readers see a value before the first fetch.
     * The fetch callback may still store null later.
     */
    val userInfoLiveData =
        MutableLiveData<CommunityUserInfoBean>(CommunityUserInfoBean()) // 用户信息
    val awardLiveData = MutableLiveData<CommunityPostBean.Award>()
    val honorCountLiveData = MutableLiveData<HonorCountBean>()

    val loadingLiveData = MutableLiveData<Boolean>()

    private val followStatusLiveData = MutableLiveData(false)
    val followStatus = MutableLiveData<Boolean>() // 是否为当前登录用户自己的主页

    val viewGroupsLiveData = MutableLiveData<List<List<View?>?>?>()

    /**
     * Both fields have the type CommunityApi but are taken from different providers. userApi
     * serves the honor, award and profile-related calls; communityApi serves the fund-list calls.
     */
    init {
        userApi = ApiClient.getInstance().getApi()
        communityApi = RepositoryProvider.getInstance().getApi()
    }

    /*获取奖项信息*/
    fun getAwardInfo() {
        // When the viewer owns the page, the request sends no account id and sends the login token
        // instead. For anyone else's page it sends the page's account id and no token.
        val accountId = UserUtils.getAccountId()
        val isSelf = accountId == this.accountId
        var disposable: Disposable? = null
        // The disposable variable is assigned only after subscribe returns. The observer gets a
        // lambda rather than the value, so it reads the variable when it finishes.
        disposable = userApi.getUserAwardList(
            if (isSelf) null else this.accountId,
            if (isSelf) UserUtils.getTokenOrNull() else null
        )
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(AwardInfoObserver(this) { disposable },
                {
                    // The second subscriber only prints the error and releases the subscription.
                    it?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /*获取用户信息*/
    /** accountId   主页所属用户的 accountId
     * calculateTab 是否计算并设置 tabs
     */
    fun getUserInfo(accountId: String?, calculateTab: Boolean?) {
        // The field gets the normalised value, but the requests below are sent with the raw
        // argument.
        this.accountId = if (StringUtils.isEmpty(accountId)) null else accountId

        var disposable : Disposable ?= null

        disposable = userApi.getHonorCount(accountId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(HonorCountObserver(this) { disposable },
                {
                    it?.printStackTrace()
                    disposable?.dispose()
                })

        // The honor count may arrive before or after the profile. Copying the current count here,
        // and copying it again in HonorCountObserver, sets honorNumber whichever response comes
        // first.
        CommunityUserHelper.getInstance().fetchUserInfo(accountId) { bean: CommunityUserInfoBean? ->
            bean?.honorNumber = honorCountLiveData.value?.number

            userInfoLiveData.value = bean
            val tabs: MutableList<String> =
                mutableListOf()
            // Example: account_type 2 and attr 3 with a non-null org_id give [动态, 创作, 组合, 路演,
            // Q私募]. account_type 1 and attr 2 give only [动态, 组合].
            tabs.add("动态")
            if (bean?.account_type == 2) {
                tabs.add("创作")
            }
            tabs.add("组合")

            if (bean?.attr == 3) { // attr 为 3 且有 org_id 时才有 路演 和 Q私募
                bean?.org_id?.let {
                    tabs.add("路演")
                    tabs.add("Q私募")
                }
            }

            val array : Array<String> = tabs.toTypedArray()
            // 根据 keyword 计算初始位置
            if (calculateTab == true) {
                // With the five-tab example, keyword 组合 gives index 2. A null keyword, or one that
                // is not in the array, falls back to 0. The index is set before the tabs array.
                tabIndexLiveData.value = array.indexOf(keyword).let { if (it == -1) 0 else it }
                tabsLiveData.value = array
            }

            /*是否为自己的主页*/
            followStatus.postValue(UserUtils.getAccountId() == accountId)
        }

        // Runs in parallel with the profile fetch. It reads this.accountId, which was already set
        // above.
        getAwardInfo()

        /*获取私募*/
        var squareDisposable: Disposable? = null
        // The fund list is requested for this account. PrivateSquareObserver then looks in the
        // list for the entry that belongs to the account.
        squareDisposable = communityApi.getCombinationToolsList(accountId)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(PrivateSquareObserver(this, accountId) { squareDisposable },
                        {
                            it?.printStackTrace()
                            squareDisposable?.dispose()
                        })
    }

    /*点击事件*/
    fun onViewClick(v: View) {
        when (v.id) {
            /*标识卡*/
            R.id.iv_id_card -> {
                // Compares the logged-in account with the page's account. The edit page receives
                // account_id from the loaded profile, not the stored field.
                if (UserUtils.getAccountId() == accountId) {// 打开编辑页
                    openRouteWithBundle("/module_community/IDCardSettingAct",
                        Bundle().apply {
                            putString("target_id", userInfoLiveData.value?.account_id)
                        })
                } else { // 展示生成卡 弹窗
                    val dialog = IdCardDialog(accountId)

                    // This cast requires the view to sit directly in an AppCompatActivity context.
                    // Any other context throws ClassCastException.
                    dialog.showDialog(v.context as AppCompatActivity)
                }
            }
            /*头像*/
            R.id.iv_avatar -> {
                // If there is no avatar the list stays empty, and the viewer still opens at index
                // 0.
                val one = ArrayList<String>()
                if (userInfoLiveData?.value != null && !StringUtils.isEmpty(userInfoLiveData.value?.avatar)) {
                    one.add(userInfoLiveData.value?.avatar!!)
                }

                ImagePreviewHelper.openImageViewer(v.context, one, 0)
            }
            /*回退*/
            R.id.iv_back -> {
                // Closing the screen is left to whoever observes finishEvent.
                getLiveDataHolder().finishEvent?.value = true
            }
            /*分享*/
            R.id.iv_share -> {
                var desc : String?
                if (CommunityUserHelper.getInstance().matchUser == "1") {
                    desc = if (StringUtils.isEmpty(userInfoLiveData.value?.attr_dsc)) "投资顾问" else userInfoLiveData.value?.attr_dsc
                } else {
                    desc = userInfoLiveData?.value?.brief
                }
                if (StringUtils.isEmpty(desc)) {
                    desc = "关注数:" + userInfoLiveData.value?.favor_amount + " 粉丝数" + userInfoLiveData.value?.favor_amount
                }
                // The share link is the configured base URL with the page's account id appended.
                QrShareHelper.shareMiniProgramPage((v.context as AppCompatActivity).supportFragmentManager,
                    WXShareWebData(userInfoLiveData?.value?.nick_name,
                        desc,
                        AppConfig.shareBaseUrl() + accountId,
                        userInfoLiveData?.value?.avatar))
            }
            /*点击头像 跳转到个人中心*/
            R.id.iv_avatar, R.id.tv_edit -> {
                // Guests see the register dialog instead of being navigated.
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(v.context)
                    return
                }
                ARouter.getInstance()
                        .build("/module_center/AccountActivity")
                        .navigation()
            }
            /*关注*/
            R.id.ll_attention_counts -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(v.context)
                    return
                }
                // The list is opened for the page's account, not for the logged-in user.
                ARouter.getInstance().build("/module_community/MyAttentionList")
                        .withString("account_id", accountId)
                        .navigation()
            }
            /*粉丝*/
            R.id.ll_fans_counts -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(v.context)
                    return
                }
                ARouter.getInstance().build("/module_community/FansListAct")
                        .withString("account_id", accountId)
                        .navigation()
            }
            /*打开热门指数*/
            R.id.ll_hot_counts -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(v.context)
                    return
                }
                // The dialog receives the current profile, which may still be the empty default.
                // It is shown only when the context is an AppCompatActivity.
                with(MainHotPersonDialog()) {
                    setUserInfo(userInfoLiveData.value)
                    if (v.context is AppCompatActivity)
                        showDialog((v.context as AppCompatActivity).supportFragmentManager)
                }
            }
            /*打开荣誉*/
            R.id.ll_honor_counts -> {
                // A null count gives null here, so nothing opens until the honor request has set a
                // number.
                if (!honorCountLiveData.value?.number?.toString().isNullOrBlank()) {
                    // honorCountUrl is filled in with the count first and the account id second.
                    openHtml(String.format(AppConfig.honorCountUrl(), honorCountLiveData?.value?.number, accountId))
                }
            }
            /*关注*/
            R.id.tv_att_view -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.showRegisterDialog(v.context)
                    return
                }

                // favor_status 1 means the viewer already follows this account, so the request
                // sends 0 as the last argument. Any other status sends 1.
                if (userInfoLiveData?.value?.favor_status == 1) { // 已关注
                    var disposable : Disposable?= null
                    // accountId must be a numeric string, because toInt throws
                    // NumberFormatException on anything else.
                    disposable = ApiClient.getInstance().getApi()
                            .favorPost(accountId?.toInt(), 1, 0)
                            .compose(RxSchedulers.ioComputationTransformer())
                            .subscribe(UnfollowObserver(this) { disposable },
                                    {
                                        it?.printStackTrace()
                                        disposable?.dispose()
                                    })
                } else
                    {
                    var disposable : Disposable ?= null
                    disposable = ApiClient.getInstance().getApi()
                            .favorPost(accountId?.toInt(), 1, 1)
                            .compose(RxSchedulers.ioComputationTransformer())
                            .subscribe(FollowObserver(this) { disposable },
                                    {
                                        it?.printStackTrace()
                                        disposable?.dispose()
                                    })
                }
            }
            /*跳转*/
            R.id.tv_query -> {
                // A missing org_id is sent as its string form.
                OrgNavigator.getInstance().open(userInfoLiveData.value?.org_id.toString() ,v.context as FragmentActivity?)
            }
        }
    }

    /*荣誉数量*/
    class HonorCountObserver(private val vm : MyMainPageVm, private val disposable: () -> Disposable?) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            // A null result clears the cached count, which is then copied into honorNumber.
            vm.honorCountLiveData.value = t as HonorCountBean?
            vm.userInfoLiveData.value?.honorNumber = vm.honorCountLiveData.value?.number
            disposable()?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            // Shows the failure message only when AppUtils.isAppDebug() is true. The stack trace is printed
            // either way.
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            disposable()?.dispose()
        }
    }

    /*奖项信息*/
    class AwardInfoObserver(private val vm : MyMainPageVm, private val disposable: () -> Disposable?) : BaseObserver<Any>() {
        /**
         * A null result clears the award LiveData.
         */
        override fun onSuccess(t: Any?) {
            vm.awardLiveData.value = t as CommunityPostBean.Award?
            disposable()?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            disposable()?.dispose()
        }
    }

    /*取消关注信息*/
    class UnfollowObserver(private val vm : MyMainPageVm, private val disposable: () -> Disposable?) : BaseObserver<Any>() {
        /**
         * The response body is cast but not inspected. Any success counts as unfollowed.
         */
        override fun onSuccess(t: Any?) {
            val mBean: CodeBean? = t as CodeBean?
            showToast("取消关注成功")
            // 刷新信息
            vm.getUserInfo(vm.accountId, false)

            // Posts the pair [account id, 0] so other screens can mark this account as unfollowed.
            // A null id is sent as 0.
            vm.stateViewModel?.checkedIds?.postValue(arrayOf(vm.accountId?.toInt() ?: 0, 0))
            disposable()?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            disposable()?.dispose()
        }
    }

    /*关注信息*/
    class FollowObserver(private val vm : MyMainPageVm, private val disposable: () -> Disposable?) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            // The response body is cast but not inspected. Any success counts as followed.
            val mBean: CodeBean? = t as CodeBean?
            showToast("关注成功")
            // 刷新信息
            vm.getUserInfo(vm.accountId, false)

            // Same broadcast as unfollow, with 1 marking the account as followed.
            vm.stateViewModel?.checkedIds?.postValue(arrayOf(vm.accountId?.toInt() ?: 0, 1))
            disposable()?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            disposable()?.dispose()
        }
    }

    /*私募信息*/
    class PrivateSquareObserver(private val vm : MyMainPageVm, private val accountId : String?, private val disposable: () -> Disposable?) : BaseObserver<Any>() {

        override fun onSuccess(t: Any?) {
            // A null list means no entry can match, so no request is sent.
            val data = t as List<PrivateSquareBean>?
            val fileData : PrivateSquareBean? = data?.firstOrNull {
                accountId == it.community_account_id
            }

            // Only an entry that has an org_id triggers the match call. Its org_id is sent as
            // fund_manager_id.
            fileData?.org_id?.let {
                vm.loadingLiveData.postValue(true)
                val params = HashMap<String?, Any?>()
                params["fund_manager_id"] = it
                // source is always sent as 6.
                params["source"] = 6
                vm.viewModelScope.launch {
                    // runCatching swallows any failure and ignores the result, so the next line
                    // clears the loading flag whether or not the call succeeded.
                    runCatching { vm.communityApi.activeMatchCombination(JsonUtils.toRequestBody(GsonUtils.toJson(params))) }
                    vm.loadingLiveData.postValue(false)
                }
            }
            // The subscription is released straight away. The coroutine does not depend on it and
            // keeps running in viewModelScope.
            disposable()?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            disposable()?.dispose()
        }
    }
}
