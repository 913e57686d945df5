/*
 * Shows a refreshable list of stock report messages, with a stock-group picker, a search entry and
 * a register prompt for logged-out users. A tab emission takes a pair of selections from the view
 * model's options and calls refreshData2 only when that pair changes. Picking a group in the
 * dialog stores it in StockUtils and also refreshes. Tapping a report hides its unread dot and
 * records the report time in SharedPreferences, then opens an HTML page. initData calls
 * loadInitialData, and it runs again on later resumes when only one activity is open.
 */
package com.dormelio.moudle_market.ui.fragment

import callback.DataCallback
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentMessageReportBinding
import com.dormelio.moudle_market.databinding.ItemFootViewBinding
import com.dormelio.moudle_market.databinding.ItemMessageReportBinding
import com.dormelio.moudle_market.model.StockReportBean
import com.dormelio.moudle_market.viewmodel.MarketViewModel
import com.dormelio.moudle_market.viewmodel.MessageReportViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import utils.OptionalStockUtils
import app.util.StockNavigator
import app.util.StockUtils
import app.ext.SizeUtils
import util.Router
import app.helper.ViewModels
import binding.BR
import config.AppConfig
import dialog.DialogUtils
import dialog.GroupSelectDialog

class MessageReportFragment: RefreshFragment<FragmentMessageReportBinding, MessageReportViewModel>() {

    /**
     * False until the first onResume finishes, so the first resume does not reload data on top of
     * initData.
     */
    private var hasResumed = false

    override fun getLayoutId(): Int = R.layout.fragment_message_report

    override fun initData() {
        loadInitialData()
    }

