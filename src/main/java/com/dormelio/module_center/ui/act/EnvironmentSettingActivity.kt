/*
 * Lists environment entries from EnvironmentViewModel in a RecyclerView whose adapter chooses
 * among three row layouts. initView attaches the adapter, bindEvents observes the environments
 * LiveData and submits each new list to that adapter, and loadData asks the view model to load the
 * entries. Item types 1, 2 and 3 map to the item, desc and edit-text layouts along with their
 * binding classes.
 */
package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_center.R
import com.dormelio.module_center.adapter.EnvironmentAdapter
import com.dormelio.module_center.databinding.ActEnvironmentSettingBinding
import com.dormelio.module_center.databinding.EnvironmentDescLayoutBinding
import com.dormelio.module_center.databinding.EnvironmentEditTextLayoutBinding
import com.dormelio.module_center.databinding.EnvironmentItemLayoutBinding
import com.dormelio.module_center.viewmodel.EnvironmentViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

/**
 * describe: 环境设置页面: the environments of EnvironmentViewModel, one row type per itemType
 *
 */
@Route(path = "/module_center/EnvironmentSettingActivity")
class EnvironmentSettingActivity : ToolbarActivity<ActEnvironmentSettingBinding, EnvironmentViewModel>() {

    /**
     * The adapter is built on first access, so its row types are registered before initView sets
     * it on the list.
     */
    private val adapter by lazy {
        EnvironmentAdapter(this).apply {
            addItemType(1, R.layout.environment_item_layout, EnvironmentItemLayoutBinding::class.java)
            addItemType(2, R.layout.environment_desc_layout, EnvironmentDescLayoutBinding::class.java)
            addItemType(3, R.layout.environment_edit_text_layout, EnvironmentEditTextLayoutBinding::class.java)
        }
    }

    override fun getLayoutRes(): Int = R.layout.act_environment_setting

    override fun getDefaultTitle(): String = "环境设置"

    override fun initView() {
        // If binding is null, no adapter is attached and nothing is shown.
        binding?.recyclerView?.adapter = adapter
    }

    override fun bindEvents() {
        // The observer is tied to this activity's lifecycle. If viewModel is null, nothing is
        // observed and the list stays empty.
        viewModel?.environments?.observe(this) { adapter.submitList(it) }
    }

    override fun loadData() {
        viewModel?.loadEnvironments()
    }
}
