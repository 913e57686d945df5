/*
 * Runs the screen where the user edits one watchlist of stocks or ETFs: reordering by drag or
 * "move to end", checking rows, deleting them, moving them to another group, or switching the
 * group shown. The view model holds the list as LiveData. Gestures here become view-model calls,
 * and each list it publishes is pushed into a diffing adapter by the observer set up in
 * bindEvents. viewType, filled from the launching intent by the injector class, selects the title,
 * the group endpoint and the group name used in messages, and initView copies it into the view
 * model. When the screen closes, the list type and whether groups were moved are written to a
 * shared state view model.
 */
package com.dormelio.moudle_market.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import api.RequestFactory
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivityEditStockCodeBinding
import com.dormelio.moudle_market.databinding.ItemStockDragEditBinding
import com.dormelio.moudle_market.model.StockEditSettingBean
import com.dormelio.moudle_market.viewmodel.StockCodeEditViewModel
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.extension.setupDragAndSwipe
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.util.StockUtils
import dialog.DialogUtils
import dialog.DialogUtils as LoadingDialogUtils
import app.helper.RxSchedulers
import app.ext.CollectionUtils
import app.ext.isEmptyOrNullText
import app.ext.showToast

//界面设置--自选股代码修改
class StockCodeEditActivity : ToolbarActivity<ActivityEditStockCodeBinding, StockCodeEditViewModel>() {

    // 65537: stock list, 65540 / 65541: ETF lists
    @JvmField
    @Autowired(name = "viewType")
    var viewType: Int? = 65537

    override fun getLayoutRes() = R.layout.activity_edit_stock_code

