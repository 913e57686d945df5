/*
 * Batch-edits one private-fund group: the user can tick, delete, move to another group, move to
 * the top and reorder rows by dragging. Here the tick lives on each PrivateProduct as isChecked.
 * The view model keeps checkedCount and does the bulk work through deleteAll, moveAll, checkAll
 * and uncheckAll. The rows come from viewModel.products. While a row is dragged, onMoving gives
 * the adapter the reordered list, and onMoved passes the from and to positions to moveFund.
 */
package com.dormelio.moudle_market.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActOptionalFundsPrivateEditBinding
import com.dormelio.moudle_market.databinding.ItemFundsPrivateDragEditBinding
import com.dormelio.moudle_market.ui.dialog.FundsPublicGroupSwitchDialog
import com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateEditVM
import com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.extension.setupDragAndSwipe
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

//自选私募--批量操作：选择、删除、移动分组、置顶、拖动排序
@Route(path = "/module_optional/OptionalFundsPrivateEditActivity")
class OptionalFundsPrivateEditActivity : ToolbarActivity<ActOptionalFundsPrivateEditBinding, OptionalFundsPrivateEditVM>() {

    private lateinit var adapter: SimpleAdapter<PrivateProduct>

    override fun getLayoutRes() = R.layout.act_optional_funds_private_edit

    override fun getDefaultTitle() = "私募设置"

    override fun loadData() {
        viewModel?.getFundsGroupData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindEvents() {
        viewModel?.products?.observe(this) {
            // submitList is followed by a full rebind, so rows whose isChecked changed on the same
            // object are redrawn too.
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView() {
        viewModel?.selectedGroupIndex?.value = intent.getIntExtra("groupIndex", 0)
        adapter = SimpleAdapter(this, R.layout.item_funds_private_drag_edit, BR.item,
            DiffUtils.getInstance().createDiff(PrivateProduct::class.java))
        setRightText("切换") {
            showGroups("取消") { position, _ -> viewModel?.selectGroup(position) }
        }
        adapter.setOnBindListener { binding: ViewDataBinding, item: PrivateProduct, holder, _ ->
            if (binding is ItemFundsPrivateDragEditBinding) {
                binding.checkView.setOnClickListener {
                    // The tick is flipped on the row object itself; updateCheckedCount then
                    // recounts, which the select-all button compares against.
                    item.isChecked = !item.isChecked
                    viewModel?.updateCheckedCount()
                }
                binding.moveEndView.setOnClickListener { viewModel?.moveTopFund(item) }
                // On ACTION_DOWN the handle starts a drag of this row's holder and consumes the
                // event; every other action returns false and is passed on.
                binding.dragView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) adapter.itemTouchHelper?.startDrag(holder)
                    event.action == MotionEvent.ACTION_DOWN
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setupDragAndSwipe(null, null, false,
            object : BaseDataBindingAdapter.OnItemMoveListener<PrivateProduct> {
                override fun onMoved(currentData: MutableList<PrivateProduct?>, fromPosition: Int, toPosition: Int) {
                    // A drop at its start position, for example from 2 to 2, does not call
                    // moveFund.
                    if (fromPosition != toPosition) viewModel?.moveFund(fromPosition, toPosition)
                }

                override fun onMoving(currentData: MutableList<PrivateProduct?>, fromPosition: Int, toPosition: Int) {
                    // While dragging, the adapter takes the reordered list so that the rows show
                    // the new order at once.
                    adapter.submitList(currentData)
                }
            })
        binding?.selectAllView?.setOnClickListener {
            // Select all toggles on counts. If checkedCount equals the number of products, say 4
            // of 4, everything is unticked; otherwise all are ticked. When neither value is
            // loaded, both are null and compare equal, which leads to uncheckAll.
            if (viewModel?.checkedCount?.value == viewModel?.products?.value?.size) viewModel?.uncheckAll() else viewModel?.checkAll()
            adapter.notifyDataSetChanged()
        }
        binding?.deleteView?.setOnClickListener { viewModel?.deleteAll() }
        binding?.moveView?.setOnClickListener {
            // The move passes the chosen group's groupId, not its position in the dialog.
            showGroups("取消") { _, group -> viewModel?.moveAll(group.groupId) }
        }
    }

    /**
     * Opens the same picker as the public screen, but over fundsGroups and with the given cancel
     * text.
     */
    private fun showGroups(cancel: String, onSwitch: (Int, FundsGroupBean) -> Unit) {
        FundsPublicGroupSwitchDialog(viewModel?.fundsGroups?.value?.toMutableList()).apply {
            cancelText = cancel
            listener = object : FundsPublicGroupSwitchDialog.OnSwitchListener {
                override fun onSwitch(position: Int, fundGroupBean: FundsGroupBean) = onSwitch(position, fundGroupBean)

                override fun onCancel() {}
            }
        }.showDialog(this)
    }
}
