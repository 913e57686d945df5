/*
 * Shows a signed-in user's public fund watchlist as a refreshable list with two row kinds: an
 * add-fund row and a fund row. Resume and login changes go through reloadData, which either loads
 * fund groups from OptionalFundsPublicVM or resets them. Observers turn the selected group index
 * into stateViewModel.offset and the sort order into header icons. Header taps cycle sortField and
 * sortOrder before reloading. Group dialogs are built from the view model's current groups, and
 * long-press options call view-model operations or open other routes.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import app.ext.LoginUtils
import app.ext.SizeUtils
import app.ext.openHtml
import app.ext.openRouteWithBundle
import app.ext.trackFragmentEvent
import app.ext.trackViewEvent
import binding.BR
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmOptionalFundsPublicBinding
import com.dormelio.moudle_market.databinding.ItemOptFundsAddBinding
import com.dormelio.moudle_market.databinding.ItemOptFundsPublicBinding
import com.dormelio.moudle_market.model.FundsPublicBean
import com.dormelio.moudle_market.ui.dialog.FundsPublicGroupSwitchDialog
import com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.extension.findViewAt
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.dialog.LongClickBlackDialog
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import config.AppConfig

@StabilityInferred(parameters = 1)
class OptionalFundsPublicFragment :
    RefreshFragment<FmOptionalFundsPublicBinding, OptionalFundsPublicVM>() {
    /**
     * Both the refresh layout and the status layout resolve to null until the binding exists.
     */
    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout
    override fun createStatusLayout(): XLayout? = binding?.statusLayout
    override fun getLayoutId(): Int {
        return R.layout.fm_optional_funds_public
    }

    /**
     * Only the last trading date loads here; groups load in reloadData, which onResume calls.
     */
    override fun initData() {
        viewModel?.loadLastTradingDate()
    }

    override fun initObserve() {
        viewModel?.groupIndex?.observe(this, Observer {
            // Turns the selected index into that group's _id; for example, index 2 with group ids
            // [5, 8, 11] sets offset to 11. A null index counts as 0, and a null group list gives
            // 0.
            stateViewModel.offset.value = viewModel?.groups?.value?.get(it ?: 0)?._id ?: 0
        })

        viewModel?.sortOrder?.observe(this, Observer {
            // This observer fires only when sortOrder changes, so sortField must be set before
            // sortOrder for the icons to match. Any field value other than these three leaves both
            // icons unchanged.
            when (viewModel?.sortField?.value) {
                "chg_rate_nav" -> {
                    binding?.navSortIcon?.setImageResource(getSortIconRes(it))
                    binding?.favorRateSortIcon?.setImageResource(R.mipmap.img_sort_normal)
                }

                "favor_rate" -> {
                    binding?.navSortIcon?.setImageResource(R.mipmap.img_sort_normal)
                    binding?.favorRateSortIcon?.setImageResource(getSortIconRes(it))
                }

                "sort" -> {
                    binding?.navSortIcon?.setImageResource(R.mipmap.img_sort_normal)
                    binding?.favorRateSortIcon?.setImageResource(R.mipmap.img_sort_normal)
                }
            }
        })
    }

    /**
     * Each read builds a new dialog from the latest groups, so callers keep one local reference
     * while they configure and show it.
     */
    private val groupSwitchDialog: FundsPublicGroupSwitchDialog
        get() = createGroupSwitchDialog()

    override fun initView() {
        binding?.setVm(viewModel)
        binding?.recyclerView?.apply {
            // Row layouts are chosen by FundsItemTypeResolver, and list updates are diffed as
            // FundsPublicBean.
            val adapter = SimpleViewTypeAdapter(
                context,
                FundsItemTypeResolver(),
                DiffUtils.getInstance().createDiff(FundsPublicBean::class.java)
            )
            // View type 1 is the add-fund row. Opening the page requires login, but the tracking
            // event is sent either way.
            adapter.addBindingWithListeners(
                1,
                R.layout.item_opt_funds_add,
                BR.item,
                ItemOptFundsAddBinding::class.java,
                BaseDataBindingAdapter.OnItemClickListener<FundsPublicBean> { _, _ ->
                    LoginUtils.runIfLoggedInFragment(this@OptionalFundsPublicFragment) {
                        openHtml(AppConfig.addFundUrl())
                    }
                    view?.trackViewEvent("A020201", "添加基金")
                },
                null
            )
            // View type 0 is a fund row; a click opens the detail URL built from the format string
            // and fund_id.
            adapter.addBindingWithListeners(
                0,
                R.layout.item_opt_funds_public,
                BR.item,
                ItemOptFundsPublicBinding::class.java,
                BaseDataBindingAdapter.OnItemClickListener<FundsPublicBean> { bean, _ ->
                    openHtml(String.format(AppConfig.fundDetailUrlFormat(), bean.fund_id))
                },
                BaseDataBindingAdapter.OnItemLongClickListener<FundsPublicBean> { bean, position ->
                    val location = IntArray(2)
                    // If the row view is not found, location stays {0, 0} and y becomes negative.
                    findViewAt(position)?.getLocationOnScreen(location)
                    // show the menu just above the pressed item
                    val y = location[1] - SizeUtils.dp2px(36)
                    val options = listOf("置顶", "删除", "移动分组", "批量操作")
                    // The option labels also serve as keys in the when below, so a label edited in
                    // the list must be edited there too.
                    LongClickBlackDialog(options, y, object : LongClickBlackDialog.OnOptionClickListener {
                        override fun onOptionClick(option: String) {
                            when (option) {
                                "删除" -> viewModel?.deleteFund(bean)
                                "置顶" -> viewModel?.moveToTop(bean)
                                "批量操作" -> {
                                    val bundle = Bundle()
                                    // groupIndex goes into the bundle only when it is non-null.
                                    viewModel?.groupIndex?.value?.let { bundle.putInt("groupIndex", it) }
                                    openRouteWithBundle("/module_optional/OptionalFundsEditActivity", bundle)
                                }

                                "移动分组" -> {
                                    val dialog = groupSwitchDialog
                                    dialog.cancelText = "取消"
                                    dialog.listener = (object : FundsPublicGroupSwitchDialog.OnSwitchListener {
                                        override fun onSwitch(pos: Int, value: FundsGroupBean) {
                                            // The fund id is sent as a string, and the target
                                            // group is the _id of the group picked in the dialog.
                                            viewModel?.moveFund(bean.fund_id.toString(), value._id)
                                        }

                                        override fun onCancel() {}
                                    })
                                    dialog.showDialog(hostActivity)
                                }
                            }
                        }
                    }).showDialog(hostActivity)
                }
            )
            this.adapter = adapter
            addItemDecoration(CenterItemDecoration(context, 1).apply {
                setDividerStyle(R.color.c_F2F2F2, 1, 15.0f, 15.0f)
            })
        }

        binding?.groupEdit?.setOnClickListener {
            val dialog = groupSwitchDialog
            // Here the cancel button becomes a group-editing entry, so onCancel opens the group
            // activity with type 2 instead of just closing.
            dialog.cancelText = "编辑分组"
            dialog.listener = (object : FundsPublicGroupSwitchDialog.OnSwitchListener {
                override fun onCancel() {
                    LoginUtils.runIfLoggedInFragment(dialog) {
                        val bundle = Bundle().apply {
                            putInt("Optional_Funds_Group_Type", 2)
                        }
                        openRouteWithBundle("/module_optional/OptionalFundsGroupActivity", bundle)
                    }
                }

                override fun onSwitch(pos: Int, value: FundsGroupBean) {
                    // Picking a group only records its position; the groupIndex observer derives
                    // the offset from it.
                    viewModel?.selectGroup(pos)
                }
            })
            dialog.showDialog(hostActivity)
        }

        binding?.navSort?.setOnClickListener {
            toggleSortOption("chg_rate_nav")
        }
        binding?.favorRateSort?.setOnClickListener {
            toggleSortOption("favor_rate")
        }

        binding?.addFund?.setOnClickListener {
            LoginUtils.runIfLoggedInFragment(this) {
                openHtml(AppConfig.addFundUrl())
            }
            this.trackFragmentEvent("A020201", "添加基金")
        }

        binding?.loginLayout?.setOnClickListener {
            if (!UserUtils.isLogin()) {
                UserUtils.logout()
            }
        }
    }

    // cycles a column through -1, then 1, then back to the default "sort" order
    private fun toggleSortOption(option: String) {
        // Logged-out users cannot sort; the tap is ignored and nothing reloads.
        if (!UserUtils.isLogin()) return

        val oldOption = viewModel?.sortField?.value
        // Tracing three taps on the nav column: the first sets the field to chg_rate_nav with
        // order -1, the second sets order 1, and the third restores field "sort" with order null.
        // If the order is null on the same field, no branch matches, but data still reloads.
        if (oldOption == option) {
            when (viewModel?.sortOrder?.value) {
                1 -> {
                    // The field must change before the order is cleared, so the observer sees
                    // "sort" and resets both icons.
                    viewModel?.sortField?.value = "sort"
                    viewModel?.sortOrder?.value = null
                }

                -1 -> {
                    viewModel?.sortOrder?.value = 1
                }
            }
        } else {
            viewModel?.sortField?.value = option
            viewModel?.sortOrder?.value = -1
        }
        reloadData()
    }

    private fun createGroupSwitchDialog(): FundsPublicGroupSwitchDialog {
        // The groups are copied into a mutable list; if no groups are loaded, the dialog gets
        // null.
        return FundsPublicGroupSwitchDialog(viewModel?.groups?.value?.toMutableList())
    }

    override fun onResume() {
        super.onResume()
        // Login may have changed on another screen, so the state is read again on each resume.
        viewModel?.loginState?.value = UserUtils.isLogin()
        reloadData()
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        viewModel?.loginState?.value = isLogin
        reloadData()
    }

    /**
     * Paging is off, so each load replaces the whole list.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun reloadData() {
        // Logged-in users get their groups loaded; otherwise the groups are reset.
        if (UserUtils.isLogin()) {
            viewModel?.loadFundsGroups()
        } else {
            viewModel?.resetGroups()
        }
    }

    class FundsItemTypeResolver :
        SimpleViewTypeAdapter.ItemTypeSelector<FundsPublicBean> {
        override fun selectViewType(itemData: FundsPublicBean): Int {
            // A null itemType falls back to 0, the fund-row layout.
            return itemData.itemType ?: 0
        }
    }

    companion object {
        private fun getSortIconRes(it: Int?): Int {
            // Only 1 gives the up icon; -1, null and any other value give the down icon. The
            // "sort" field never reaches this method.
            return when (it) {
                1 -> {
                    R.mipmap.img_sort_up
                }

                else -> {
                    R.mipmap.img_sort_down
                }
            }
        }
    }
}