    override fun loadData() {
        LoadingDialogUtils.showLoading(this)
        // Starts the first fetch; the result reaches the screen only through the stockList
        // observer registered in bindEvents.
        viewModel?.getStockListData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindEvents() {
        // Every new list replaces the adapter content through DiffUtil. The completion callback
        // runs after the diff is applied, so the jump to the top happens only once per move
        // request, and stockMoved is cleared so later updates keep the scroll position.
        viewModel?.stockList?.observe(this) {
            // The adapter is the SimpleAdapter that initView installs on the RecyclerView.
            val adapter = binding?.recyclerView?.adapter as SimpleAdapter<StockEditSettingBean>
            adapter.submitList(it) {
                if (viewModel?.stockMoved == true) {
                    viewModel?.stockMoved = false
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }
            // Debug trace of the new order, each item written as name_sort.
            Log.d("OkHttpInterceptor", "移动后列表 = ${CollectionUtils.joinToBracketString(it) {
                "${stockName}_${stockSort}"
            }}")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Hands the route's list type to the view model and exposes the view model to the layout's
        // binding expressions.
        viewModel?.listType = viewType
        binding?.viewModel = viewModel
        // Only 65537 gets the stock title; any other value is titled as ETF.
        setTitleText(if (viewType == 65537) "股票设置" else "ETF设置")
        // The toolbar's right text becomes the group-switch button, and the share icon is hidden
        // to make room for it.
        rightText.text = "切换"
        rightLayout.visibility = View.VISIBLE
        rightShareIcon.visibility = View.GONE
        rightText.visibility = View.VISIBLE

        binding?.recyclerView?.apply {
            val adapter = SimpleAdapter<StockEditSettingBean>(
                context = this@StockCodeEditActivity,
                layoutId = R.layout.item_stock_drag_edit,
                brId = BR.bean,
                itemCallback = object : DiffUtil.ItemCallback<StockEditSettingBean>() {
                    override fun areItemsTheSame(
                        oldItem: StockEditSettingBean,
                        newItem: StockEditSettingBean,
                    ): Boolean {
                        // Rows are matched by fullCode, so a reordered stock is animated as a move
                        // rather than as a removal plus an insertion.
                        return oldItem.fullCode == newItem.fullCode
                    }

                    override fun areContentsTheSame(
                        oldItem: StockEditSettingBean,
                        newItem: StockEditSettingBean,
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
            )
            // Runs on every bind, so the click and touch listeners always capture the current bean
            // and holder of a recycled row.
            adapter.itemBinder = BaseDataBindingAdapter.ItemBinder<StockEditSettingBean, ViewDataBinding> { binding, bean, holder, _ ->
                bindItemClicks(adapter, this@StockCodeEditActivity, this, binding, bean, holder)
            }
            this.adapter = adapter

            val decoration = CenterItemDecoration(context, 1, 0, 0)
            decoration.setDivider(R.color.c_F2F2F2, 1, 15f, 15f)
            addItemDecoration(decoration)

            // While a drag is in progress, onMoving only reorders what the adapter shows. The view
            // model is changed once, in onMoved.
            setupDragAndSwipe(null, null, false,
                object : BaseDataBindingAdapter.OnItemMoveListener<StockEditSettingBean> {
                    override fun onMoved(
                        currentData: MutableList<StockEditSettingBean?>,
                        fromPosition: Int,
                        toPosition: Int,
                    ) {
                        if (fromPosition == toPosition) {
                            return
                        }
                        // Positions are turned into stockSort values from the view model's list,
                        // which still holds the pre-drag order because onMoving never touched it.
                        // For example, dragging row 0 (sort 5) onto row 2 (sort 3) calls
                        // moveStock(5, 3). If either position is missing, the drop is ignored.
                        val fromSort = viewModel?.stockList?.value?.getOrNull(fromPosition)?.stockSort ?: return
                        val toSort = viewModel?.stockList?.value?.getOrNull(toPosition)?.stockSort ?: return
                        viewModel?.moveStock(fromSort, toSort)
                    }

                    override fun onMoving(
                        currentData: MutableList<StockEditSettingBean?>,
                        fromPosition: Int,
                        toPosition: Int,
                    ) {
                        if (fromPosition == toPosition) {
                            return
                        }
                        // Resubmits the adapter's working copy so rows follow the finger. The view
                        // model's list stays unchanged until the drop.
                        adapter.submitList(currentData)
                    }
                }
            )
        }

        // The button's current label decides the action, and any other label does nothing. A full
        // refresh redraws every row's check box after the selection changes.
        binding?.selectAllView?.setOnClickListener { view ->
            when (binding?.selectAllView?.text.toString()) {
                "全选" -> {
                    viewModel?.selectAll()
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }

                "取消全选" -> {
                    viewModel?.clearSelection()
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        }
        // Delete needs at least one checked stock. The count comes from the view model's
        // checkedCount.
        binding?.deleteView?.setOnClickListener { view ->
            if (viewModel?.checkedCount?.value == 0) {
                "请选择股票".showToast()
                return@setOnClickListener
            }
            // Builds a prompt such as 确认要删除【group】中 3 支个股吗？. The group name comes from StockUtils
            // by list type and is empty for unknown types.
            val message = buildString {
                append("确认要删除【")
                append(
                    when (viewType) {
                        65537 -> StockUtils.stockGroupName
                        65540, 65541 -> StockUtils.fundGroupName
                        else -> ""
                    }
                )
                append("】中 ")
                append(viewModel?.checkedCount?.value)
                append(" 支个股吗？")
            }
            val title = "确定"
            // Only the dialog's OK callback deletes; dismissing it leaves the list untouched.
            NormalAlertDialog
                .newInstanceWithOk(message, title
                ) { view ->
                    performDelete(view)
                }
                .show(supportFragmentManager)
        }
        // Moving is guarded by the selected-codes text rather than by checkedCount.
        binding?.moveView?.setOnClickListener { view ->
            if (viewModel?.getSelectedCodes().isEmptyOrNullText()) {
                ToastUtils.showShort("请选择股票")
                return@setOnClickListener
            }
            showGroupPicker { group ->
                viewModel?.moveAllStock(group)
            }
        }
        // Switching groups needs no selection. The chosen group is handed to the view model, which
        // reloads its list.
        rightText.setOnClickListener { view ->
            showGroupPicker { group ->
                viewModel?.setCurrentGroup(group)
            }
        }
    }

    private fun performDelete(view: View) {
        // The shortened list comes back through the stockList observer.
        viewModel?.removeSelectedStocks()
    }

    override fun onDestroy() {
        // Report the edited list type (0 stock, 1 ETF, -1 other) and whether groups changed
        stateViewModel.selectedIds.value =
            arrayOf(
                when (viewType) {
                    65537 -> 0
                    65540, 65541 -> 1
                    else -> -1
                },
                1,
                if (viewModel?.groupMoved == true) 1 else 0
            )
        // The middle element of the reported array is always 1, and the third reflects the view
        // model's groupMoved flag.
        super.onDestroy()
    }

    /**
     * Fetches the group list for the current list type, maps each entry to a StockGroupBean, shows
     * it in a picker, and passes the picked group to onSelect. The loading dialog is dismissed on
     * success, on failure, and at once for an unknown viewType, which sends no request. An empty
     * or null response shows a toast instead of the picker.
     */
    private fun showGroupPicker(onSelect: (StockGroupBean) -> Unit) {
        LoadingDialogUtils.showLoading(this)
        when (viewType) {
            65537 -> {
                RequestFactory.getCommonRequest().getStockGroupList()
                    .compose(RxSchedulers.ioComputationTransformer())
                    .onSubscribe(
                        success = { response ->
                            LoadingDialogUtils.dismissDialog()

                            if (CollectionUtils.isNullOrEmpty(response)) {
                                ToastUtils.showShort("暂无分组数据")
                            } else {
                                val groupList = response?.map {
                                    StockGroupBean().apply {
                                        groupId = it?.idString
                                        groupName = it?.group_name
                                        // Stock groups with no group_class default to 2.
                                        groupClass = it?.group_class ?: 2
                                        sum = it?.sumString
                                    }
                                }

                                DialogUtils.showPicker(
                                    this@StockCodeEditActivity,
                                    "我的股票分组",
                                    groupList,
                                    "取消",
                                    DialogUtils.SelectCallback<StockGroupBean> { _, group ->
                                        onSelect(group)
                                    },
                                    null,
                                    null
                                )
                            }
                        },
                        failure = { _, _ ->
                            LoadingDialogUtils.dismissDialog()
                            ToastUtils.showShort("获取自选股分组出错,请重试")
                        }
                    )
            }

            65540, 65541 -> {

                RequestFactory.getCommonRequest().getETFStockGroupList()
                    .compose(RxSchedulers.ioComputationTransformer())
                    .onSubscribe(
                        success = { response ->
                            LoadingDialogUtils.dismissDialog()

                            if (CollectionUtils.isNullOrEmpty(response)) {
                                ToastUtils.showShort("暂无分组数据")
                            } else {
                                // ETF groups use different response fields (name, countString) and
                                // leave groupClass unset.
                                val groupList = response?.map {
                                    StockGroupBean().apply {
                                        groupId = it?.idString
                                        groupName = it?.name
                                        sum = it?.countString
                                    }
                                }

                                DialogUtils.showPicker(
                                    this@StockCodeEditActivity,
                                    "我的ETF分组",
                                    groupList,
                                    "取消",
                                    DialogUtils.SelectCallback<StockGroupBean> { _, group ->
                                        onSelect(group)
                                    },
                                    null,
                                    null
                                )
                            }
                        },
                        failure = { _, _ ->
                            LoadingDialogUtils.dismissDialog()
                            ToastUtils.showShort("获取自选股分组出错,请重试")
                        }
                    )
            }

            else -> LoadingDialogUtils.dismissDialog()
        }

    }

    /**
     * Wires the row's check box, move-to-end button and drag handle. Only ItemStockDragEditBinding
     * rows get listeners; other binding types are left as they are.
     */
    private fun bindItemClicks(
        adapter: SimpleAdapter<StockEditSettingBean>,
        activity: StockCodeEditActivity,
        recycler: RecyclerView,
        binding: ViewDataBinding,
        bean: StockEditSettingBean,
        holder: RecyclerView.ViewHolder,
    ) {
        when (binding) {
            is ItemStockDragEditBinding -> {
                binding.checkView.setOnClickListener {
                    // The flag is flipped on the bean object the list already holds, so a diff
                    // would see nothing new. That is why the row is refreshed explicitly at its
                    // current adapter position before the checked count is recomputed.
                    bean.isChecked = !bean.isChecked
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                    viewModel?.updateCheckedCount()
                }
                binding.moveEndView.setOnClickListener {
                    // After the view model reorders the list, the view model's list is resubmitted
                    // directly and the view scrolls to the top once the diff is applied.
                    activity.viewModel?.moveToEnd(bean)
                    adapter.submitList(activity.viewModel?.stockList?.value) {
                        recycler.scrollToPosition(0)
                    }
                }
                // A touch-down on the handle starts the drag at once, without a long press, and
                // returning true consumes it. Any other event is passed on.
                binding.dragView.setOnTouchListener { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            adapter.itemTouchHelper?.startDrag(holder)
                            true
                        }

                        else -> false
                    }
                }
            }
        }
    }


}
