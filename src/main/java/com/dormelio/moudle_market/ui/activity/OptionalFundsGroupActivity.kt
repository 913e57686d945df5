/*
 * Shows a refreshable list of fund groups for one group type and lets the user add, rename or
 * delete the editable ones. The routed groupType goes to the view model in initView. It also picks
 * the screen title. The right title button toggles between starting and cancelling an add. Each
 * list row gets its own listeners, and submitEdit uses the row's itemType to choose the view model
 * call. observeData resets the button text whenever the view model reports a finished refresh.
 */
package com.dormelio.moudle_market.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.common.ui.view.XLayout
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActOptionalFundsGroupBinding
import com.dormelio.moudle_market.databinding.ItemFundsGroupEditBinding
import com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.showToast
import binding.BR

/**
 * 自选基金分组 -----编辑
 * 系统分组和默认分组不可编辑
 */
@Route(path = "/module_optional/OptionalFundsGroupActivity")
class OptionalFundsGroupActivity : RefreshActivity<ActOptionalFundsGroupBinding, OptionalFundsGroupVM>() {

    // 分组类型（1：私募 2：公募）
    @JvmField
    @Autowired(name = "Optional_Funds_Group_Type")
    var groupType: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.act_optional_funds_group
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun getStateLayout(): XLayout? {
        return binding?.stateLayout
    }

    /**
     * Starts the first load through refreshData; the screen allows pull to refresh but not load
     * more.
     */
    override fun initData() {
        refreshData()
    }

    override fun observeData() {
        // After a reload, the button shows "添加" again, so a pending add that showed "取消" is reset.
        viewModel?.isFinishRefresh?.observe(this, { isFinishRefresh ->
            if (isFinishRefresh == true) {
                rightText.text = "添加"
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The group type is passed to the view model before the view model is bound to the layout.
        viewModel?.initParamGetGroupType(groupType)
        binding?.setViewModel(viewModel)

        // For example, groupType 1 gives "私募设置", and any value other than 1 or 2 gives "分组设置".
        val title = when (groupType) {
            1 -> "私募设置"
            2 -> "公募设置"
            else -> "分组设置"
        }

        setTitleText(title)
        // The button acts on its own current text. "添加" calls addGroup and switches to "取消". "取消"
        // calls cancelAddGroup and switches back. Any other text does nothing.
        setRightText("添加") {
            val text = rightText.text.toString()
            if (text == "添加") {
                viewModel?.addGroup()
                rightText.text = "取消"
            } else if (text == "取消") {
                viewModel?.cancelAddGroup()
                rightText.text = "添加"
            }
        }

        //添加、删除、编辑
        binding?.recyclerView?.run {

            val adapter = SimpleAdapter<FundsGroupBean>(context, R.layout.item_funds_group_edit, BR.item)
            adapter.setOnBindItemListener { binding, bean, holder, _ ->

                if (binding is ItemFundsGroupEditBinding) {
                    //不同状态显示
                    if (bean._id == 0 || bean.is_default == 1) {//系统分组不可编辑
                        binding.root.setOnClickListener { showToast("系统分组不可编辑")}
                    } else {//可编辑的分组
                        // When the finger lifts in the name field, a row in delete state (itemType
                        // 0) moves to edit state 1 and shows the add icon. Returning false lets
                        // the EditText still handle the touch and take focus.
                        binding.etGroupName.setOnTouchListener { _, event ->

                            if (event.action == MotionEvent.ACTION_UP) {

                                if (bean.itemType == 0) {//点击了删除----改成对号
                                    binding.ivGroupImg.setImageResource(R.drawable.group_edit_add)
                                    bean.itemType = 1
                                }

                            }


                            false
                        }

                        //键盘完成键提交
                        binding.etGroupName.setOnEditorActionListener { v, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                submitEdit(bean, binding)
                                true
                            } else {
                                false
                            }
                        }

                        binding.btRight.setOnClickListener {
                            submitEdit(bean, binding)
                        }
                    }

                }
            }

            val decoration = CenterItemDecoration(context, 1, 0, 0)
            decoration.setDivider(R.color.c_F2F2F2, 1, 15f, 15f)
            addItemDecoration(decoration)
            this.adapter = adapter
        }
    }

    //按分组状态进行删除、编辑或添加
    private fun submitEdit(bean: FundsGroupBean, binding: ViewDataBinding) {
        // itemType picks the action. 0 asks for confirmation and then deletes. 1 renames the group
        // to the trimmed field text. 2 confirms a new group with that text. Other values do
        // nothing.
        when (bean.itemType) {
            //如果为删除就要删除弹框
            0 -> {
                NormalAlertDialog.newInstanceWithOk("确认要删除“${bean.name}”分组么？", "确定") {
                    viewModel?.deleteGroup(bean)
                }.show(supportFragmentManager)
            }
            1 -> viewModel?.editGroup(bean, (binding as ItemFundsGroupEditBinding).etGroupName.text.toString().trim())
            2 -> viewModel?.addGroupConfirm(bean, (binding as ItemFundsGroupEditBinding).etGroupName.text.toString().trim())
            else -> {
            }
        }

        //失去焦点收起键盘
        (binding as ItemFundsGroupEditBinding).etGroupName.run {
            clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
