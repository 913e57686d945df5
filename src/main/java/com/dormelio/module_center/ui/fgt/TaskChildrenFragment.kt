/*
 * Shows a pull-to-refresh list of task rows for one item type, which newInstance stores in the
 * arguments and parseArguments reads back into itemType. Each resume and each pull-to-refresh call
 * getTaskInfoData with that type, and the taskList observer switches the status layout. The
 * adapter picks each row's layout from the bean's item_type through ItemTypeResolver: 1 is a group
 * row, 2 is a task row with clickable children and 3 is a further row layout. Taps on a task row
 * reach TaskRewardManager only while is_has is 0, and the bind listener rewrites the task title
 * and the action view's visibility.
 */
package com.dormelio.module_center.ui.fgt

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.common.bean.BannerData
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.TaskListBean
import com.dormelio.module_center.databinding.FragmentChildrenTaskBinding
import com.dormelio.module_center.databinding.TaskChildrenItemGroupLayoutBinding
import com.dormelio.module_center.databinding.TaskChildrenItemLayoutBinding
import com.dormelio.module_center.databinding.TaskChildrenMoreWriterBinding
import com.dormelio.module_center.viewmodel.TaskListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.TaskRewardManager
import constants.ItemLayoutConstants

class TaskChildrenFragment :
    RefreshFragment<FragmentChildrenTaskBinding, TaskListViewModel>() {
    /**
     * Set only in parseArguments and passed unchanged to every getTaskInfoData call; it is null
     * until the arguments are parsed.
     */
    private var itemType: Int? = null
    private var adapter: SimpleViewTypeAdapter<TaskListBean>? = null

    companion object factory {

        /**
         * The "item_type" key must match the one parseArguments reads, or every load would use the
         * default type 0.
         */
        fun newInstance(itemType: Int): TaskChildrenFragment {
            val bundle = Bundle()
            bundle.putInt("item_type", itemType)
            return TaskChildrenFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_children_task
    }

    override fun initObserver() {
        // A non-empty list calls finishRefresh() on the refresh layout and shows status 0; an empty list shows
        // status 1.
        viewModel?.taskList?.observe(this) {
            if (it.isNotEmpty()) {
                binding?.refreshLayout?.finishRefresh()
                updateStatus(0)
            } else {
                updateStatus(1)
            }
        }
    }

    /**
     * Load-more is switched off, so data arrives only through onResume and pull-to-refresh. The
     * view-type ids registered below (1, 2, 3) must match the values ItemTypeResolver returns.
     */
    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.refreshLayout?.setEnableLoadMore(false)
        adapter = SimpleViewTypeAdapter(
            mActivity,
            ItemTypeResolver(),
            DiffUtils.getInstance().createItemCallback(TaskListBean::class.java)
        ).apply {
            addBinding(
                1, R.layout.task_children_item_group_layout,
                ItemLayoutConstants.DEFAULT_DATA_BINDING_BR_ID,
                TaskChildrenItemGroupLayoutBinding::class.java
            )
            // The button, progress bar and progress text share one handler, and they receive
            // clicks only because they are listed in childIds.
            addBindingWithChildClicks(
                2, R.layout.task_children_item_layout,
                ItemLayoutConstants.DEFAULT_DATA_BINDING_BR_ID,
                TaskChildrenItemLayoutBinding::class.java, null, null, childClickListener = { data, pos, childViewId, binding ->
                    when (childViewId) {
                        R.id.task_children_btn, R.id.task_progress_bar, R.id.task_progress_desc -> {
                            // Any is_has other than 0 makes the tap do nothing. The cast lets a
                            // null bannerData through, but a non-null value of another type would
                            // throw ClassCastException.
                            if(data.is_has == 0)
                                TaskRewardManager.getInstance()
                                    .handleBannerClick(data.rule_id, data.bannerData as BannerData?,data.target_id,mActivity)
                        }
                    }
                }, childIds = arrayOf(
                    R.id.task_children_btn,
                    R.id.task_progress_bar,
                    R.id.task_progress_desc
                )
            )
            addBindingWithListeners(
                3, R.layout.task_children_more_writer,
                ItemLayoutConstants.DEFAULT_DATA_BINDING_BR_ID,
                TaskChildrenMoreWriterBinding::class.java,
                itemClickListener = { _, position ->

                }, itemLongClickListener = null
            )
            // Only task rows (TaskChildrenItemLayoutBinding) are changed here; group rows and the
            // other row type keep their data-bound state.
            setOnItemBindListener { binding, bean, holder, position ->
                when (binding) {
                    is TaskChildrenItemLayoutBinding -> {
                        // For this rule the title is the name plus "(done/target)", with the done
                        // count in red and the rest in dark grey, then a grey 12sp "at least 5
                        // characters" hint. For example, real_target_number 2 and target_number 5
                        // give "Name(2/5)" plus the hint; null counts print as 0.
                        when (bean.rule_id) {
                            "T202203070031" -> {
                                binding.taskName.text = SpanUtils().append(bean.type_name ?: "").setForegroundColor(
                                    ColorUtils.getColor(R.color.c_333333)
                                ).append("(").setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                                    .append(((bean.real_target_number ?: 0).toString()))
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_DF2D45)).append(
                                        "/" + (bean.target_number ?: 0)
                                    ).setForegroundColor(ColorUtils.getColor(R.color.c_333333)).append(")").setForegroundColor(
                                        ColorUtils.getColor(R.color.c_333333)
                                    ).append("（至少5个字）").setForegroundColor(
                                        ColorUtils.getColor(R.color.c_999999)
                                    ).setFontSize(12, true).create()
                            }
                            "T202203070008", "T202203070017" -> {
                                // These two rules get the name and the hint but no counts.
                                binding.taskName.text = SpanUtils().append(bean.type_name ?: "").setForegroundColor(
                                    ColorUtils.getColor(R.color.c_333333)
                                ).append("（至少5个字）").setForegroundColor(
                                    ColorUtils.getColor(R.color.c_999999)
                                ).setFontSize(12, true).create()
                            }

                            else -> {
                                binding.taskName.text = bean.type_name
                            }
                        }

                        // The action view is hidden only when selectType is 2 and is_has is not 1.
                        // selectType 2 with is_has 0 hides it, while selectType 2 with is_has 1,
                        // or any other selectType, shows it.
                        if (bean.selectType == 2 && bean.is_has != 1) {
                            binding.taskAction.visibility = View.GONE
                        } else {
                            binding.taskAction.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
        // A refresh reloads the same type the fragment was created for.
        binding?.refreshLayout?.setOnRefreshListener { viewModel?.getTaskInfoData(itemType) }
    }

    override fun lazyLoad() {

    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.xLayout
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded every time the fragment resumes rather than in lazyLoad.
        viewModel?.getTaskInfoData(itemType)
    }

    override fun parseArguments(arguments: Bundle) {
        super.parseArguments(arguments)
        // getInt returns 0 when the key is absent.
        itemType = arguments.getInt("item_type")
    }

    private class ItemTypeResolver : SimpleViewTypeAdapter.ItemTypeSelector<TaskListBean> {
        override fun selectViewType(itemData: TaskListBean): Int {
            // A null item_type maps to 0, which is none of the registered types 1 to 3.
            return itemData.item_type ?: 0 //This type value equal the item binding id you used to bind UI item Type
        }
    }

}
