/*
 * Lets the user reorder the portfolio list by moving entries to its top. initView reads the list
 * type from the intent into stateViewModel.taskStatus and builds the adapter. loadData asks
 * CombinationViewModel to load the list, and bindEvents passes each listData update, minus the
 * itemType 0 rows, to the adapter. A tap on a row's moveEndView hands that row to moveToTop; the
 * rows on screen change only when listData next emits.
 */
package com.dormelio.moudle_market.ui.activity

import androidx.databinding.ViewDataBinding
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.lib_common.bean.CombinationRecords
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActOptionalCombinationEditBinding
import com.dormelio.moudle_market.databinding.ItemCombinationDragEditBinding
import com.dormelio.moudle_market.viewmodel.CombinationViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

//自选组合--调整顺序：置顶后保存顺序
@Route(path = "/module_optional/OptionalCombinationEditActivity")
class OptionalCombinationEditActivity : ToolbarActivity<ActOptionalCombinationEditBinding, CombinationViewModel>() {

    private lateinit var adapter: SimpleAdapter<CombinationRecords>

    override fun getLayoutRes() = R.layout.act_optional_combination_edit

    override fun getDefaultTitle() = "调整顺序"

    override fun loadData() {
        viewModel?.loadData()
    }

    override fun bindEvents() {
        // the portfolios without the list's add / more rows (itemType 0)
        viewModel?.listData?.observe(this) { list -> adapter.submitList(list.filter { it.itemType != 0 }) }
    }

    override fun initView() {
        // the list (我的组合 / 自选组合) the portfolio page shows
        stateViewModel.taskStatus.value = intent.getIntExtra("/module_optional/OptionalCombinationEditActivity_Type", 0)
        adapter = SimpleAdapter(this, R.layout.item_combination_drag_edit, BR.item,
            DiffUtils.getInstance().getRefreshDiff(CombinationRecords::class.java))
        // The bind listener runs for each row as it is bound, so every click listener captures
        // that row's own item; bindings of any other type get no listener.
        adapter.setOnBindListener { binding: ViewDataBinding, item: CombinationRecords, _, _ ->
            if (binding is ItemCombinationDragEditBinding) {
                binding.moveEndView.setOnClickListener { viewModel?.moveToTop(item) }
            }
        }
        binding?.recyclerView?.adapter = adapter
    }
}
