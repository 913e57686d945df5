/*
 * Shows a creator activity's detail page and reloads it every 10 seconds while the screen is
 * resumed. initView reads the activity id from the intent and sets up the view, and loadData does
 * the first detail load. bindEvents wires a two-page ViewPager2 (hot and new lists), the
 * collapsing toolbar, rule, invite, search and share actions, and the visitor avatar strip fed by
 * detailData. The shared stateViewModel.nickname holds the sort key ("show_time" or "sort_time");
 * the filter dialog writes it, and tvSort mirrors it. Network calls keep their Disposable in a
 * Ref.ObjectRef so that their observers can dispose the subscription when they finish.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import widget.LoadingDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.listener.AppBarStateChangeListener
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.LayoutCreatorActDetailBinding
import com.dormelio.module_community.dialog.CreatorActRulerDialog
import com.dormelio.module_community.dialog.InvitationEditorDialog
import com.dormelio.module_community.ui.fgt.CommunityCreateHotFragment
import com.dormelio.module_community.ui.fgt.CommunityCreateNewFragment
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.module_community.utils.VideoProgressUtils
import com.dormelio.module_community.view.CommunityFilterDialog
import com.dormelio.module_community.viewmodel.CreatorActDetailViewModel
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.image.ImageLoader
import app.util.QrShareHelper
import app.ext.dpToPx
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import app.ext.gone
import app.ext.openRouteWithBundle
import app.ext.screenTop
import app.ext.showToast
import app.ext.trackEventWithActId
import app.ext.updateValue
import app.ext.visible
import app.market.api.ApiManager
import app.helper.RxSchedulers
import resource.ResourceUtils
import config.AppConfig
import app.api.ApiFactory

/**
 * 创作者活动 页面
 */
@Route(path = "/module_community/CreatorActDetail")
class CreatorActDetail : BaseActivity<LayoutCreatorActDetailBinding, CreatorActDetailViewModel>() {

    /**
     * Used only by the share button to request a share code through sharePost.
     */
    private val repository = ApiManager.getInstance().communityApi()

    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays -1 when the "activity_id" extra is missing or is neither String nor Int; that -1 is
     * then sent to every request and the tracking calls.
     */
    private var activityId = -1
    /**
     * Resolved on first access and cached, so whatever binding returns at that moment, including
     * null, is kept.
     */
    val viewPager: ViewPager2? by lazy { binding?.viewPager }

    // 定时刷新
    private var handler: Handler? = Handler()
    /**
     * Built once by startRefreshTimer and reused, so onPause removes the same instance that was
     * posted.
     */
    private var refreshTask: Runnable? = null

    /**
     * Clears the invite parameters set by the invite button and releases the VideoProgressUtils
     * singleton attached in bindEvents.
     */
    override fun releaseResources() {
        super.releaseResources()

        stateViewModel.activityParams.value = null
        VideoProgressUtils.getInstance().release()
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_creator_act_detail
    }

    /**
     * Re-posts itself before loading, so one post keeps a 10000 ms chain going: onResume posts it,
     * each run posts the next, and onPause cuts the chain.
     */
    private fun refreshData(){
        refreshTask?.let {
            handler?.postDelayed(it, 10000)
        }

        viewModel?.loadDetail(activityId)
    }

    /**
     * Starts the first delayed run; data is loaded only when the task fires, so the first refresh
     * comes 10 seconds after resume.
     */
    fun startRefreshTimer() {
        if (refreshTask == null) {
            refreshTask = Runnable { refreshData() }
        }
        handler?.postDelayed(refreshTask!!, 10000)
    }

    override fun loadData() {
        viewModel?.loadDetail(activityId)
    }

    override fun isFullScreen(): Boolean = true

