/*
 * Batch-edits the funds of one public-fund group: the user ticks rows, then deletes them or moves
 * them to another group, and any single row can be moved to the top. The ticks are kept here in
 * checked rather than in the rows. checked is cleared after each delete, move or group switch.
 * groupIndex from the intent picks the starting group, loadFundsGroups loads the data, and
 * fundsList feeds the adapter. The group dialog lists viewModel.groups and reports back the chosen
 * position and group.
 */
package com.dormelio.moudle_market.ui.activity

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import app.ext.showToast
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActOptionalFundsPublicEditBinding
import com.dormelio.moudle_market.databinding.ItemFundsPublicDragEditBinding
import com.dormelio.moudle_market.model.FundsPublicBean
import com.dormelio.moudle_market.ui.dialog.FundsPublicGroupSwitchDialog
import com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

//自选公募--批量操作：选择、删除、移动分组、置顶
@Route(path = "/module_optional/OptionalFundsEditActivity")
class OptionalFundsEditActivity : ToolbarActivity<ActOptionalFundsPublicEditBinding, OptionalFundsPublicVM>() {

    private lateinit var adapter: SimpleAdapter<FundsPublicBean>
    /**
     * The ticked rows; membership follows FundsPublicBean's equals and hashCode, and the set
     * outlives list updates.
     */
    private val checked = mutableSetOf<FundsPublicBean>()

    override fun getLayoutRes() = R.layout.act_optional_funds_public_edit

    override fun getDefaultTitle() = "基金设置"

    override fun loadData() {
        viewModel?.loadFundsGroups()
    }

    override fun bindEvents() {
        // the list without its trailing add row (itemType 1)
        viewModel?.fundsList?.observe(this) { list -> adapter.submitList(list.filter { it.itemType != 1 }) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewModel?.groupIndex?.value = intent.getIntExtra("groupIndex", 0)
        adapter = SimpleAdapter(this, R.layout.item_funds_public_drag_edit, BR.item,
            DiffUtils.getInstance().createDiff(FundsPublicBean::class.java))
        setRightText("切换") {
            // Switching groups drops the ticks first, since they belong to the old group's rows.
            showGroups { position, _ -> checked.clear(); viewModel?.selectGroup(position) }
        }
        adapter.setOnBindListener { binding: ViewDataBinding, item: FundsPublicBean, _, _ ->
            if (binding is ItemFundsPublicDragEditBinding) {
                // The box is set from checked on every bind, so a recycled view never keeps
                // another row's tick.
                binding.checkView.isChecked = item in checked
                // remove returns false when the row was not ticked, so one tap toggles: a ticked
                // row is removed and any other is added.
                binding.checkView.setOnClickListener { if (!checked.remove(item)) checked.add(item) }
                binding.moveEndView.setOnClickListener { viewModel?.moveToTop(item) }
            }
        }
        binding?.recyclerView?.adapter = adapter
        binding?.selectAllView?.setOnClickListener {
            // Select all toggles. When every shown row is ticked, for example 5 of 5, it clears
            // the set; otherwise it ticks all shown rows. notifyDataSetChanged then rebinds each
            // box from the set.
            if (checked.size == adapter.currentList.size) checked.clear() else checked.addAll(adapter.currentList)
            adapter.notifyDataSetChanged()
        }
        binding?.deleteView?.setOnClickListener {
            // With nothing ticked, only a toast is shown and the view model is not called.
            if (checked.isEmpty()) return@setOnClickListener "请选择基金".showToast()
            // One deleteFund call per ticked row.
            checked.forEach { viewModel?.deleteFund(it) }
            checked.clear()
        }
        binding?.moveView?.setOnClickListener {
            if (checked.isEmpty()) return@setOnClickListener "请选择基金".showToast()
            showGroups { _, group ->
                checked.forEach { viewModel?.moveFund(it.fund_id.toString(), group._id) }
                checked.clear()
            }
        }
    }

    /**
     * Opens the group picker on a copy of the loaded groups, which is null when none are loaded,
     * and forwards a pick to onSwitch; cancel does nothing.
     */
    private fun showGroups(onSwitch: (Int, FundsGroupBean) -> Unit) {
        FundsPublicGroupSwitchDialog(viewModel?.groups?.value?.toMutableList()).apply {
            listener = object : FundsPublicGroupSwitchDialog.OnSwitchListener {
                override fun onSwitch(position: Int, fundGroupBean: FundsGroupBean) = onSwitch(position, fundGroupBean)

                override fun onCancel() {}
            }
        }.showDialog(this)
    }
}
