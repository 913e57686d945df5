/*
 * Builds a task screen: a collapsing header with a streak line and a horizontal row of reward
 * cells, above a ViewPager2 of TaskChildrenFragment pages paired with tabs. loadData requests task
 * data and posts two or three tab titles depending on the account type. The tabTitles observer
 * then makes the pager adapter rebuild its pages, and the tab mediator relabels the tabs.
 * signTaskData drives both the streak text and each cell's claimed state, because the cell binder
 * reads its current value. Scrolling the app bar switches the title bar between a transparent
 * style and a white style, and reward dialogs are shown at once or held until the next resume.
 */
package com.dormelio.module_center.ui.act

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.TaskListBean
import com.dormelio.module_center.databinding.ActTaskListBinding
import com.dormelio.module_center.databinding.ItemTaskSignLayoutBinding
import com.dormelio.module_center.ui.dialog.SignTaskDialog
import com.dormelio.module_center.ui.dialog.TaskInfoDialog
import com.dormelio.module_center.ui.fgt.TaskChildrenFragment
import com.dormelio.module_center.viewmodel.TaskListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.util.RouteNavigator
import app.util.TaskRewardManager
import app.ext.openRoute
import app.ext.setMargins
import app.ext.startActivity
import app.ext.trackEvent

import constants.ItemLayoutConstants
import resource.ResourceUtils
import config.AppConfig

import kotlin.math.abs

@Route(
    path = "/module_center/TaskListActivity",
    extras = 1
)
class TaskListActivity : BaseActivity<ActTaskListBinding, TaskListViewModel>() {

    /**
     * The flag lives in the companion, so every instance of the activity shares it, and
     * releaseResources puts it back to true.
     */
    companion object {
        var shouldRefresh = true
    }

    override fun releaseResources() {
        super.releaseResources()
        shouldRefresh = true
    }

    override fun getLayoutRes() = R.layout.act_task_list

    override fun loadData() {
        viewModel?.getTaskInitData()

        // Only an account type equal to "2" gets the third title, which gives a third tab and a
        // third TaskChildrenFragment page.
        if ("2" != CommunityUserHelper.getInstance().accountType) {
            viewModel?.tabTitles?.postValue(arrayOf("新手任务", "每日任务"))

        } else {
            viewModel?.tabTitles?.postValue(arrayOf("新手任务", "每日任务", "创作者任务"))
        }
        // The string handed to the callback goes unchanged into SignTaskDialog through
        // showSignDialog.
        TaskRewardManager.getInstance().showTaskReward {
            showSignDialog(this, it)
        }
        viewModel?.preLoadCalendar()
    }

    override fun bindEvents() {
        // loadData posts the titles after the pager was set up: one page and tab per title.
        viewModel?.tabTitles?.observe(this) { binding?.viewPager?.adapter?.notifyDataSetChanged() }
        viewModel?.signDays?.observe(this) {
            // The emitted value is used directly as the page index, so a value of 1 selects the
            // second tab.
            binding?.viewPager?.currentItem = it!!
        }
        viewModel?.signTaskData?.observe(this) {
            // If serial_finish_days is null, the streak still reads 1. A value of 5 shows " 5 " in
            // orange between the two grey text parts.
            binding?.tvSignDays?.text = SpanUtils().append("已连续签到")
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                .append(" ${it?.serial_finish_days ?: 1} ")
                .setForegroundColor(ColorUtils.getColor(R.color.c_FF8843))
                .append("天")
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                .create()

            binding?.tvTreasureTip?.text = SpanUtils().append("连续签到7天可开宝箱")
                .create()
            // The sign cells read signTaskData.value when they are bound, so every cell is rebound
            // to show the new claimed days.
            binding?.rvSign?.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.viewModel = viewModel

        // getItemCount reads the live tabTitles value. Before any titles are posted the pager has
        // zero pages, and position N gets TaskChildrenFragment.newInstance(N).
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return TaskChildrenFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                return viewModel?.tabTitles?.value?.size ?: 0
            }

        }