    override fun initObserve() {
        viewModel?.tabLive?.observe(this) {
            // The first and last entries of the tab's option list form the pair; a one-entry list
            // gives the same value for both, and a missing tab gives null for both.
            val firstSelect = viewModel?.options?.getOrNull(it)?.firstOrNull()
            val secondSelect = viewModel?.options?.getOrNull(it)?.lastOrNull()

            val isFirstSame = viewModel?.firstSelected == firstSelect
            val isSecondSame = viewModel?.secondSelected == secondSelect

            // A repeated emission with an unchanged pair does nothing, so the same tab does not
            // trigger a second refresh.
            if (!isFirstSame || !isSecondSame) {
                viewModel?.firstSelected = firstSelect
                viewModel?.secondSelected = secondSelect
                refreshData2()
            }
        }

        viewModel?.listLive?.observe(this) {
            // Every list emission schedules a jump back to the top 2000 ms later, posted on the
            // RecyclerView.
            binding?.rvReport?.postDelayed({
                binding?.rvReport?.scrollToPosition(0)
            }, 2000)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The MarketViewModel comes from the parent fragment's scope, so this fragment shares it
        // with the parent rather than creating its own.
        viewModel?.marketViewModel = ViewModels.getFragmentViewModel(parentFragment, MarketViewModel::class.java)
    }

    override fun initView() {

        binding?.setViewModel(viewModel)

        // The register view is visible only while logged out; onVisibleChanged applies the same
        // rule again.
        binding?.vRegister?.visibility = if (!UserUtils.isLogin()) View.VISIBLE else View.GONE

        binding?.tvGroupName?.text = StockUtils.stockGroupName

        binding?.tvGroupName?.setOnClickListener {
            // Both callbacks dismiss the loading dialog, but the group dialog is shown only when
            // groups arrive.
            OptionalStockUtils.getStockGroups(object : DataCallback<List<StockGroupBean>?> {
                override fun onError(errorMessage: String) {
                    DialogUtils.dismissLoading()
                }

                override fun onResp(t: List<StockGroupBean>?) {
                    DialogUtils.dismissLoading()

                    //显示自选股弹框
                    GroupSelectDialog.show(context, "我的股票分组", t, "编辑分组", { position, resp ->
                        if (resp != null) {
                            // The chosen group becomes the global StockUtils selection; sum
                            // becomes null if it is not a number, and the label and data are
                            // refreshed to match.
                            StockUtils.stockGroupId = resp.groupId
                            StockUtils.stockGroupName = resp.groupName
                            StockUtils.stockGroupType = resp.groupClass
                            StockUtils.stockGroupSort = resp.sum?.toIntOrNull()

                            binding?.tvGroupName?.text = StockUtils.stockGroupName

                            refreshData2()
                        }
                    }, null) {
                        // The trailing lambda opens the group activity with type -1 in its bundle.
                        val bundle = Bundle()
                        bundle.putInt("Optional_Funds_Group_Type", -1)
                        Router.openRouteWithBundle("/module_optional/OptionalFundsGroupActivity", bundle)
                    }
                }
            })
        }

        binding?.vSearch?.setOnClickListener {
            Router.openRoute("/module_market/StockMarketSearchActivity")
        }

        binding?.vRegister?.setOnClickListener {
            UserUtils.showRegisterDialog(context)
        }

        binding?.rvReport?.run {
            val adapter = SimpleViewTypeAdapter(context,
                    object : SimpleViewTypeAdapter.ItemTypeSelector<StockReportBean> {
                        override fun selectViewType(itemData: StockReportBean): Int {
                            // An item with no itemType falls back to 0x990, the one view type
                            // bound to item_message_report below.
                            return itemData.itemType ?: 0x990
                        }
                    },
                    object : DiffUtil.ItemCallback<StockReportBean>() {
                        override fun areItemsTheSame(oldItem: StockReportBean, newItem: StockReportBean): Boolean {
                            // Items are matched by sec_id, and their contents are compared with
                            // equals, so any changed field rebinds the row.
                            return oldItem.sec_id == newItem.sec_id
                        }

                        override fun areContentsTheSame(oldItem: StockReportBean, newItem: StockReportBean): Boolean {
                            if (oldItem == newItem) {
                                return true
                            }
                            return false
                        }
                    })

            adapter.addBinding(0x990, R.layout.item_message_report, BR.item, ItemMessageReportBinding::class.java)

            adapter.setOnBind { binding, data: StockReportBean?, _, _ ->
                if (binding is ItemMessageReportBinding) {
                    // The click records the report as read only while the red dot is still
                    // visible, so the stored time is written once per displayed dot.
                    binding.vContent.setOnClickListener {
                        // Hide the unread marker and store the report time for this item
                        if (binding.vRed.visibility == View.VISIBLE) {
                            binding.vRed.visibility = View.GONE

                            // The key joins sec_id with both current selections, e.g. sec_id
                            // 600000 with selections a and b gives "600000_a_b". This lets the
                            // same stock keep a separate read time per option pair.
                            SPUtils.getInstance("sp_opt_report_red_time_millis").put(
                                    "${data?.sec_id}_" +
                                            "${viewModel?.firstSelected}_" +
                                            "${viewModel?.secondSelected}",
                                    TimeUtils.string2Millis(data?.org_date)
                            )
                        }

                        // MessageReportUrl is filled with sec_id and then sec_name, and tab 1 adds
                        // "&tab=4" to the URL.
                        val url = String.format(AppConfig.MessageReportUrl,
                                data?.sec_id, data?.sec_name)

                        Router.openHtml(url + if (viewModel?.tabLive?.value == 1) "&tab=4" else "")
                    }

                    binding.tvStock.setOnClickListener {
                        StockNavigator.go2StockDetail2(data?.sec_name, data?.sec_id)
                    }

                } else if (binding is ItemFootViewBinding) {
                    // Tapping the footer opens the same search screen as vSearch.
                    binding.root.setOnClickListener {
                        Router.openRoute("/module_market/StockMarketSearchActivity")
                    }
                }
            }

            setAdapter(adapter)

            addItemDecoration(CenterItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDivider(R.color.c_F2F2F2, SizeUtils.dpToPx(0.5f), 15f, 15f)
            })
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun onResume() {
        super.onResume()
        // The reload runs only on later resumes, and only when this fragment's activity is the
        // sole one in the activity list.
        if (hasResumed && ActivityUtils.getActivityList().size == 1) {
            initData()
        }
        hasResumed = true
    }

    override fun onVisibleChanged(isVisible: Boolean) {
        binding?.vRegister?.visibility = if (!UserUtils.isLogin()) View.VISIBLE else View.GONE
        // The data is refreshed on every visibility change, whether the fragment is being shown or
        // hidden.
        refreshData2()
    }

    /**
     * The list loads one page only and relies on pull-to-refresh.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun isUseEventBus(): Boolean = true

}