    override fun initView() {
        loadingDialog = LoadingDialog.with(this)
        binding?.setViewModel(viewModel)

        // The id may arrive as a String or an Int. For example "42" becomes 42, and "abc" throws
        // NumberFormatException, which returns from initView before any of the setup below.
        val serializableExtra = intent.getSerializableExtra("activity_id")
        try {
            if (serializableExtra is String) {
                activityId = serializableExtra.toInt()
            } else if (serializableExtra is Int) {
                activityId = serializableExtra.toInt()
            }
        } catch (e: Exception) {
            return
        }

        // Error state uses an empty message and its own image; bindEvents switches xLayout to
        // status 2 when errorState is true.
        binding?.xLayout?.setErrorText("")
        binding?.xLayout?.setErrorImage(R.mipmap.icon_act_is_error)

        applyImmersionBar()

        // The Ref lets the observer and the error lambda dispose this subscription, whose
        // Disposable is assigned only once subscribe returns. The request sends the id as a string
        // with type 5, and its result is ignored.
        val refDisposable = Ref.ObjectRef<Disposable>()
        refDisposable.element = ApiFactory.getInstance().adApi().getBrowseIng("$activityId", 5)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(RequestObserver(refDisposable)) { e: Throwable? ->
                e?.printStackTrace()
                refDisposable.element?.dispose()
            }

        this.trackEventWithActId("D07", "顾小二-创作者活动详情页", activityId.toString())

        // Sets the label from the sort key already held, before the nickname observer in
        // bindEvents takes over.
        binding?.tvSort?.text = stateViewModel.sortLabelFor(stateViewModel.nickname.value)

        //筛选
        binding?.tvSort?.setOnClickListener {
            // Sorting applies only to page 1 (the new list); with no key yet, the dialog opens on
            // "show_time", anchored below the tab bar.
            if (viewPager?.currentItem == 1) {
                createFilterDialog().showWithType(
                    this,
                    stateViewModel.nickname.value ?: "show_time",
                    getTopOffset()
                )
            }
        }
    }

