/*
 * Lists the user's points records in a refreshable page with a three-way filter. Tapping a filter
 * tab sets the view model's direction and reloads the list. loadData triggers the first refresh.
 * initObserve watches the loaded list and switches the page between its content and empty states,
 * using the refresh and empty layouts handed to the base class.
 */
package com.dormelio.module_center.ui.act

import android.widget.TextView
import app.ext.trackEvent
import constants.ItemLayoutConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.TaskDetailsBean
import com.dormelio.module_center.databinding.ActUserPointDetailBinding
import com.dormelio.module_center.viewmodel.UserPointsDetailViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.view.linearlayout.ArrayTitleLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * describe: 福利中心——>银子明细
 *
 */
@Route(path = "/module_center/UserPointsDetailActivity")
class UserPointsDetailActivity : RefreshActivity<ActUserPointDetailBinding, UserPointsDetailViewModel>() {

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getDefaultTitle(): String {
        return getString(R.string.my_welfare_money)
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_user_point_detail
    }

    override fun initView() {
        binding?.setViewModel(viewModel)

        // The three titles sit at positions 0 to 2, which the click handler below maps to the
        // direction filter.
        binding?.arrayTitleLayout?.setTitles(arrayOf("全部", "获得", "消耗"), 12, 45, true,
            R.drawable.points_select_bg, R.drawable.points_unselect_bg,
            R.color.colorAccent, R.color.c_999999, ConvertUtils.dp2px(10.0f), ConvertUtils.dp2px(2.0f), true)


        binding?.arrayTitleLayout?.setLinerClick(object : ArrayTitleLinearLayout.OnLinerClickListener {
            override fun onClick(view: TextView?, position: Int) {
                viewModel?.run {
                    // Position 1 sends "1" and position 2 sends "2". Position 0 or any other value
                    // clears the filter with null. The refresh that follows reloads the list under
                    // the new filter.
                    setDirection(when (position) {
                        1 -> "1"
                        2 -> "2"
                        else -> null
                    })
                }
                viewModel?.refresh()
            }
        })

        // Each item is bound through ItemLayoutConstants.item into points_details_item_layout,
        // with a diff callback built for TaskDetailsBean.
        binding?.recyclerView?.adapter = SimpleAdapter(this, R.layout.points_details_item_layout,
            ItemLayoutConstants.item, DiffUtils.getInstance().create(TaskDetailsBean::class.java))

        trackEvent("M1602", "福利中心-银子明细")
    }

    override fun loadData() {
        viewModel?.refresh()
    }

    override fun initObserve() {
        (viewModel as RefreshPageViewModel<*>?)?.listData?.observe(this) {
            // A non-empty list sets status 0 and an empty list sets status 1. The cast assumes
            // listData holds TaskDetailsBean items.
            if ((it as List<TaskDetailsBean>).isNotEmpty()) {
                updateStatus(0)
            } else {
                updateStatus(1)
            }
        }
    }

    /**
     * These hand the base class its refresh and empty views; both are null while binding is null.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun getEmptyLayout(): XLayout? = binding?.emptyLayout
}
