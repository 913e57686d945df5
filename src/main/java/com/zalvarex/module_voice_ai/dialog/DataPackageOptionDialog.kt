/*
 * Works like DataPackageDialog, but shows a caller-held list of DataItem instead of the shared
 * packages and takes its confirm callback from a field instead of the constructor. Both items and
 * onConfirm start as null. If items is still null when onCreate runs, setupViews returns early,
 * which leaves the list without an adapter and both buttons without listeners. The adapter writes
 * selections straight into the given mutable list.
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
import com.zalvarex.module_voice_ai.dialog.DataPackageDialog.DataItem

class DataPackageOptionDialog protected constructor(context: Context): AppCompatDialog(context) {
    companion object

    private lateinit var binding: DialogDataPackageBinding
    private lateinit var adapter: DataAdapter
    private var items: MutableList<DataItem>? = null
    private var onConfirm: ((List<String>) -> Unit)? = null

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
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        setupViews()
    }

    // 初始化视图
    private fun setupViews() {
        if (items == null) {
            return
        }
        // 设置RecyclerView，支持不同类型的ViewHolder
        val layoutManager = GridLayoutManager(context, 2) // 2列布局
        // Title rows take both columns and other rows take one, giving two cells per line under
        // each heading.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding.dataPackageList.layoutManager = layoutManager
        // The adapter keeps this same list, so toggles in the grid change the entries that
        // onConfirmClick filters later.
        adapter = DataAdapter(context, items!!)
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
        val selectedIds = items!!.filter { !it.isTitle && it.isSelected && it.name != "全部" }.map { it.id }
        // The ids are passed before dismiss, so the callback runs while the dialog is still
        // showing.
        onConfirm!!(selectedIds)
        dismiss()
    }
}