    override fun bindEvents() {

        // Paired with the release call in releaseResources.
        VideoProgressUtils.getInstance().attach(this)

        //返回
        binding?.backContainer?.setOnClickListener {
            finish()
        }

        // A true value shows the error status (2); false or null shows content (0).
        viewModel?.errorState()?.observe(this, Observer {
            if (it == true) {
                binding?.xLayout?.setStatus(2)
            } else {
                binding?.xLayout?.setStatus(0)
            }
        })

        // Only the value 1 is handled: it jumps to the new-list page and posts 1 to fansCount.
        // Other values are ignored.
        stateViewModel?.tabSwitchEvent()?.observe(this, Observer {
            if (it == 1) {
                binding?.viewPager?.currentItem = 1
                stateViewModel?.fansCount?.postValue(1)
            }
        })

        //规则说明
        binding?.ruleView?.setOnClickListener {
            // Rule text comes from the loaded detail's des_rule, or an empty string before the
            // detail has loaded.
            trackEventWithActId(
                "D08",
                "顾小二-创作者活动详情页-右下角按钮点击",
                activityId.toString()
            )

            val creatorActRulerDialog = CreatorActRulerDialog()
            creatorActRulerDialog.setContent(viewModel?.detailData()?.value?.des_rule ?: "")
            creatorActRulerDialog.showDialog(supportFragmentManager)
        }

        binding?.appBar
            ?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                    // Only the fully collapsed state shows the title and dark icons; expanded and
                    // in-between states use white icons on the header image.
                    if (state == State.COLLAPSED) {
                        //折叠状态
                        binding?.collapsedTitle?.visibility = View.VISIBLE
                        binding?.ivBack?.setImageResource(R.mipmap.icon_back_black)
                        binding?.ivMore?.setImageResource(R.mipmap.icon_more_black)
                    } else {
                        binding?.collapsedTitle?.visibility = View.GONE
                        binding?.ivBack?.setImageResource(R.mipmap.icon_back_white)
                        binding?.ivMore?.setImageResource(R.mipmap.icon_more_white)
                    }
                }
            })

        //筛选按钮
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A null tab counts as "not page 1", so the sort label is hidden.
                val visible = tab?.let { it.position == 1 } ?: false
                if (visible) {
                    binding?.tvSort.visible()
                } else {
                    binding?.tvSort.gone()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Until tabTitles has loaded the count is 1, so only the hot list exists. With two
                // titles, pages 0 and 1 are created.
                return viewModel?.tabTitles()?.value?.size ?: 1
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Any position other than 1 falls back to the hot list.
                    1 -> CommunityCreateNewFragment.newInstance(activityId)
                    else -> CommunityCreateHotFragment.newInstance(activityId)
                }
            }
        }

        binding?.tabLayout?.let {
            // The empty configure block leaves tab text unset here. The mediator keeps tab
            // selection and page in step, which drives the tvSort visibility listener above.
            TabLayoutMediator(it, binding?.viewPager!!) { _, _ -> }.attach()
        }

        //设置观察的人的头像
        viewModel?.detailData()?.observe(this, Observer {
            // Runs on every detail emission, including each 10-second reload, so the avatars are
            // rebuilt each time.
            showVisitorAvatars(binding?.llVisitors, it?.visitor_avatars)
        })

        binding?.inviteView?.setOnClickListener {
            // A null or empty name means the detail is not usable yet, so a toast is shown and no
            // dialog opens.
            if (viewModel?.detailData()?.value?.name.isNullOrEmpty()) {
                showToast("活动为空，请重试")
                return@setOnClickListener
            }

            InvitationEditorDialog(4).show(this, supportFragmentManager)

            // These parameters stay in stateViewModel until releaseResources clears them.
            stateViewModel.activityParams.value = HashMap<String, String>().apply {
                put("activity_id", activityId.toString())
                put("activity_name", viewModel?.detailData()?.value?.name ?: "")
            }
        }

        // Keeps the label in sync whenever the filter dialog writes a new sort key.
        stateViewModel?.nickname?.observe(this, Observer {
            binding?.tvSort?.text = stateViewModel.sortLabelFor(it)
        })

        binding?.ivBack?.setOnClickListener { finish() }

        binding?.searchView?.setOnClickListener {
            // This local activityId shadows the field and comes from the loaded detail; it is ""
            // when the detail has no id.
            val activityName = viewModel?.detailData()?.value?.name
            val activityId = viewModel?.detailData()?.value?.id ?: ""

            openRouteWithBundle(
                "/module_market/SearchActForGxr",
                Bundle().apply {
                    putString("hint_name", "搜索${activityName}活动")
                    putString("name", activityName)
                    putInt("scearch_type", 0)
                    putString("id", activityId.toString())
                }
            )
        }

        //分享按钮
        binding?.ivMore?.setOnClickListener {
            // Asks for a share code with the activity id as Long, type 4 and the current name;
            // ShareCodeObserver does the share.
            val refDisposable = Ref.ObjectRef<Disposable>()
            refDisposable.element = repository.sharePost(activityId.toLong(), 4, viewModel?.detailData()?.value?.name)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(ShareCodeObserver(refDisposable, this)) { e: Throwable? ->
                    e?.printStackTrace()
                    refDisposable.element?.dispose()
                }
        }
    }

    override fun onPause() {
        super.onPause()

        // Removes the pending refresh so no reload runs while paused.
        refreshTask?.let {
            handler?.removeCallbacks(it)
        }
    }

    override fun onResume() {
        super.onResume()

        startRefreshTimer()
    }

    /**
     * The tab bar's bottom edge on screen. For example, top 300 and height 120 give 420; it is 0
     * when binding is null.
     */
    private fun getTopOffset() = (binding?.tabLayout?.screenTop ?: 0) + (binding?.tabLayout?.height ?: 0)
    /**
     * Built fresh on each tap. The first option stores "sort_time" and the second "show_time",
     * each only while the pager shows page 1.
     */
    private fun createFilterDialog(): CommunityFilterDialog {
        val filterDialog = CommunityFilterDialog(getTopOffset())

        filterDialog.setFilterListener(object : CommunityFilterDialog.FilterListener {
            override fun onFirstOption() {
                if (viewPager?.currentItem == 1) {
                    val sortTitle = filterDialog.stateViewModel?.nickname
                    sortTitle?.value = "sort_time"
                }
            }

            override fun onSecondOption() {
                if (viewPager?.currentItem == 1) {
                    val sortTitle = filterDialog.stateViewModel?.nickname
                    sortTitle?.value = "show_time"
                }
            }
        })
        return filterDialog
    }

    /**
     * 显示观众头像，最多5个
     */
    private fun showVisitorAvatars(contentView: LinearLayout?, avatars: List<String>?) {

        // Clearing first stops repeated emissions from stacking avatars; a null or empty list
        // leaves the strip empty.
        contentView?.removeAllViews()

        if (avatars.isNullOrEmpty()) {
            return
        }

        // The return exits showVisitorAvatars itself, not just this item. With 8 URLs, indices 0–4
        // are added and index 5 ends the method.
        avatars.forEachIndexed { index, url ->
            if (index >= 5) {
                return
            }

            val img = ImageView(this).apply {
                // 20dp squares; every avatar after the first gets a -5dp left margin so they
                // overlap.
                layoutParams = LinearLayout.LayoutParams(20f.dpToPx(), 20f.dpToPx())

                if (index != 0) {
                    ResourceUtils.setMargins(this, (-5f).dpToPx(), 0, 0, 0)
                }

                scaleType = ImageView.ScaleType.FIT_XY
            }

            ImageLoader.loadAvatar(this, url, img)
            contentView?.addView(img)

        }
    }

    /**
     * Only enables and initializes the loading dialog created in initView.
     */
    private fun applyImmersionBar() {
        loadingDialog?.setEnabled(true)

        loadingDialog?.init()
    }

    //分享小程序
    class ShareCodeObserver(
        private val refDisposable: Ref.ObjectRef<Disposable>,
        private val detail: CreatorActDetail
    ) : BaseObserver<Any>() {
        /**
         * A response that is not a CodeBean gives a null code. The block handed to checkCode
         * builds the share from the current detail: name as title, des_share as text, share image,
         * and a web URL of shareBaseUrl plus the id. The mini-program path carries the id, so id
         * 42 gives "pages/activity/activity?id=42".
         */
        override fun onSuccess(data: Any?) {
            val codeBean = data as? CodeBean

            ArticleHelpUtil.getInstance().checkCode(codeBean?.code) {

                val dataObj = WXShareWebData(
                    detail.viewModel?.detailData()?.value?.name,
                    detail.viewModel?.detailData()?.value?.des_share,
                    AppConfig.shareBaseUrl() + detail.activityId,
                    detail.viewModel?.detailData()?.value?.img_share,
                    WXShareWebData.MiniProgramParams(
                        String.format("pages/activity/activity?id=%s", detail.activityId),
                        detail.viewModel?.detailData()?.value?.name,
                        detail.viewModel?.detailData()?.value?.img_share
                    )
                )

                QrShareHelper.shareMiniProgramPage(detail.supportFragmentManager, dataObj)
            }

            // Disposes once the code has been handed to checkCode, whether or not the share block
            // has run.
            refDisposable.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMessage: String?) {
            // The error message is toasted only when AppUtils.isAppDebug() returns true. The stack trace is
            // always printed.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMessage)
            }
            e?.printStackTrace()
            refDisposable.element?.dispose()
        }
    }

    class RequestObserver(private val refDisposable: Ref.ObjectRef<Disposable>) :
        BaseObserver<Any>() {
        /**
         * The response body is ignored; success only ends the subscription.
         */
        override fun onSuccess(data: Any?) {
            refDisposable.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMessage: String?) {
            // Same failure handling as ShareCodeObserver: a toast in debug builds only, then the
            // stack trace and dispose.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMessage)
            }
            e?.printStackTrace()
            refDisposable.element?.dispose()
        }
    }
}
