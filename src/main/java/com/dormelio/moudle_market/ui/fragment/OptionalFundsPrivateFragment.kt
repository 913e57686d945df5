/*
 * Shows the signed-in user's private-fund watchlist as a pull-to-refresh list, with group
 * switching, two sort tabs and per-fund long-press actions. Loading runs through refreshData,
 * which asks the view model for the group data, or resets the groups when logged out. The view
 * model's listData then reaches the adapter through the observer in initObserve. The sort tabs
 * write sortField and then sortOrder on the view model, and the sortOrder observer redraws both
 * tab icons from that pair. Opening a fund or adding one first needs a login and then a positive
 * investor-auth check through runIfAuthorized.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.facebook.stetho.common.LogUtil
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.lib_common.view.dialog.AuthInvestorsDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmOptionalFundsPrivateBinding
import com.dormelio.moudle_market.databinding.ItemOptFundsAddBinding
import com.dormelio.moudle_market.databinding.ItemOptFundsPrivateBinding
import com.dormelio.moudle_market.ui.dialog.FundsPublicGroupSwitchDialog
import com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM
import com.dormelio.zt_new_common.bean.PrivateProductBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.extension.findViewAt
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.dialog.LongClickBlackDialog
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import binding.BR
import config.AppConfig
import bus.EventBus
import app.ext.LoginUtils
import app.ext.SizeUtils
import app.ext.openHtml
import app.ext.openRouteWithBundle
import app.ext.trackFragmentEvent
import app.ext.trackViewEvent

class OptionalFundsPrivateFragment : RefreshFragment<FmOptionalFundsPrivateBinding, OptionalFundsPrivateVM>() {

    /**
     * Built in initView, so a submitList before then is skipped by the safe call.
     */
    private var productAdapter: SimpleViewTypeAdapter<PrivateProductBean.PrivateProduct>? = null

    override fun getLayoutId(): Int = R.layout.fm_optional_funds_private

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.statusLayout
    }

    override fun initViewModels() {
    }

    override fun initObserve() {
        viewModel?.listData?.observe(this) { productList ->
            productAdapter?.submitList(productList)
            // Only a first-page result jumps back to the top, so appended pages keep the user's
            // scroll position.
            if (viewModel?.getCurrentPage() == 1) {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }

        viewModel?.groupIndex?.observe(this) { index ->
            stateViewModel!!.limit.value = viewModel?.groups?.value?.get(index ?: 0)?.groupId ?: 0
        }

        viewModel?.sortOrder?.observe(this) { order ->
            when (viewModel?.sortField?.value) {
                "nav" -> {
                    binding?.let {
                        it.navSortIcon.setImageResource(sortIconFor(order))
                        it.returnSortIcon.setImageResource(R.mipmap.img_sort_normal)
                    }
                }
                "y1_return" -> {
                    binding?.let {
                        it.navSortIcon.setImageResource(R.mipmap.img_sort_normal)
                        it.returnSortIcon.setImageResource(sortIconFor(order))
                    }
                }
                else -> {
                    binding?.let {
                        it.navSortIcon.setImageResource(R.mipmap.img_sort_normal)
                        it.returnSortIcon.setImageResource(R.mipmap.img_sort_normal)
                    }
                }
            }
        }

        stateViewModel?.uploaded?.observe(this) { ensured ->
            if (ensured == null) {
                EventBus.queryAuthState { }
                return@observe
            }
            reloadData()
        }
    }

    override fun initView() {
        binding?.viewModel = viewModel

        binding?.recyclerView?.let { recyclerView ->
            val adapter = SimpleViewTypeAdapter<PrivateProductBean.PrivateProduct>(
                recyclerView.context,
                ItemTypeResolver(),
                DiffUtils.getInstance().createDiff(PrivateProductBean.PrivateProduct::class.java)
            )
            // View type 1 is the add row and 0 is the fund row, matching the itemType values
            // returned by ItemTypeResolver. The tracking event fires whether or not the auth check
            // passes.
            adapter.addBindingWithListeners(1, R.layout.item_opt_funds_add, BR.item, ItemOptFundsAddBinding::class.java, { _, _ ->
                runIfAuthorized {
                    openHtml(AppConfig.getPrivateFundUrl())
                }
                recyclerView.trackViewEvent("A020301", "添加基金")
            }, null)
            adapter.addBindingWithListeners(0, R.layout.item_opt_funds_private, BR.item, ItemOptFundsPrivateBinding::class.java, { p, _ ->
                runIfAuthorized {
                    openHtml(String.format(AppConfig.getFundDetailFormat(), p.fund_id))
                }
            }, { p, pos ->
                val tmpLocation = IntArray(2)
                recyclerView.findViewAt(pos)?.getLocationOnScreen(tmpLocation)
                // The dialog is placed 36dp above the row's top edge. If dpToPx(36) gives 108 and
                // the row sits at y=800, halfHeight is 692.
                val halfHeight = tmpLocation[1] - SizeUtils.dpToPx(36)
                // These labels must match the strings that LongClickOptionListener.onOptionClick
                // compares against exactly, or the tap does nothing.
                val options = listOf("置顶", "删除", "移动分组", "批量操作")
                LongClickBlackDialog(options, halfHeight, LongClickOptionListener(this, p)).showDialog(hostActivity)
            })
            adapter.setOnBindItem { binding, p, holder, pos ->
                if (binding is ItemOptFundsPrivateBinding) {
                    binding.viewModel = viewModel
                    binding.stateViewModel = stateViewModel
                }
            }
            productAdapter = adapter
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(CenterItemDecoration(recyclerView.context, RecyclerView.VERTICAL).apply {
                setStyle(R.color.c_F2F2F2, 1, 15f, 15f)
            })
        }

        binding?.editGroupButton?.setOnClickListener {
            // A new dialog is built on every tap from the current group list.
            getGroupSwitchDialog().apply {
                cancelText = "编辑分组"
                listener = object : FundsPublicGroupSwitchDialog.OnSwitchListener {
                    override fun onSwitch(position: Int, group: FundsGroupBean) {
                        this@OptionalFundsPrivateFragment.viewModel?.setGroupIndex(position)
                    }

                    override fun onCancel() {
                        // Because cancelText is relabelled, the cancel button opens group
                        // management with type 1 after a login check.
                        LoginUtils.runIfLoggedInFragment(this@apply) {
                            openRouteWithBundle("/module_optional/OptionalFundsGroupActivity", Bundle().apply {
                                putInt("Optional_Funds_Group_Type", 1)
                            })
                        }
                    }
                }
                showDialog(hostActivity)
            }
        }

        binding?.navButton?.setOnClickListener {
            onSortTabClicked("nav")
        }
        binding?.returnButton?.setOnClickListener {
            onSortTabClicked("y1_return")
        }

        binding?.addFundButton?.setOnClickListener {
            // Same gated flow and tracking as the add row in the list.
            runIfAuthorized {
                openHtml(AppConfig.getPrivateFundUrl())
            }
            this.trackFragmentEvent("A020301", "添加基金")
        }

        binding?.logoutButton?.setOnClickListener {
            if (!UserUtils.isLogin()) {
                UserUtils.logout()
            }
        }
    }

    private class ItemTypeResolver : SimpleViewTypeAdapter.ItemTypeSelector<PrivateProductBean.PrivateProduct> {
        override fun selectViewType(itemData: PrivateProductBean.PrivateProduct): Int {
            return itemData.itemType
        }
    }

    private class LongClickOptionListener(
        private val fragment: OptionalFundsPrivateFragment,
        private val product: PrivateProductBean.PrivateProduct
    ) : LongClickBlackDialog.OnOptionClickListener {
        override fun onOptionClick(option: String) {
            // Any label not listed here is ignored.
            when (option) {
                "置顶" -> {
                    fragment.viewModel?.moveTopFund(product)
                }

                "删除" -> {
                    fragment.viewModel?.delFund(product)
                }

                "移动分组" -> {
                    // A fresh group dialog whose selection moves this product instead of switching
                    // the visible group.
                    fragment.getGroupSwitchDialog().apply {
                        cancelText = "取消"
                        listener = MoveGroupCallback(fragment, product)
                        showDialog(fragment.hostActivity)
                    }
                }

                "批量操作" -> {
                    openRouteWithBundle("/module_optional/OptionalFundsPrivateEditActivity", Bundle().apply {
                        // groupIndex is added only when it is non-null.
                        fragment.viewModel?.groupIndex?.value?.let { putInt("groupIndex", it) }
                    })
                }
            }
        }
    }

    private class MoveGroupCallback(
        private val fragment: OptionalFundsPrivateFragment,
        private val product: PrivateProductBean.PrivateProduct
    ) : FundsPublicGroupSwitchDialog.OnSwitchListener {
        override fun onSwitch(position: Int, group: FundsGroupBean) {
            // fund_id is sent as a string alongside the chosen group's id.
            fragment.viewModel?.moveFund(product.fund_id.toString(), group.groupId)
        }

        override fun onCancel() {
        }
    }

    // Selecting a new tab sorts descending; tapping the active tab goes descending -> ascending -> unsorted.
    private fun onSortTabClicked(sortType: String) {
        // Taps while logged out change no sort state and trigger no refresh.
        if (!UserUtils.isLogin()) {
            return
        }
        if (viewModel?.sortField?.value == sortType) {
            // Example: with no sort active, tapping nav sets ("nav", -1). A second tap gives 1,
            // and a third clears both to null. If the same field is active with an order that is
            // neither -1 nor 1, nothing changes, but the data is still refreshed.
            when (viewModel?.sortOrder?.value) {
                -1 -> {
                    viewModel?.sortOrder?.value = 1
                }

                1 -> {
                    viewModel?.sortField?.value = null
                    viewModel?.sortOrder?.value = null
                }
            }
        } else {
            viewModel?.sortField?.value = sortType
            viewModel?.sortOrder?.value = -1
        }
        // The refresh goes through refreshData, which reloads the groups rather than the list
        // directly.
        refreshData()
    }

    private fun sortIconFor(order: Int?): Int {
        return when (order) {
            // 1 shows the up icon, -1 the down icon, and null or anything else the neutral icon.
            1 -> R.mipmap.img_sort_up
            -1 -> R.mipmap.img_sort_down
            else -> R.mipmap.img_sort_normal
        }
    }

    private fun runIfAuthorized(callback: () -> Unit) {
        // There are two gates: login or registration first, then the auth state. A negative auth
        // result shows the investor dialog instead of running callback.
        LoginUtils.runIfLoggedInOrRegister(hostActivity) {
            EventBus.queryAuthState {
                if (it) {
                    callback()
                } else {
                    createAuthDialog().showDialog(hostActivity)
                }
            }
        }
    }

    private fun createAuthDialog(): AuthInvestorsDialog {
        return AuthInvestorsDialog().apply {
            authListener = object : AuthInvestorsDialog.OnAuthListener {
                override fun onConfirm() {
                    // Confirming only flags the view model to refresh; the original callback is
                    // not run again.
                    this@OptionalFundsPrivateFragment.viewModel?.setNeedRefresh(true)
                }
            }
        }
    }

    override fun refreshData() {
        LogUtil.d(javaClass.simpleName, "refreshData() called")
        if (UserUtils.isLogin()) {
            // Logged-out users get their groups reset instead of fetched.
            viewModel?.getFundsGroupData()
        } else {
            viewModel?.resetGroups()
        }
    }

    override fun onResume() {
        super.onResume()
        // The login state is pushed into the view model before every refresh, so a login or logout
        // done elsewhere shows up on return.
        viewModel?.loginState?.value = UserUtils.isLogin()
        refreshData()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        viewModel?.loginState?.value = UserUtils.isLogin()
        // The visibility flag is forwarded to EventBus, and the data refreshes whether the
        // fragment became visible or hidden.
        EventBus.dispatch(visible)
        refreshData()
    }

    private fun getGroupSwitchDialog(): FundsPublicGroupSwitchDialog {
        // Returns a new dialog on each call, so settings from one use do not carry over to the
        // next.
        return buildGroupDialog()
    }

    private fun buildGroupDialog(): FundsPublicGroupSwitchDialog {
        // toMutableList hands the dialog its own copy of the groups, so its edits do not touch the
        // view model's list. A null groups value passes null.
        return FundsPublicGroupSwitchDialog(viewModel?.groups?.value?.toMutableList())
    }
}
