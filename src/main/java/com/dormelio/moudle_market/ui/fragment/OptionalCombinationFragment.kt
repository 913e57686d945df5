/*
 * Shows a list of combination records with a sort picker, a long-press menu and an optional
 * add-combination row, and can also serve as a picker that returns a record to its host.
 * `newInstance` packs `fromType` and `isEditor` into arguments, and `readArguments` unpacks them.
 * `readArguments` also saves the shared `taskStatus` into `lastStatus`, and when `fromType` is 2
 * it resets `taskStatus` to 0. `onDestroy` writes `lastStatus` back. `initView` builds a two-type
 * adapter whose clicks either post the record to `stateViewModel` or open its detail.
 * `initObserve` turns state changes into sort icons, data reloads and the date label.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.bean.CombinationRecords
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.lib_common.view.dialog.CreateCombinationDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.CombinationItemLayoutBinding
import com.dormelio.moudle_market.databinding.FragmentCombinationBinding
import com.dormelio.moudle_market.databinding.ItemOptFundsAddBinding
import com.dormelio.moudle_market.viewmodel.CombinationViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.extension.findViewAt
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.dialog.LongClickBlackDialog
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.LoginUtils
import app.ext.SizeUtils
import app.ext.formatTimestamp
import app.ext.openRouteWithBundle
import app.ext.parseTimestamp
import app.ext.setValueIfChanged
import combination.CombinationNavigator
import binding.BR
import resource.ResourceUtils

class OptionalCombinationFragment :
    RefreshFragment<FragmentCombinationBinding, CombinationViewModel>() {
    companion object {
        /**
         * A null `isEditor` is stored as false. `fromType` 1 adds the add-combination row.
         * `fromType` 2 hides the icon, disables the sort picker and resets `taskStatus` to 0 while
         * the fragment lives.
         */
        fun newInstance(fromType: Int, isEditor: Boolean?) =
            OptionalCombinationFragment().apply {
                arguments = Bundle().apply {
                    putInt("from_type", fromType)
                    putBoolean("is_editor", isEditor ?: false)
                }
            }
    }

    /**
     * 是否是编辑模式从编辑模式下选择返回 true 正常点击进入跳转
     */
    private var isEditor: Boolean? = false

    /**
     * 判断是哪个页面进来默认为1
     */
    private var fromType: Int? = 1

    /**
     * 上一次选择的状态
     */
    private var lastStatus = 0

    override fun getLayoutId() = R.layout.fragment_combination

    /**
     * Both sort-state observers use the same mapping: 1 gives the up icon, -1 the down icon, and
     * any other value, including 0 or null, gives the normal icon.
     */
    override fun initObserve() {
        viewModel?.dayReturnState?.observe(this, Observer {
            viewModel?.sortIcon?.postValue(
                when (it) {
                    1 -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_up)
                    -1 -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_down)
                    else -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_normal)
                }
            )
        })
        viewModel?.followerReturnState?.observe(this, Observer {
            viewModel?.returnIcon?.postValue(
                when (it) {
                    1 -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_up)
                    -1 -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_down)
                    else -> ResourceUtils.getDrawable(com.dormelio.common.R.mipmap.img_sort_normal)
                }
            )
        })
        // Changing the status filter or the `signed` state reloads the list, so the sort dialog
        // only has to write `taskStatus`.
        stateViewModel?.taskStatus?.observe(this, Observer {
            viewModel?.loadData()
        })
        stateViewModel.signed.observe(this, Observer {
            viewModel?.loadData()
        })
        // Records whose `statistic_date` cannot be parsed count as 0L. If every record fails to
        // parse, max is 0 and the label shows "--". The label also shows "--" when the user is not
        // logged in.
        viewModel?.listData?.observe(this, Observer {
            // 取列表中最新的统计日期
            val latestUpdateTime = it.map {
                it.statistic_date.parseTimestamp() ?: 0L
            }
            val max = latestUpdateTime.maxOrNull()
            viewModel?.sortLabel?.value = if (UserUtils.isLogin()
                && max != 0L
            ) max.formatTimestamp(
                "yyyy-MM-dd"
            ) else "--"
        })
    }

    override fun initView() {
        binding?.viewModel = viewModel
        binding?.stateViewModel = stateViewModel
        binding?.recyclerView?.let { recyclerView ->
            val adapter = SimpleViewTypeAdapter<CombinationRecords>(
                this.hostActivity,
                object : SimpleViewTypeAdapter.ItemTypeSelector<CombinationRecords> {
                    // Records with a null `itemType` are drawn as type 1, the normal row. Type 0
                    // is the add row, which is registered only when `fromType` is 1.
                    override fun selectViewType(itemData: CombinationRecords): Int {
                        return itemData.itemType ?: 1
                    }
                }, com.dormelio.lib_common.utils.DiffUtils.getInstance()
                    .getRefreshDiff(CombinationRecords::class.java)
            ).apply {
                // RecyclerView自定义Item
                addBindingWithListeners(
                    1, R.layout.combination_item_layout, BR.item,
                    CombinationItemLayoutBinding::class.java,
                    { records, i ->
                        // 编辑模式返回数据不跳转
                        if (isEditor == true) {
                            // In editor mode the tapped record goes back through the shared
                            // `stateViewModel`, and the host activity closes instead of opening a
                            // detail page.
                            stateViewModel.combinationRecords.postValue(records)
                            hostActivity.finish()
                        } else {
                            // Opens the detail page using the match, portfolio, account, classify,
                            // source and group fields of the tapped record.
                            CombinationNavigator.openCombinationDetail(
                                records?.match_status,
                                records?.source_match_id,
                                records?.portfolio_id,
                                records?.source_portfolio_id,
                                mAccountID = records.account_id,
                                mCategory = records.classify,
                                type = records.source,
                                mGroupType = records.group_id
                            )
                        }
                    },
                    { itemData, i ->
                        // 长按弹出浮层菜单
                        // 获取长按的 item View 的位置
                        val location = IntArray(2)
                        // If no view is found at position i, location stays [0, 0], and the menu
                        // offset below is computed from 0.
                        binding?.recyclerView?.findViewAt(i)?.run {
                            getLocationOnScreen(location)
                        }
                        // 菜单在 item 上方显示的纵向位置
                        val bottomMenu =
                            location[1] - SizeUtils.dpToPx(36)

                        LongClickBlackDialog(listOf("置顶", "调整顺序"), bottomMenu,
                            object : LongClickBlackDialog.OnMenuItemSelectedListener {
                                override fun onMenuItemSelected(option: String) {
                                    // The option text is compared with the same literals passed to
                                    // the dialog, so renaming a menu entry means changing both
                                    // places.
                                    if (option == "置顶") {
                                        viewModel?.moveToTop(itemData)
                                    } else if (option == "调整顺序") {
                                        // The reorder screen gets the current status filter, or 0
                                        // when `taskStatus` has no value yet.
                                        val bundle = Bundle()
                                        bundle.putInt(
                                            "/module_optional/OptionalCombinationEditActivity_Type",
                                            stateViewModel.taskStatus.value ?: 0
                                        )
                                        openRouteWithBundle("/module_optional/OptionalCombinationEditActivity", bundle)
                                    }
                                }
                            }).showDialog(hostActivity)
                    }
                )
                // 决策组合页面新建组合按钮
                if (fromType == 1) {
                    // View type 0 matches what `selectViewType` returns for add-row items. Without
                    // this registration, those items would have no layout.
                    addBinding(
                        0,
                        R.layout.item_opt_funds_add,
                        BR.item,
                        ItemOptFundsAddBinding::class.java
                    )
                }
                // One bind listener serves both view types, so it branches on the concrete binding
                // class.
                setOnBindListener { binding: ViewDataBinding?, records: CombinationRecords?, holder: RecyclerView.ViewHolder?, position: Int ->
                    binding?.run {
                        if (this is ItemOptFundsAddBinding) {
                            this.addText.text = "添加组合"
                            // 添加组合click
                            this.addText.setOnClickListener {
                                val value = this@OptionalCombinationFragment.stateViewModel.taskStatus.value
                                // With status 1 the add button opens the community deal screen.
                                // Any other status requires login or registration before the
                                // create dialog appears.
                                if (value != null && value == 1) {
                                    ARouter.getInstance().build("/module_community/CommunityDealAct").navigation()
                                } else {
                                    LoginUtils.runIfLoggedInOrRegister(activity) {
                                        CreateCombinationDialog().showDialog(hostActivity)
                                    }
                                }
                            }
                        } else if (this is CombinationItemLayoutBinding) {
                            // Record rows get the shared `stateViewModel` so their layout can bind
                            // to the current status.
                            this.stateViewModel = this@OptionalCombinationFragment.stateViewModel
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
            // 编辑模式隐藏图标
            if (fromType == 2) {
                // Hides the icon only in mode 2.
                binding?.icon?.visibility = View.GONE
            }
            val itemDecoration = CenterItemDecoration(recyclerView.context, LinearLayout.VERTICAL, 0, 0)
            // Draws a 0.5dp divider line between rows.
            itemDecoration.setDivider(R.color.c_F2F2F2, SizeUtils.dpToPx(0.5f))
            recyclerView.addItemDecoration(itemDecoration)
        }
        binding?.sortView?.setOnClickListener {
            // 编辑模式不需要排序
            if (fromType == 2) return@setOnClickListener
            viewModel?.tabTitles?.let {
                OptionsDialog(
                    it.toTypedArray(),
                    textSize = 16f,
                    textColor = 0xFF666666.toInt(),
                    showCancel = false
                )
                    .apply {
                        // The selected index becomes the new `taskStatus`. The `taskStatus`
                        // observer in `initObserve` then reloads the list.
                        setOnOptionSelectedListener { _: String, i: Int ->
                            stateViewModel?.taskStatus?.setValueIfChanged(i)
                        }
                    }
                    .showDialog(hostActivity)
            }

        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    /**
     * Left empty because loading is driven by `onResume` and the observers.
     */
    override fun lazyLoad() {
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.statusLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the status saved in `readArguments`, undoing the switch to 0 done for mode 2 so
        // the shared filter returns to what it was before.
        stateViewModel?.taskStatus?.setValueIfChanged(lastStatus)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, which also picks up changes made on the detail
        // or reorder screens.
        viewModel?.loadData()
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // Bundle getters return 0 and false for missing keys, but `newInstance` always writes both
        // keys.
        fromType = arguments.getInt("from_type")
        isEditor = arguments.getBoolean("is_editor")
        // 保存编辑之前的状态值
        lastStatus = stateViewModel.taskStatus.value ?: 0
        // 编辑模式切换状态为全部
        if (fromType == 2) {
            // `postValue` applies the change later on the main thread, so `taskStatus.value` may
            // still hold the old status for the rest of this call.
            stateViewModel.taskStatus.postValue(0)
        }
    }
}
