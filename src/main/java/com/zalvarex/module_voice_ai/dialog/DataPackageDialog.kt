/*
 * Shows the fixed packages list as a two-column bottom sheet and reports the chosen ids to
 * onConfirm. onCreate inflates the layout and sizes the window to full width at the bottom.
 * setupViews then wires the grid, adapter and buttons. Selection is stored in the package-level
 * list itself, so choices carry over to later dialogs, including choices made before Cancel.
 */
package com.zalvarex.module_voice_ai.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvarex.module_voice_ai.R
import com.zalvarex.module_voice_ai.databinding.DialogDataPackageBinding

class DataPackageDialog(
    context: Context,
    private val onConfirm: (List<String>) -> Unit // 参数：选中的字符串ID列表
) : AppCompatDialog(context, com.google.android.material.R.style.Theme_Design_BottomSheetDialog) {

    companion object

    private lateinit var binding: DialogDataPackageBinding
    private lateinit var adapter: DataAdapter

    // 数据类，用于RecyclerView
    data class DataItem(val id: String, val name: String, var isSelected: Boolean = false,
                        val isTitle: Boolean = false, val groupId: String = "default"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_package, null, false)
        setContentView(binding.root)


        // 设置对话框窗口属性
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)

            // 使用 BottomSheet 的进出动画
            setWindowAnimations(com.google.android.material.R.style.Animation_Design_BottomSheetDialog)

            // 设置背景为透明
            val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If no such view exists in this window, the safe call leaves the background
            // unchanged.
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        setupViews()
    }

    // 初始化视图
    private fun setupViews() {
        // 设置RecyclerView，支持不同类型的ViewHolder
        val layoutManager = GridLayoutManager(context, 2) // 2列布局
        // The lookup reads adapter only at layout time, which comes after adapter is assigned
        // below, so the lateinit is set before its first use.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding.dataPackageList.layoutManager = layoutManager
        adapter = DataAdapter(context, packages)
        binding.dataPackageList.adapter = adapter
        binding.dataPackageList.itemAnimator = null // 禁用动画

        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // 获取选中的id列表
        val selectedIds = packages.filter { !it.isTitle && it.isSelected && it.name != "全部" }.map { it.id }
        onConfirm(selectedIds)
        dismiss()
    }
}
