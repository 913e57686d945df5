/*
 * Shows the signed-in user's avatar and nickname above a paged list of that user's ETF comments,
 * read from the view model. Each row can be deleted after a confirmation dialog, or tapped to open
 * a search page built from the row's fund code. After a successful delete, the callback calls
 * onDataReload, which refreshes the paging adapter so the list reloads. Pull-to-refresh is enabled
 * and the refresh layout's load-more gesture is disabled.
 */
package com.dormelio.module_center.ui.act

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActMyEtfCommentBinding
import com.dormelio.module_center.databinding.ItemEtfCommentBinding
import com.dormelio.module_center.viewmodel.MyEtfCommentViewModel
import com.dormelio.zt_new_common.bean.ETFCommentBean
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.dormelio.zt_new_common.view.dialog.ConfirmDialog
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import config.AppConfig
import app.ext.SizeUtils
import app.ext.openHtml

@Route(path = "/module_center/MyEtfCommentActivity")
class MyEtfCommentActivity : RefreshActivity<ActMyEtfCommentBinding, MyEtfCommentViewModel>() {
    override fun getLayoutId() = R.layout.act_my_etf_comment

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun initView() {
        binding?.ivBack?.setOnClickListener { onBackPressed() }

        CommonBindingAdapters.loadAvatar(binding?.ivAvatar, UserUtils.getAvatar())
        binding?.tvNickName?.text = UserUtils.getNickName()

        binding?.rvComment?.let {
            val adapter =
                PagingViewAdapter<ETFCommentBean>(R.layout.item_etf_comment).apply {
                    setBindAction(::bindItem)
                }
            // Connects the adapter to the view model's comment list before the adapter is attached
            // to the RecyclerView.
            observePagingData(adapter, viewModel?.getMyEtfCommentList())
            it.adapter = adapter
            // The divider is half a dp thick, converted to pixels, with the two 15f values passed
            // as its insets.
            it.addItemDecoration(
                CenterItemDecoration(it.context, LinearLayout.VERTICAL).apply {
                    setDivider(
                        R.color.c_F2F2F2,
                        SizeUtils.dpToPx(0.5f),
                        15f,
                        15f
                    )
                })
        }
    }

    private fun bindItem(
        binder: ViewDataBinding,
        bean: ETFCommentBean?,
        i: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Only item bindings of type ItemEtfCommentBinding get listeners. The listeners are set
        // again on every bind, so a recycled row always acts on the bean it currently shows.
        when (binder) {
            is ItemEtfCommentBinding -> {
                binder.btnDelete.setOnClickListener {
                    confirmDelete(bean, it)
                }
                binder.root.setOnClickListener {
                    openFundSearch(bean, it)
                }
            }
        }
    }

    private fun confirmDelete(bean: ETFCommentBean?, view: View?) {
        ConfirmDialog("是否删除我的点评？", {
            // The id is turned into a string for the delete request. The success callback reloads
            // the list so the deleted row disappears.
            viewModel?.deleteEtfComment(bean?.id.toString()) {
                onDataReload()
            }
        }, {}).showDialog(this)
    }

    private fun openFundSearch(bean: ETFCommentBean?, view: View?) {
        // The fund code is substituted into the format template returned by
        // AppConfig.getJumpSearch(), and the result is opened as a web page.
        val url = String.format(AppConfig.getJumpSearch(), bean?.fund_code)
        openHtml(url)
    }

    override fun onDataReload() {
        super.onDataReload()
        // Runs after the base class's reload and restarts paging, so the list is fetched again
        // from its first page.
        binding?.rvComment?.refreshPaging()
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun isRefreshEnabled() = true

    override fun isLoadMoreEnabled() = false
}
