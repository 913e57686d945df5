/*
 * Shows one message type's notices as a paged list, and opens a page for each row or field the
 * user taps. The type is kept in the fragment arguments and read back in initView, where it is
 * written into the view model and picks one of three row layouts. observePagingData keeps the
 * latest PagingData snapshot in pagingData. When a tapped unread notice is reported read through
 * getNoticeReadLiveData, observeData maps that snapshot and submits it again, so the row shows as
 * read without a reload.
 */
package com.dormelio.module_center.ui.fgt

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import config.AppConfig
import app.ext.SizeUtils
import app.ext.openHtml
import app.ext.openRouteWithBundle
import app.helper.RouteDispatcher
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActMessageDescBinding
import com.dormelio.module_center.databinding.ItemMessageDescBinding
import com.dormelio.module_center.databinding.ItemMessageDescCombinationBinding
import com.dormelio.module_center.databinding.ItemMessageDescCommunityBinding
import com.dormelio.module_center.viewmodel.MessageDescVM
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging
import com.dormelio.zt_new_common.mvvm.extension.submitPagingData
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.utils.MessageCodeUtils
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 消息浏览
 */
@Route(path = "/module_center/MessageDescActivity")
class MessageDescFragment(messageType: Int? = 0) :
    RefreshFragment<ActMessageDescBinding, MessageDescVM>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("messageType" to messageType)
    }

    /**
     * Read back from the arguments on every access; null if the key is missing or its value is not
     * an Int.
     */
    val messageType get() = arguments?.get("messageType") as Int?

    private var pagingData: PagingData<NoticeMsgBean>? = null

    //刷新整个页面数据
    override fun refreshData2() {
        // A full-page refresh only reloads the paged list through refreshPaging; the cached
        // pagingData is replaced when the next snapshot arrives.
        binding?.recyclerView?.refreshPaging()

    }

    override fun getLayoutId(): Int = R.layout.act_message_desc

    /**
     * The refresh layout's own load-more is off, so further pages come only through the paging
     * adapter set up in initView.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun initData() {

        loadInitialData()
    }


    override fun observeData() {

        // 已读通知回来后，把列表中对应的消息标记为已读
        viewModel?.getNoticeReadLiveData()?.observe(this) {
            // Re-submits the last cached paging snapshot, with a copy whose has_read is 1 for the
            // bean whose uuid matches the one just reported read. The copy differs from the shown
            // bean, so the row redraws without a reload; the mapped snapshot is kept so a later read
            // keeps this one.
            binding?.recyclerView?.submitPagingData(this, pagingData?.map { noticeMsgBean ->
                if (noticeMsgBean?.uuid == it?.uuid) {
                    noticeMsgBean.copy(has_read = 1)
                } else noticeMsgBean
            }.also { data -> pagingData = data })
        }
    }

    override fun initView() {
        // The type index is set before the view model is bound, so bindings that read it see the
        // current type.
        viewModel?.getTypeIndex()?.value = messageType
        binding?.setVm(viewModel)

        // Example: type 7 gives the community row, 9 the combination row, and any other value,
        // including 0 and null, gives the plain row.
        val layoutRes = when (messageType) {
            7 -> R.layout.item_message_desc_community
            9 -> R.layout.item_message_desc_combination
            else -> R.layout.item_message_desc
        }

        binding?.recyclerView?.run {


            // Items count as the same when their uuids match, so a copy with only has_read changed
            // updates the row in place.
            val adapter = PagingViewAdapter<NoticeMsgBean>(
                layoutRes,
                null,
                itemsTheSame = { old, new -> old.uuid == new.uuid })

            // The binding's class follows layoutRes, so for a given fragment the same branch
            // handles every row.
            adapter.setBindAction { binding, bean, _, _ ->

                when (binding) {
                    is ItemMessageDescBinding -> {
                        binding.tvTitle.setTextColor(0xFF333333.toInt())
                        binding.tvContent.setTextColor(0xFF666666.toInt())
                        binding.root.setOnClickListener {
                            // Plain rows mark the notice read if it is unread, then route by type.
                            onCombinationItemClick(bean, this@MessageDescFragment, this, it)
                        }
                    }

                    is ItemMessageDescCommunityBinding -> {
                        // This row's layout takes the notice as bean, not as the adapter's item.
                        binding.setVariable(BR.bean, bean)
                        // Colours are set in code on each bind, over whatever the layout declares.
                        binding.titleView.setTextColor(0xFF333333.toInt())
                        binding.contentView.setTextColor(0xFF666666.toInt())
                        binding.nicknameView.setTextColor(0xFF333333.toInt())
                        binding.timeView.setTextColor(0xFF999999.toInt())
                        binding.avatarView.setOnClickListener {
                            openCommunityUserPage(bean, it)
                        }
                        binding.nicknameView.setOnClickListener {
                            openUserPage(bean, it)
                        }

                        binding.timeView.setOnClickListener {
                            openUserHomePage(bean, it)
                        }

                        binding.root.setOnClickListener {
                            // Tapping the row marks an unread notice read, while the avatar,
                            // nickname and time fields open the user page only.
                            onPostClick(bean, this@MessageDescFragment, it)
                        }
                    }
                    is ItemMessageDescCombinationBinding -> {
                        binding.setVariable(BR.bean, bean)
                        binding.communityTitleView.setTextColor(0xFF333333.toInt())
                        binding.contentView.setTextColor(0xFF666666.toInt())
                        binding.digestView.setTextColor(0xFF666F83.toInt())

                        binding.bodyView.setTextColor(0xFF333333.toInt())
                        binding.timeDetailView.setTextColor(0xFF666666.toInt())

                        binding.nicknameView.setTextColor(0xFF333333.toInt())
                        binding.timeView.setTextColor(0xFF999999.toInt())


                        binding.containerLayout.setOnClickListener {
                            // Unlike the other row kinds, a tap here goes to MessageCodeUtils and
                            // does not mark the notice read in this fragment.
                            onMessageClick(bean, this@MessageDescFragment, it)
                        }
                        binding.avatarView.setOnClickListener {
                            openAuthorArticles(bean, it)
                        }
                        binding.nicknameView.setOnClickListener {
                            openAuthorArticlesFromCombination(bean, it)
                        }
                        binding.timeView.setOnClickListener {
                            openArticleMainPageFromReply(bean, it)
                        }
                        binding.communityView.setOnClickListener {
                            openNoticeLink(bean, it)
                        }
                    }
                }
            }

            // Each new snapshot is cached so observeData can map it later; until the first one
            // arrives, pagingData stays null.
            observePagingData(adapter, viewModel?.getNoticeList()) {
                pagingData = it
            }

            this.adapter = adapter.withLoadStateFooter(FooterAdapter())

            // Divider: colour c_EEEEEE, 0.5dp thick, with the values 15f and 15f passed as its
            // last two settings.
            val itemDecoration = CenterItemDecoration(this.context, RecyclerView.VERTICAL, 0, 0)
            itemDecoration.setDividerStyle(
                R.color.c_EEEEEE,
                SizeUtils.dpToPx(0.5f),
                15f,
                15f
            )
            this.addItemDecoration(itemDecoration)
        }

    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.stateLayout
    }

    /*
打开作者主页
 */
    private fun openArticleMainPage(bean: NoticeMsgBean?) {
        // The template turns a missing bean, extra or accountId into the text "null", so the route
        // always gets a string.
        val bundle = Bundle().apply {
            putString(
                "account_id", "${bean?.extra?.accountId}"
            )
        }
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    private fun onPostClick(bean: NoticeMsgBean?, fragment: MessageDescFragment, it: View) {
        // Only a has_read of exactly 0 triggers the read call; 1 or null skip it, which avoids
        // repeat calls for notices already read.
        if (bean?.has_read == 0) {
            fragment.viewModel?.setNoticeRead(bean)
        }
        // The post link is the web base URL plus /post/ and postsId; a missing postsId appears as
        // "null" in the path.
        openHtml("${AppConfig.getWebBaseUrl()}/post/${bean?.extra?.postsId}")

    }
    private fun openCommunityUserPage(bean: NoticeMsgBean?, it: View) {
        // The avatar, nickname and time handlers of community rows build the same /user/ link from
        // accountId.
        openHtml("${AppConfig.getWebBaseUrl()}/user/${bean?.extra?.accountId}")
    }
    private fun openUserPage(bean: NoticeMsgBean?, it: View) {
        openHtml("${AppConfig.getWebBaseUrl()}/user/${bean?.extra?.accountId}")
    }
    private fun openUserHomePage(bean: NoticeMsgBean?, it: View) {
        openHtml("${AppConfig.getWebBaseUrl()}/user/${bean?.extra?.accountId}")
    }

    private fun onCombinationItemClick(
        bean: NoticeMsgBean?,
        fragment: MessageDescFragment,
        recyclerView: RecyclerView,
        it: View
    ) {
        if (bean?.has_read == 0) {
            fragment.viewModel?.setNoticeRead(bean)
        }

        // Type 1 opens the idea detail screen with theme_id; every other type goes to
        // RouteDispatcher using the notice's jump fields.
        if (fragment.messageType == 1) {
            val bundle = Bundle().apply {
                putString("/module_ai_home/IdeaDetailActivity_Id", bean?.extra?.theme_id)
            }
            openRouteWithBundle("/module_ai_home/IdeaDetailActivity", bundle)
        } else {
            // The link type, extra parameters and goto id are templated, so missing values arrive
            // as "null", while the goto URL and name are passed as they are and may be null.
            RouteDispatcher.routeByType(
                recyclerView.context,
                "${bean?.jump?.notice_link_type}",
                "${bean?.jump?.notice_ext_parameters}",
                bean?.jump?.notice_goto_url,
                "${bean?.jump?.notice_goto_id}",
                bean?.jump?.notice_goto_name,
                false
            )
        }
    }

    private fun onMessageClick(bean: NoticeMsgBean?, fragment: MessageDescFragment, it: View) {
        dispatchMessageCode(bean, fragment)
    }

    /*
   打开作者主页
    */
    private fun openAuthorArticles(bean: NoticeMsgBean?, it: View) {
        // The avatar, nickname and time fields of combination rows all open the same author page
        // via openArticleMainPage.
        openArticleMainPage(bean)
    }

    /*
    打开作者主页
     */
    private fun openAuthorArticlesFromCombination(bean: NoticeMsgBean?, it: View) {
        openArticleMainPage(bean)
    }

    private fun dispatchMessageCode(bean: NoticeMsgBean?, fragment: MessageDescFragment) {
        // The host activity is passed, so it is null if the fragment is detached when the tap is
        // handled.
        MessageCodeUtils.handleMessage(bean, fragment.activity)
    }

    private fun openArticleMainPageFromReply(bean: NoticeMsgBean?, it: View) {
        openArticleMainPage(bean)
    }

    /*
   打开网页链接
    */
    private fun openNoticeLink(bean: NoticeMsgBean?, it: View) {
        val notice_goto_url = bean?.jump?.notice_goto_url
        // The jump URL is passed as it is, so a notice without a jump or URL hands null to
        // openHtml.
        openHtml(notice_goto_url)

    }

}
