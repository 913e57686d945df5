/*
 * Shows one community topic: a header, a list of related securities, three post tabs and a
 * floating button for writing a post. The route-injected topic id goes to the view model in
 * createViewModel, and loadData, login changes and changes to the shared followed state all call
 * refresh. Each topicDetail emission rebuilds the securities list, but the tab pager is built only
 * on the first one. Click handlers read the latest bean from topicDetail.value and open routes,
 * share dialogs or follow calls. The shared stateViewModel holds the shown tab index in shareCount
 * and the sort key in shareText, which the sort label and the filter dialog read and write.
 */
package com.dormelio.module_community.ui.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.common.UserUtils
import com.dormelio.common.floatview.FloatingMagnetView
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog
import com.dormelio.lib_common.mvvm.bind.TabLayoutBindingAdapter
import com.dormelio.lib_common.view.dialog.NoteDetailsDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.databinding.ActTopicDetailsBinding
import com.dormelio.module_community.databinding.TopicDetalisItemAcrossLayoutBinding
import com.dormelio.module_community.databinding.ViewTopicShareBinding
import com.dormelio.module_community.dialog.InvitationEditorDialog
import com.dormelio.module_community.ui.fgt.TopicEliteFragment
import com.dormelio.module_community.ui.fgt.TopicHotFragment
import com.dormelio.module_community.ui.fgt.TopicNewFragment
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.module_community.utils.VideoProgressUtils
import com.dormelio.module_community.view.CommunityFilterDialog
import com.dormelio.module_community.viewmodel.TopicDetailsViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.loadAvatar
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.view.dialog.ConfirmDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import api.CommunityServiceHolder
import binding.BR
import config.AppConfig
import app.ext.dpToPx
import app.ext.getScreenTop
import app.ext.isValidText
import app.ext.loginToBoolean
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.runDelayed
import app.ext.setUnPeekValueIfChanged
import app.ext.showToast
import app.ext.trackEvent
import app.floating.FloatingViewManager
import app.floating.MagnetViewListener
import app.helper.RxSchedulers
import app.helper.ViewInflater
import app.helper.ViewModels
import resource.ResourceUtils
import app.util.QrShareHelper
import app.util.StockNavigator
import kotlin.math.abs

/**
 * Topic detail page: header, Hot / New / Elite tabs and the floating post button.
 */
@Route(path = "/module_community/TopicDetailsActivity")
class TopicDetailsActivity : BaseActivity<ActTopicDetailsBinding, TopicDetailsViewModel>() {
    override fun getLayoutRes(): Int = R.layout.act_topic_details
    @Autowired(name = "/module_community/TopicDetailsActivity_Id") // 话题id
    @JvmField
    var topicId: String? = null //话题id
    /**
     * Previous AppBarLayout vertical offset. The offset listener compares each new offset with it
     * to tell the scroll direction, then stores the new offset here.
     */
    private var lastOffset = 0

    override fun loadData() {
        viewModel?.refresh()
    }