        /**
         * 积分详情
         */
        binding?.pointsDetailView?.setOnClickListener {
            this.startActivity(UserPointsDetailActivity::class.java)
        }
        /**
         * 积分商城
         */
        binding?.pointsMallView?.setOnClickListener {
            RouteNavigator.openWebPageWithoutContext(
                "${AppConfig.instance.serverHost}/server/pointTrade", ""
            )
        }
        // This view opens the same web page as the points mall view, built from the configured
        // server host.
        binding?.pointsExchangeView?.setOnClickListener {
            RouteNavigator.openWebPageWithoutContext(
                "${AppConfig.instance.serverHost}/server/pointTrade", ""
            )
        }
        /**
         * 任务说明
         */
        binding?.taskInfoView?.setOnClickListener {
            TaskInfoDialog().show(this)
        }
        /**
         * 今日任务
         */
        binding?.todayCalendarView?.setOnClickListener {
            openRoute("/module_center/TodayCalendarActivity")
        }
        // Tab text is looked up by position with getOrNull, so a position beyond the titles gets a
        // null label. The attached mediator repopulates the tabs when the adapter reports data
        // changes.
        binding?.tabLayout?.let { tabLayout ->
            binding?.viewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager, { tab, position ->
                    tab.text = viewModel?.tabTitles?.value?.getOrNull(position)
                }).attach()
            }
        }
        trackEvent("M16", "福利中心")
        // The style flips once the bar has scrolled 30% of its range. For example, with a
        // totalScrollRange of 300, an offset of -90 gives 0.3 and turns the bar white. When both
        // values are 0, 0f/0f is NaN, the comparison is false, and the transparent style stays.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset.toFloat()) / abs((appBarLayout?.totalScrollRange?.toFloat() ?: 1f)) >= 0.3) {
                setLightStatusBar(true)
                binding?.titleBarView?.setBackgroundColor(ColorUtils.getColor(R.color.white))
                // 暗色文字
                binding?.tvTitle?.setTextColor(ColorUtils.getColor(R.color.c_333333))
                binding?.ivBack?.setImageResource(R.drawable.icon_back_black_new)
            } else {
                setLightStatusBar(false)
                binding?.titleBarView?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                // 亮色文字
                binding?.tvTitle?.setTextColor(ColorUtils.getColor(R.color.white))
                binding?.ivBack?.setImageResource(R.drawable.icon_back_white_new)
            }
        })
        binding?.ivBack?.setOnClickListener {
            finish()
        }
        binding?.rvSign?.let { recyclerView ->
            val mAdapter = SimpleAdapter<Int, ViewDataBinding>(
                this,
                R.layout.item_task_sign_layout,
                ItemLayoutConstants.taskSign
            )
            // If the item binding is not an ItemTaskSignLayoutBinding, the cell is left unbound.
            // The data value is the number of points shown as "+N".
            mAdapter.setBindListener { binding, data, holder, index ->
                val binding = binding as? ItemTaskSignLayoutBinding ?: return@setBindListener
                binding.tvPoints.text = "+$data"
                val currentSignData = viewModel?.signTaskData?.value
                val day = index + 1
                // Only the last cell, where day equals the list size, drops its right margin,
                // shows lastDayView and hides the points. With 7 items, index 6 is day 7.
                if (day == mAdapter.currentList.size) {
                    binding.itemLayout.setMargins(0, 0, 0, 0)
                    binding.lastDayView.visibility = View.VISIBLE
                    binding.tvPoints.visibility = View.GONE
                } else {
                    binding.itemLayout.setMargins(0, 0, 12, 0)
                    binding.lastDayView.visibility = View.GONE
                    binding.tvPoints.visibility = View.VISIBLE
                }
                when {
                    (currentSignData?.finish_days ?: 0) >= day -> {
                        binding.signBackground.background = ResourceUtils.getDrawable(R.drawable.sign_task_finsh_drawable)
                        binding.tvPoints.setTextColor(ColorUtils.getColor(R.color.c_white))
                        binding.tvDay.text = "已领取"
                        binding.tvDay.setTextColor(ColorUtils.getColor(R.color.c_FF8843))
                    }
                    else -> {
                        binding.tvDay.text = "第${day}天"
                        binding.signBackground.background = ResourceUtils.getDrawable(R.drawable.sign_task_drawable)
                        binding.tvPoints.setTextColor(ColorUtils.getColor(R.color.c_FF8843))
                        binding.tvDay.setTextColor(ColorUtils.getColor(R.color.c_999999))
                    }
                }
            }
            recyclerView.adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Task info is fetched again on every resume, including the first one and each return from
        // the pages opened here.
        viewModel?.getTaskInfoData(null)
    }

    /**
     * getSignTask is called whether or not the dialog is shown, even when the activity is no
     * longer alive.
     */
    private fun showSignDialog(activity: TaskListActivity, data: String) {
        val dialog = SignTaskDialog(data)
        if (ActivityUtils.isActivityAlive(activity)) {
            // Showing a DialogFragment after the FragmentManager has saved its state throws an
            // IllegalStateException, so that case waits for ON_RESUME instead.
            if (activity.supportFragmentManager.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                // Defer showing until the activity is resumed again
                activity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        // The observer removes itself only after it has shown the dialog. If the
                        // activity is not alive at that resume, it stays registered for later
                        // resumes.
                        if (ActivityUtils.isActivityAlive(activity)) {
                            dialog.show(
                                activity.supportFragmentManager, SignTaskDialog::class.java.name
                            )
                            activity.lifecycle.removeObserver(this)
                        }
                    }
                })
            } else {
                dialog.show(activity.supportFragmentManager, SignTaskDialog::class.java.name)
            }
        }
        // the sign-in is recorded by now: the streak and the points are fetched again
        viewModel?.getSignTask(108)
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
