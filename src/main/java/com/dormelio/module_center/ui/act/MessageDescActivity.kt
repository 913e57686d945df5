/*
 * Shows one type of notice as a paged list, with the row layout and click targets chosen by the
 * type passed in as a route extra. initView hands the type to the view model, builds the adapter,
 * observes the notice list and keeps each emitted PagingData in pagingData. initObserve listens
 * for read events, maps that cached data so the matching uuid gets has_read = 1, and submits the
 * result. Plain rows mark an unread notice read and then route by its jump fields. Community and
 * combination rows open the author page, a web page or the message handler.
 */
package com.dormelio.module_center.ui.act

import android.os.Bundle
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.dormelio.zt_new_common.utils.MessageCodeUtils
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils
import app.ext.openHtml
import app.ext.openRouteWithBundle
import app.helper.RouteDispatcher
import binding.BR

@Route(path = "/module_center/MessageDescActivity")
class MessageDescActivity :
    RefreshActivity<ActMessageDescBinding, MessageDescVM>() {
    /**
     * Route extra that picks the row layout in initView: 7 for community, 9 for combination,
     * anything else (including the default 0 or null) for the plain layout.
     */
    @JvmField
    @Autowired(name = "MessageDescActivity_Type")
    var type: Int? = 0

    /**
     * Shown as the screen title by initView; it stays null if the route passes no title.
     */
    @JvmField
    @Autowired(name = "MessageDescActivity_Title")
    var title: String? = null
    /**
     * Last list handed over by the paging observer, replaced by each read-mark mapping; while it
     * is null the mapped value is null too.
     */
    private var pagingData: PagingData<NoticeMsgBean>? = null
    override fun getLayoutId(): Int {
        return R.layout.act_message_desc
    }

    override fun initData() {
        viewModel?.startRefreshing()
    }

    override fun initObserve() {
        // Nothing is submitted while binding is null, and only the item whose uuid equals bean's
        // uuid is changed.
        viewModel?.getNoticeReadLiveData()?.observe(this) { bean ->
            binding?.let {
                binding!!.recyclerView
                    ?.submitPagingData(this,
                        pagingData?.map { item ->
                            if (item.uuid == bean?.uuid) {
                                // A copy carries the flag, so the diff sees the row changed and
                                // redraws it. Items with other uuids are returned unchanged, and the
                                // mapped data is kept so a later read keeps this one.
                                item.copy(has_read = 1)
                            } else item
                        }.also { pagingData = it }
                    )
            }
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun getStateLayout(): XLayout? {
        return binding?.stateLayout
    }

    override fun initView() {
        // The type goes to the view model before the adapter and the paging observer are set up
        // below.
        viewModel?.getTypeIndex()?.value = type
        binding?.setVm(viewModel)
        setTitleText(title)
        // For example, type 7 gives the community row, and type 3 or null gives the plain row.
        val layoutRes: Int = when (type) {
            7 -> R.layout.item_message_desc_community
            9 -> R.layout.item_message_desc_combination
            else -> R.layout.item_message_desc
        }
        val recycler = binding?.recyclerView
        if (recycler != null) {
            // The lambda counts two notices as the same when their uuids match, whatever their
            // other fields hold.
            val adapter =
                PagingViewAdapter(layoutRes, null,
                    { old: NoticeMsgBean, new: NoticeMsgBean -> old.uuid == new.uuid })
            // Only the binding class of the layout chosen above can arrive here. Listeners are set
            // on every bind, and each setOnClickListener replaces the one from a recycled row.
            adapter.setBindAction binding@{binding,bean,position,secondary->
                when(binding){
                    is ItemMessageDescBinding->{
                        // Plain rows have a single target: the whole row marks the notice read and
                        // routes.
                        binding.root.setOnClickListener { onItemClick(bean,this,recycler) }
                    }
                    is ItemMessageDescCommunityBinding->{
                        // This row's layout takes the notice as bean, not as the adapter's item.
                        binding.setVariable(BR.bean, bean)
                        binding.avatarView.setOnClickListener { onCommunityAvatarClick(bean) }
                        binding.nicknameView.setOnClickListener { onCommunityNameClick(bean) }
                        binding.timeView.setOnClickListener { onCommunityCountClick(bean) }
                        binding.root.setOnClickListener { onCommunityItemClick(bean,this) }

                    }
                    is ItemMessageDescCombinationBinding->{
                        // Combination rows have more targets: avatar, name and time open the
                        // author page, the community view opens the goto URL, and the container
                        // goes to the message handler.
                        binding.setVariable(BR.bean, bean)
                        binding.containerLayout.setOnClickListener { onCombinationItemClick(bean,this) }
                        binding.avatarView.setOnClickListener { onCombinationAvatarClick(bean) }
                        binding.nicknameView.setOnClickListener { onCombinationNameClick(bean) }
                        binding.timeView.setOnClickListener { onCombinationTimeClick(bean) }
                        binding.communityView.setOnClickListener { onJumpClick(bean) }
                    }
                }
            }
            // The callback keeps every emitted PagingData, so the read handler always maps the
            // newest list.
            observePagingData(adapter, viewModel?.getNoticeList()){ this.pagingData = it }
            // A footer row shows the paging load state under the list.
            recycler.adapter = adapter.withLoadStateFooter(FooterAdapter())
            //添加自定义分割线
            val decoration = CenterItemDecoration(recycler.context, 1, 0, 0)
            decoration.setDivider(
                R.color.c_EEEEEE,
                SizeUtils.dpToPx(0.5f),
                15f,
                15f
            )
            recycler.addItemDecoration(decoration)
        }
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isAutoLoadMore(): Boolean {
        return false
    }

    private fun onItemClick(
        bean: NoticeMsgBean?,
        view:MessageDescActivity,
        recycler:RecyclerView
    ) {
        // Only an unread notice (has_read == 0) is sent to setNoticeRead. A null bean skips this
        // step but still routes.
        if (bean?.has_read == 0) {
            view.viewModel?.setNoticeRead(bean)
        }
        // For a null jump, each toString() argument becomes the text "null", while the URL and
        // name arguments are passed as null.
        RouteDispatcher.routeByType(
            recycler.context,
            bean?.jump?.notice_link_type.toString(),
            bean?.jump?.notice_ext_parameters.toString(),
            bean?.jump?.notice_goto_url,
            bean?.jump?.notice_goto_id.toString(),
            bean?.jump?.notice_goto_name,
            false
        )
    }

    private fun onJumpClick(bean:NoticeMsgBean?) {
        // The URL comes from jump.notice_goto_url and may be null if the bean or jump is missing.
        openHtml(bean?.jump?.notice_goto_url)
    }

    /**
     * Avatar, nickname and time clicks on community rows all lead to the same account page.
     */
    private fun onCommunityAvatarClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }
    private fun onCommunityNameClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }
    private fun onCommunityCountClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }

    private fun onCommunityItemClick(
        bean:NoticeMsgBean?,
        view:MessageDescActivity
    ) {
        // Community and combination row clicks both pass the notice and this activity to
        // MessageCodeUtils.
        openMessageCode(bean,view)
    }

    private fun onCombinationItemClick(
        bean:NoticeMsgBean?,
        view:MessageDescActivity
    ) {
        openMessageCode(bean,view)
    }

    private fun onCombinationTimeClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }

    private fun onCombinationNameClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }

    private fun onCombinationAvatarClick(bean:NoticeMsgBean?) {
        openAccountPage(bean)
    }

    private fun openMessageCode(bean:NoticeMsgBean?,view: MessageDescActivity) {
        MessageCodeUtils.handleMessage(bean,view)
    }

    private fun openAccountPage(bean:NoticeMsgBean?) {
        val bundle = Bundle()
        // If the bean, extra or accountId is null, the account id stored is the text "null" rather
        // than a missing key.
        bundle.putString(
            "account_id",
            bean?.extra?.accountId.toString()
        )
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    override fun releaseAdapter() {
        // Releasing the adapter calls refreshPaging on the list.
        binding?.recyclerView?.refreshPaging()
    }
}