    @SuppressLint("CheckResult")
    override fun bindEvents() {
        //视频处理进度
        VideoProgressUtils.instance.bind(this)
        // Keeps the sort label in step with the shared sort key after the first render. initView
        // sets the starting label, because this observer only fires on later values.
        stateViewModel?.shareText?.observe(this) {
            binding?.tvSort?.text = stateViewModel.sortLabelFor(it)
        }
        // Captured by the observer below so that the pager, tabs and page callback are set up on
        // the first topicDetail emission only. Later emissions, from refresh or from the floating
        // button resetting favor_status, skip that block. The tab fragments therefore keep the
        // bean.id of the first emission.
        var once = true
        viewModel?.topicDetail?.observe(this) { bean ->

            ArticleHelpUtil.instance.record(bean.id.toString(), 4)

            if (once) {
                val tabLayout = binding?.tabLayout ?: return@observe
                val viewPage = binding?.viewPage ?: return@observe
                viewPage.adapter = object : FragmentStateAdapter(this@TopicDetailsActivity) {
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> TopicHotFragment(bean.id)
                            1 -> TopicNewFragment(bean.id)
                            2 -> TopicEliteFragment(bean.id)
                            else -> TopicHotFragment(bean.id)
                        }
                    }

                    // The page count follows the view model's tab titles, and is 1 if there are
                    // none. Positions 0, 1 and 2 map to hot, new and elite, and any other position
                    // falls back to a hot fragment.
                    override fun getItemCount(): Int = viewModel?.tabTitles?.size ?: 1
                }
                TabLayoutMediator(tabLayout, viewPage) { tab, position ->
                    onTabConfigured(tab, position)
                }.attach()
                // The shown tab: the sort label acts on 最新 (1).
                viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Writes the selected page index into the shared shareCount. The sort label
                    // click and both filter options act only while it equals 1.
                    override fun onPageSelected(position: Int) = stateViewModel.shareCount.setValue(position)
                })
                // Applied after the mediator has attached, so the styling runs over the tabs the
                // mediator already created from the pager.
                TabLayoutBindingAdapter.bindTabs(
                    tabLayout,
                    viewModel?.tabTitles,
                    0,
                    54,
                    15,
                    null,
                    -2151099,
                    -10063997,
                    true,
                    null, null, null,
                    20f,
                    2f
                )
                once = false
            }

            // Runs on every emission and replaces the adapter each time. With three or more
            // entries the list is a 3-column grid of across items; with fewer it is a vertical
            // list. For example, 2 entries give the linear layout and 5 entries give the grid.
            binding?.rvAcross?.let {
                if (bean.secInfoList.size >= 3) {
                    it.layoutManager = GridLayoutManager(this, 3)
                    var adapter = SimpleAdapter<TopicDetailsBean.SecInFoBean, ViewDataBinding>(
                        this, R.layout.topic_detalis_item_across_layout, BR.item
                    )

                    adapter.setOnItemBind { itemBinding, item, itm, position ->
                        bindAcrossItem(bean, itemBinding, item, itm, position)
                    }

                    adapter.setOnItemClick { item, position ->
                        onAcrossItemClick(item, position)
                    }
                    adapter.submitList(bean.secInfoList)

                    it.adapter = adapter
                } else {
                    it.layoutManager = LinearLayoutManager(this)
                    var adapter = SimpleAdapter<TopicDetailsBean.SecInFoBean, ViewDataBinding>(
                        this, R.layout.topic_detalis_item_vertical_layout, BR.item
                    )

                    adapter.setOnItemClick { item, position ->
                        onVerticalItemClick(item, position)
                    }
                    adapter.submitList(bean.secInfoList)

                    it.adapter = adapter
                }
            }

            // Only topics with sub_type 2 and a usable source_sec_id load the extra source topic
            // and source security data.
            if (bean.sub_type == 2 && isValidText(bean.source_sec_id)) {
                viewModel?.loadSourceTopic(bean.source_sec_id)
                viewModel?.loadSourceSecInfo(bean.source_sec_id)
            }
        }

        // Any change to the shared followed value triggers a full refresh of this topic.
        val keys = stateViewModel.followed
        keys.observe(this) {
            viewModel?.refresh()
        }
    }

    private fun bindAcrossItem(
        article: TopicDetailsBean,
        binding: ViewDataBinding,
        bean: TopicDetailsBean.SecInFoBean,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (binding is TopicDetalisItemAcrossLayoutBinding) {
            val secInfoList = article.secInfoList
            // The divider is hidden only under the last cell. With 5 entries, positions 0 to 3
            // show the line and position 4 hides it.
            val visiablestatus = position != secInfoList.size - 1
            binding.lineView.visibility = if (visiablestatus) View.VISIBLE else View.GONE
        }
    }

    private fun onAcrossItemClick(
        item: TopicDetailsBean.SecInFoBean,
        position: Int
    ) {
        // The grid click and the vertical-list click both open the security detail page for the
        // item's sec_id.
        StockNavigator.go2StockDetailByCode(item.sec_id)
    }

    private fun onVerticalItemClick(
        item: TopicDetailsBean.SecInFoBean,
        position: Int
    ) {
        StockNavigator.go2StockDetailByCode(item.sec_id)
    }


    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {

    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.setStateViewModel(stateViewModel)

        showFloatingView()
        // Sets the collapsed-description suffix. The click handler below opens the full-text
        // dialog only while isExpanding is true.
        binding?.tvDesc?.setMoreText("...    更多 〉")
        binding?.tvSort?.text = stateViewModel.sortLabelFor(stateViewModel.shareText.value)
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // Passes the whole current bean as a Parcelable, so the settings screen gets the data as
        // it was at click time, or null before the first load.
        binding?.ivSetting?.setOnClickListener {
            //管理设置
            val bundle = Bundle().apply {
                putParcelable(
                    "/module_community/TopicDetailsActivity_Data",
                    viewModel?.topicDetail?.value
                )
            }
            openRouteWithBundle("/module_community/ManagerSettingActivity", bundle)
        }

        binding?.ivShare?.setOnClickListener {
            //分享

            val mData = viewModel?.topicDetail?.value

            val title = mData?.name
            val des = mData?.dsc
            // The share link is the configured topic share base with the topic id appended. The
            // extend-card path puts the same id into the id query parameter.
            val url = AppConfig.topicShareUrl() + mData?.id
            val imgUrl = mData?.img
            // 构建小程序卡片
            val appId = mData?.id
            val path = String.format("pages/topic/topic?id=%s", appId)
            val webpageUrl = mData?.name
            val img = viewModel?.topicDetail?.value?.img
            val miniProgramParams =
                WXShareWebData.MiniProgramParams(path, webpageUrl, img)

            val shareData = WXShareWebData(title, des, url, imgUrl, miniProgramParams)
            // Asks the share dialog for an extra option of type 9. Only that type is handled in
            // onExtendClick below.
            shareData.extendClickType = listOf(9)
            QrShareHelper.shareMiniProgramWithListener(
                supportFragmentManager,
                shareData,
                object : ShareDialog.OnExtendClickListener {
                    override fun onExtendClick(type: Int) {
                        if (type == 9) {
                            // Builds an off-screen poster layout. It fills in the user's avatar
                            // and nickname, the topic image and title, the manager names and a 44
                            // dp QR code of the share link, and then shares it as a bitmap.
                            loginToBoolean {
                                val dialogBinding = ViewInflater.inflateBinding<ViewTopicShareBinding>(
                                    this@TopicDetailsActivity,
                                    R.layout.view_topic_share
                                )

                                loadAvatar(dialogBinding.ivUserHead, UserUtils.getAvatar())
                                CommonBindingAdapters.loadImage(dialogBinding.ivTopicImg, viewModel?.topicDetail?.value?.img, null)
                                dialogBinding.tvUserNickname.text = UserUtils.getNickName()
                                dialogBinding.tvTopicTitle.text =
                                    viewModel?.topicDetail?.value?.name

                                val managerNick = StringBuilder()
                                var index = 0
                                viewModel?.topicDetail?.value?.managers?.forEach { member ->
                                    managerNick.append(if (index == 0) "掌柜：" else "、")
                                    managerNick.append(member?.nick_name.toString())
                                    index++
                                }
                                dialogBinding.tvTopicManager.text = managerNick.toString()
                                val url = AppConfig.topicShareUrl() + viewModel?.topicDetail?.value?.id
                                // 生成二维码
                                val qrCodeBitmap = QrShareHelper.createQrCode(
                                    url,
                                    44.dpToPx(),
                                    44.dpToPx()
                                )
                                dialogBinding.ivQr.setImageBitmap(qrCodeBitmap)

                                // The bitmap is captured 200 ms later instead of at once. Whatever
                                // has loaded into the poster views by then, such as the avatar and
                                // topic image requested above, is part of the shared picture.
                                runDelayed(200L) {
                                    QrShareHelper.shareBitmap(
                                        supportFragmentManager,
                                        ImageUtils.view2Bitmap(dialogBinding.llShareContent)
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }

        binding?.tvFollow?.setOnClickListener {
            loginToBoolean {
                // The follow state drives the branch. 0 follows. 1 either blocks a manager, warns
                // an applicant, or asks for confirmation before unfollowing. 2 shows the removal
                // notice. Any other value, including null, does nothing.
                val status = getFavorStatus()
                when (status) {
                    0 -> {
                        viewModel?.updateFollowState(true)
                    }

                    1 -> {
                        if (viewModel?.isManager?.value == true) {
                            showToast("您是该有料圈的掌柜，不允许取消关注")
                        } else if (getApplyStatus() == 1) {
                            ConfirmDialog(
                                "您正在申请成为本有料圈的掌柜，取消关注将失去本次申请机会哦~",
                                {
                                    // When leaving while an application is pending, the trailing
                                    // block resets apply_status on the current bean to 0, so a
                                    // later tap on the apply button is no longer treated as
                                    // already submitted.
                                    viewModel?.updateFollowState(false) {
                                        viewModel?.topicDetail?.value?.apply_status = 0
                                    }
                                }
                            ).showDialog(this@TopicDetailsActivity)
                        } else {
                            ConfirmDialog(
                                "是否退出有料圈？",
                                {
                                    viewModel?.updateFollowState(false)
                                }).showDialog(this@TopicDetailsActivity)
                        }
                    }

                    2 -> {
                        showToast("您已被掌柜移除${viewModel?.topicDetail?.value?.name}有料圈，三日内不能重新加入哦，任何疑问请联系客服")
                    }

                    else -> {}
                }
            }
        }

        binding?.tvMember?.setOnClickListener {
            //有料圈成员
            viewModel?.selectedTab?.value = 0
            val bundle = Bundle().apply {
                putParcelable(
                    "/module_community/TopicDetailsActivity_Data",
                    viewModel?.topicDetail?.value
                )
            }
            openRouteWithBundle("/module_community/TopicMembersActivity", bundle)
        }

        binding?.tvDesc?.setOnClickListener {
            if (binding?.tvDesc?.isExpanding == true) {//跳转介绍说明
                NoteDetailsDialog(
                    "有料圈介绍",
                    viewModel?.topicDetail?.value?.dsc,
                ).showDialog(this)
            }
        }

        binding?.tvTopicRelease?.setOnClickListener {
            //申请成为掌柜
            loginToBoolean {
                //先判断当前状态
                val status = getApplyStatus()
                // Status 1 shows the under-review notice and status 2 stops without any message.
                // Any other status goes on to the follow check, so only a followed topic
                // (favor_status 1) reaches the application screen.
                if (status == 1) {
                    showToast("您已提交申请，管理员还在审核哦")
                    return@loginToBoolean
                }
                if (status == 2) {
                    return@loginToBoolean
                }

                val favorStatus = getFavorStatus()
                if (favorStatus != 1) {
                        showToast("关注后才可以申请")
                    return@loginToBoolean
                }

                val bundle = Bundle().apply {
                    putString(
                        "/module_community/TopicDetailsActivity_Id",
                        viewModel?.topicDetail?.value?.id?.toString()
                    )
                }
                openRouteWithBundle("/module_community/ManagerApplyActivity", bundle)
            }
        }

        binding?.tvHome?.setOnClickListener {
            //首页
            stateViewModel.totalCount.postValue(4)
            stateViewModel.likeCount.postValue(1)
            openRoute("/module_ai_home/HomeActivity")
        }

        binding?.tvSort?.setOnClickListener {
            // The sort dialog opens only on the tab at index 1. It starts with the current sort
            // key, or "show_time" if none is set, and sits just below the tab bar.
            if (stateViewModel.shareCount.value == 1) {
                filterDialog.showWithType(
                    this,
                    stateViewModel.shareText.value ?: "show_time",
                    tabOffset
                )
            }
        }

        binding?.llOneManager?.setOnClickListener {
            val bundle = Bundle()
            // Each of the three manager rows opens the same article page and differs only in which
            // manager's account_id it passes. A missing manager passes a null string.
            bundle.putString(
                "account_id",
                viewModel?.topicDetail?.value?.oneManager?.account_id?.toString()
            )
            openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
        }

        binding?.llTwoManager?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "account_id",
                viewModel?.topicDetail?.value?.twoManager?.account_id?.toString()
            )
            openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
        }

        binding?.llThreeManager?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "account_id",
                viewModel?.topicDetail?.value?.threeManager?.account_id?.toString()
            )
            openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
        }

        binding?.tvCompCode?.setOnClickListener {
            // The configured company page URL is a format template, and the topic's comp_code is
            // substituted into it. The two fund links below fill their templates with fund_code
            // from etfScoreInfo in the same way, and the detail link also requires login.
            val url = String.format(
                AppConfig.companyPageUrl(),
                viewModel?.topicDetail?.value?.comp_code
            )
            openHtml(url)
        }

        binding?.tvFundCode?.setOnClickListener {
            val url = String.format(
                AppConfig.fundCodeUrl(),
                viewModel?.etfScoreInfo?.value?.fund_code
            )
            openHtml(url)
        }

        binding?.tvFundDetail?.setOnClickListener {
            loginToBoolean {
                val url = String.format(
                    AppConfig.fundDetailUrl(),
                    viewModel?.etfScoreInfo?.value?.fund_code
                )
                openHtml(url)
            }
        }

        binding?.rlSearch?.setOnClickListener {
            val name = viewModel?.topicDetail?.value?.name
            val id = viewModel?.topicDetail?.value?.id
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("hint_name", "搜索${name}有料圈")
            // Keys the search screen reads. They include a hint built from the topic name and the
            // search type 2.
            bundle.putInt("scearch_type", 2)
            bundle.putString("id", id.toString())
            openRouteWithBundle("/module_market/SearchActForGxr", bundle)
        }

        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val distance = abs(verticalOffset.toFloat())
            // alphaRate is the fraction of the header that has collapsed. The bar is fully visible
            // at the midpoint or below. From the midpoint on, the title background and icons fade
            // in from 0 to 1 and switch to the dark icon set. For example, with a range of 400 and
            // an offset of -300 the rate is 0.75, so the alpha is (0.75 - 0.5) / 0.5 = 0.5.
            val totalRange = abs(appBarLayout?.totalScrollRange?.toFloat() ?: 1f)
            val alphaRate = distance / totalRange
            if (alphaRate >= 0.5) {
                setLightStatusBar(true)
                binding?.viewTitleBg?.alpha = ((alphaRate - 0.5) / 0.5).toFloat()
                binding?.ivBack?.alpha = ((alphaRate - 0.5) / 0.5).toFloat()
                binding?.ivSetting?.alpha = ((alphaRate - 0.5) / 0.5).toFloat()
                binding?.ivShare?.alpha = ((alphaRate - 0.5) / 0.5).toFloat()
                binding?.ivBack?.setImageResource(R.drawable.icon_back_black_new)
                binding?.ivSetting?.setImageResource(R.drawable.icon_setting_black)
                binding?.ivShare?.setImageResource(R.drawable.icon_share_black_new)
            } else {
                setLightStatusBar(false)
                binding?.viewTitleBg?.alpha = 0f
                binding?.ivBack?.alpha = 1f
                binding?.ivSetting?.alpha = 1f
                binding?.ivShare?.alpha = 1f
                binding?.ivBack?.setImageResource(R.drawable.icon_back_white_new)
                binding?.ivSetting?.setImageResource(R.drawable.icon_setting_white)
                binding?.ivShare?.setImageResource(R.drawable.icon_share_white_new)
            }

            // The offset becomes more negative as the header collapses upward, which posts true.
            // Moving back down posts false, and an equal offset posts nothing.
            if (verticalOffset < lastOffset) {     // 向上滑动
                viewModel?.refreshFlag?.postValue(true)
            } else if (verticalOffset > lastOffset) {   // 向下滑动
                viewModel?.refreshFlag?.postValue(false)
            }
            lastOffset = verticalOffset
        })

        // 记录-事件
        this.trackEvent("D05", "阿福-话题详情页")
    }

    /**
     * Recomputed on each read. It is the tab bar's top on screen plus its height plus 1, so a bar
     * at 300 px that is 44 px tall gives 345. Before layout both values can be 0, which gives 1.
     */
    private val tabOffset: Int
        get() {
            val screenTop = binding?.tabLayout?.getScreenTop() ?: 0
            val tabHeight = binding?.tabLayout?.height ?: 0
            return screenTop + tabHeight + 1
        }

    /**
     * Both helpers return null until a topic bean has loaded. The when and if checks above then
     * fall to their default paths.
     */
    private fun getApplyStatus(): Int? = viewModel?.topicDetail?.value?.apply_status
    private fun getFavorStatus(): Int? = viewModel?.topicDetail?.value?.favor_status

    /**
     * Every read builds a fresh dialog with a new listener and the current tab offset, so each tap
     * on the sort label shows a new instance.
     */
    private val filterDialog: CommunityFilterDialog
        get() = filterDialogFor()

    /** Builds the sort filter dialog positioned below the tab bar. */
    private fun filterDialogFor(): CommunityFilterDialog {
        val dialog = CommunityFilterDialog(tabOffset)
        dialog.setFilterListener(object : CommunityFilterDialog.FilterListener {
            // The first option sets the key "sort_time" and the second sets "show_time", each only
            // while the shared tab index is 1. The change then reaches the tvSort observer in
            // bindEvents.
            override fun onFirstOption() {
                if (dialog.stateViewModel?.shareCount?.value == 1) {
                    dialog.stateViewModel?.shareText?.setUnPeekValueIfChanged("sort_time")
                }
            }

            override fun onSecondOption() {
                if (dialog.stateViewModel?.shareCount?.value == 1) {
                    dialog.stateViewModel?.shareText?.setUnPeekValueIfChanged("show_time")
                }
            }
        })
        return dialog
    }

    private fun showFloatingView() {
        // Called from initView and again from every onResume, with onPause removing the view. Each
        // call attaches a view to this activity and sets a new click listener.
        val floatingView = FloatingViewManager.getInstance().attachToActivity(this)
            .setIconGifUrl(null)
            .setMarginBottom(ConvertUtils.dp2px(80f))
            .setIconBitmap(ResourceUtils.getBitmap(R.mipmap.icon_push_community))
            .show()
        floatingView.setListener(object : MagnetViewListener() {
            override fun onMagnetClick(magnetView: FloatingMagnetView) {
                loginToBoolean {
                    // Behaves like the follow button for posting. State 0 sends a follow request
                    // with the arguments id, 2 and 1 and opens the editor only if it succeeds.
                    // State 2 shows the removal notice. State 1 opens the editor directly. Null or
                    // other states do nothing.
                    when(viewModel?.topicDetail?.value?.favor_status){
                        0->{
                            showToast("关注有料圈才可以发帖哦，阿福已为您自动关注啦")
                            CommunityServiceHolder.instance.api
                                .favorPost(viewModel?.topicDetail?.value?.id, 2, 1)
                                .compose(RxSchedulers.ioToMain())
                                .onSuccess {
                                    // Sets favor_status on the existing bean and then assigns it
                                    // back, which makes topicDetail notify its observers. The
                                    // observer in bindEvents therefore rebuilds the securities
                                    // list and may reload the source data, but it skips the tab
                                    // setup.
                                    viewModel?.topicDetail?.value =
                                        viewModel?.topicDetail?.value?.apply { favor_status = 1 }
                                    openInvitationEditor(this@TopicDetailsActivity)
                                }
                        }

                        2->{
                            showToast("您已被掌柜移除${viewModel?.topicDetail?.value?.name}有料圈，三日内不能发帖哦，任何疑问请联系客服。")
                        }

                        1->{
                            openInvitationEditor(this@TopicDetailsActivity)
                        }
                    }
                }
            }
        })
    }

    /** Opens the InvitationEditorDialog for posting in this topic. */
    private fun openInvitationEditor(activity: TopicDetailsActivity) {
        buildInvitationDialog(activity).show(activity, activity.supportFragmentManager)
    }

    /**
     * Publishes the topic's title/type/id/UV to the shared state and builds the
     * InvitationEditorDialog.
     */
    private fun buildInvitationDialog(activity: TopicDetailsActivity): InvitationEditorDialog {
        val globalMap = activity.stateViewModel.topicParams
        val map = hashMapOf<String, String>()
        // Values are copied from the rendered header text. For the fan count, " 关注" is stripped,
        // so "1200 关注" becomes "1200". Empty or null views give "null" strings for the title and
        // type.
        map["topic_title"] = activity.binding?.tvTopicName?.text.toString()
        map["topic_type"] = activity.viewModel?.topicDetail?.value?.type.toString()
        map["topic_id"] = activity.viewModel?.topicDetail?.value?.id.toString()
        map["topic_favor_uv"] = activity.binding?.tvNumFans?.text.toString().replace(" 关注","")
        // The map is published to the shared state before the dialog is created. releaseResources
        // clears it to null when this page is released.
        globalMap.value = map
        return InvitationEditorDialog(2)
    }

    override fun createViewModel(): TopicDetailsViewModel =
        ViewModels.getActivityViewModel(this, TopicDetailsViewModel::class.java).apply {
            // Hands the route-injected topicId, which may be null, to the view model that refresh
            // then uses.
            setTopicId(topicId)
        }

    /** Clears the shared topic params and stops video progress tracking. */
    override fun releaseResources() {
        super.releaseResources()
        stateViewModel.topicParams.value = null
        // Ends the video-progress binding that bindEvents starts.
        VideoProgressUtils.instance.release()
    }

    override fun onLoginChanged(isLoggedIn: Boolean) {
        viewModel?.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Removes the floating post button while the page is not in the foreground. onResume adds
        // it back through showFloatingView.
        FloatingViewManager.getInstance().removeOnMainThread()
    }

    override fun onResume() {
        super.onResume()
        showFloatingView()
    }


    /**
     * Returns true for this page. The offset listener above switches between light and dark status
     * bar content as the header collapses.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

}
