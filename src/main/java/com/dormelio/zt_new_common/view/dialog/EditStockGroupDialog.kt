/*
 * Shows a full-screen, bottom-anchored sheet where the user ticks which watchlist groups a stock
 * belongs to, with a second tab for ETF groups when hasEtfGroup is true. initView builds one list
 * per tab and pre-checks each group whose id is in the caller's selected-id lists. Tapping a row
 * toggles its flag in place, and the create button opens CreateStockGroupDialog and appends the
 * new group to the active list. Save compares the checked ids with the initial ids and sends the
 * added and removed ids to the view model. It also records whether StockUtils' current group id
 * was removed, so saveListener can run after the delete request.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dormelio.common.R
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.databinding.DialogEditStockGroupBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.viewmodel.EditStockGroupViewModel
import app.ext.joinMapped
import app.ext.showToast
import app.util.StockUtils

/**
 * 编辑自选分组 对话框
 */
@StabilityInferred(parameters = 0)
class EditStockGroupDialog(
    private val initialTab: Int? = 0,
    private val hasEtfGroup: Boolean? = false,
    private val stockCode: String? = null,
    private val stockGroups: List<StockGroupBean>? = null,
    private val etfGroups: List<FundsGroupBean>? = null,
    private val selectedGroupIds: List<Int?>? = null,
    private val selectedEtfGroupIds: List<Int?>? = null
) : BaseDialog<DialogEditStockGroupBinding, EditStockGroupViewModel>() {

    /**
     * Set in onSaveClick when the removed ids include StockUtils.stockGroupId parsed as an Int. It
     * is read by getStockGroupRemoved and by the delete callback.
     */
    private var stockGroupRemoved: Boolean = false
    private var etfGroupRemoved: Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_edit_stock_group

    override fun initView() {
        if (hasEtfGroup == true) {
            // When the ETF tab exists, the caller's initialTab is used, and a null falls back to
            // 0. Otherwise the tab is forced to 0 and only one title is shown.
            viewModel?.setCurrentTab(initialTab ?: 0)
            viewModel?.setTabTitles(
                arrayOf("自选股分组", "自选ETF分组")
            )
        } else {
            viewModel?.setCurrentTab(0)
            viewModel?.setTabTitles(
                arrayOf("自选股分组")
            )
        }

        binding?.setViewModel(viewModel)

        binding?.btnCancel?.setOnClickListener(::onCancelClick)

        binding?.rvStockGroups?.apply {
            adapter = SimpleAdapter<StockGroupBean>(R.layout.item_stock_group).apply {
                setOnItemClickListener { bean, i -> onStockItemClick(this, bean, i) }
                // apply changes the caller's beans and returns them, so the isSelected flags end
                // up on the objects held in stockGroups. A null selectedGroupIds leaves every row
                // unchecked.
                val selectedGroups = stockGroups?.map {
                    it?.apply {
                        isSelected = selectedGroupIds?.contains(group_id) ?: false
                    }
                }
                submitList(selectedGroups)
            }
        }

        binding?.rvEtfGroups?.apply {
            adapter = SimpleAdapter<FundsGroupBean>(R.layout.item_etf_stock_group).apply {
                setOnItemClickListener { bean, i -> onEtfItemClick(this, bean, i) }
                val selectedGroups = etfGroups?.map {
                    it?.apply {
                        // ETF rows are matched on _id, not group_id.
                        isSelected = selectedEtfGroupIds?.contains(_id) ?: false
                    }
                }
                submitList(selectedGroups)
            }
        }

        binding?.btnCreateGroup?.setOnClickListener(::onCreateGroupClick)
        binding?.btnSave?.setOnClickListener(::onSaveClick)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStockItemClick(adapter: SimpleAdapter<StockGroupBean>, bean: StockGroupBean, i: Int) {
        // A null isSelected counts as false, so the first tap sets it to true. notifyItemChanged
        // then rebinds only the row at i.
        bean.isSelected = !(bean.isSelected ?: false)

        adapter.notifyItemChanged(i)
    }

    private fun onEtfItemClick(adapter: SimpleAdapter<FundsGroupBean>, bean: FundsGroupBean, i: Int) {
        bean.isSelected = !(bean.isSelected ?: false)

        adapter.notifyItemChanged(i)
    }

    private fun onCreateGroupClick(view: View) {
        // The tab is passed to the child dialog here, but the result callback reads the tab again.
        // The new group therefore goes to the tab that is active when the result arrives.
        val position = viewModel?.getCurrentTab()?.value ?: 0
        val dialog = CreateStockGroupDialog(position)
        dialog.setOnResultListener { name: String, type: Int ->
            // Append the newly created group to the list of the currently shown tab
            when (viewModel?.getCurrentTab()?.value ?: 0) {
                0 -> {
                    // The cast assumes this is the SimpleAdapter set in initView. A new list is
                    // submitted instead of editing currentList.
                    val adapter = binding?.rvStockGroups?.adapter as BaseDataBindingAdapter<StockGroupBean, *>
                    val newList = adapter.currentList.toMutableList()
                    newList.add(StockGroupBean.createStockGroup(name, type))
                    adapter.submitList(newList)
                }
                1 -> {
                    val adapter = binding?.rvEtfGroups?.adapter as BaseDataBindingAdapter<FundsGroupBean, *>
                    val newList = adapter.currentList.toMutableList()
                    newList.add(FundsGroupBean.createFundsGroup(name, type))
                    adapter.submitList(newList)
                }
                else -> {
                }
            }
        }
        dialog.showDialog(activity)
    }

    private fun onSaveClick(view: View) {
        val stockAdapter = binding?.rvStockGroups?.adapter as BaseDataBindingAdapter<StockGroupBean, *>
        // Each row becomes its id when isSelectedState is true and null otherwise. Nulls stay in
        // this list, so they are removed only after the add filter below.
        val selectedGroups = stockAdapter.currentList.map {
            return@map if (it?.isSelectedState != true) {
                null
            } else {
                it.group_id
            }
        }
        // Added ids are checked ids that were not in the initial list. For example, initial [1, 2]
        // with checked [2, 3] gives 3 here and 1 as a deletion below. Each id is formatted with a
        // trailing semicolon by joinMapped.
        val addGroupIds = selectedGroups.filter {
            selectedGroupIds?.contains(it) != true
        }.filterNotNull().joinMapped { "$this;" }
        // Removed ids are initial ids that are no longer checked. If selectedGroupIds is null,
        // deleteGroupIds is null.
        val deleteGroupIds = selectedGroupIds?.mapNotNull {
            if (selectedGroups.contains(it)) {
                null
            } else {
                // The flag is set only when the removed id equals StockUtils.stockGroupId read as an
                // Int.
                if (it == StockUtils.stockGroupId.toIntOrNull()) {
                    stockGroupRemoved = true
                }
                it
            }
        }?.joinMapped { "$this;" }
        // Both requests start back to back. saveListener runs only from the delete callback, and
        // only when the flag was set during the diff above.
        viewModel?.addStockGroups(stockCode, addGroupIds, stockGroups)
        viewModel?.deleteStockGroups(stockCode, deleteGroupIds) {
            if (stockGroupRemoved) {
                saveListener?.invoke()
            }
        }
        // The ETF diff follows the same steps as the stock diff, using _id and
        // StockUtils.fundGroupId. It runs only when the ETF tab exists.
        if (hasEtfGroup == true) {
            val etfAdapter = binding?.rvEtfGroups?.adapter as BaseDataBindingAdapter<FundsGroupBean, *>
            val selectedEtf = etfAdapter.currentList.map {
                return@map if (it?.isSelectedState != true) {
                    null
                } else {
                    it._id
                }
            }
            val addEtfGroupIds = selectedEtf.filter {
                selectedEtfGroupIds?.contains(it) != true
            }.filterNotNull().joinMapped { "$this;" }
            val deleteEtfGroupIds = selectedEtfGroupIds?.mapNotNull {
                if (selectedEtf.contains(it)) {
                    null
                } else {
                    if (it == StockUtils.fundGroupId.toIntOrNull()) {
                        etfGroupRemoved = true
                    }
                    it
                }
            }?.joinMapped { "$this;" }
            viewModel?.addEtfGroups(stockCode, addEtfGroupIds, etfGroups)
            viewModel?.deleteEtfGroups(stockCode, deleteEtfGroupIds) {
                if (etfGroupRemoved) {
                    saveListener?.invoke()
                }
            }
        }

        // The toast and dismiss run as soon as the requests are started, without waiting for their
        // callbacks.
        showToast("保存成功")
        dismiss()
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * 是否移除股票分组
     */
    fun getStockGroupRemoved() = stockGroupRemoved

    /**
     * 是否移除ETF的股票分组
     */
    fun getEtfGroupRemoved() = etfGroupRemoved

    /**
     * 保存事件监听
     */
    private var saveListener: (() -> Unit)? = null

    /**
     * The delete callbacks read saveListener when they run, so it must be set before a save
     * completes for it to be called.
     */
    fun setSaveListener(listener: () -> Unit) {
        saveListener = listener
    }
}
