/*
 * Shows an option list as a DialogFragment, placed by gravity plus pixel offsets, with text rows
 * only and dividers drawn by an item decoration. onCreate sets the transparent style, onCreateView
 * inflates the layout and fills the list, and onStart applies gravity and offsets to the window
 * once it exists. Tapping a row reports its text to the select listener and dismisses.
 * showIfNotShowing refuses a null or non-resumed activity and skips a dialog that is already
 * visible.
 */
package com.dormelio.common_ai.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionBlackBinding
import com.dormelio.common.databinding.ItemOptionAiTextBinding
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration

/**
 * 黑色背景通用选项列表弹窗
 *
 * @property items 选项列表
 * @property offsetX X轴偏移量（像素）
 * @property offsetY Y轴偏移量（像素）
 * @property gravity 对齐方式，默认右上角
 */
class OptionBlackDialog(
    private val items: List<OptionBean>? = null,
    private val offsetX: Int = 0,  // 水平偏移
    private val offsetY: Int = 0,  // 垂直偏移 
    private val gravity: Int = Gravity.END or Gravity.TOP,
) : DialogFragment() {

    /**
     * Set in onCreateView; while it is null setupRecyclerView does nothing, so calling that method
     * earlier has no effect.
     */
    private var binding: DialogOptionBlackBinding? = null
    private var selectListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.BaseDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call skips this when no dialog exists yet; otherwise a touch outside the window
        // cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_option_black, container, false)
        binding?.lifecycleOwner = this // 设置生命周期所有者
        setupRecyclerView()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart on every start, so the gravity and offsets override the
        // style's placement each time the fragment starts.
        applyWindowLayout()
    }

    /**
     * 应用窗口布局参数
     */
    private fun applyWindowLayout() {
        dialog?.window?.let { window ->
            // 获取WindowManager.LayoutParams实例，设置窗口样式
            window.attributes?.let { params ->
                // 设置窗口对齐方式
                params.gravity = gravity
                // 设置窗口偏移量
                params.x = offsetX
                // Offsets count from the gravity edges: with END or TOP, offsetX 20 moves the
                // window 20 px in from the end edge and offsetY 30 moves it 30 px down from the
                // top.
                params.y = offsetY
                // 更新窗口参数
                window.attributes = params
            }
        }
    }

    /**
     * 配置RecyclerView列表
     */
    fun setupRecyclerView() {
        binding?.rvRecord?.let { recyclerView ->
            // 创建列表适配器
            val adapter = SimpleViewTypeAdapter<OptionBean>(
                activity,
                object : SimpleViewTypeAdapter.ItemTypeSelector<OptionBean> {
                    // Only OptionBean.Text is registered below, so the list is expected to hold
                    // text rows only.
                    override fun selectViewType(itemData: OptionBean): Int {
                        // 返回每个项目的视图类型
                        return itemData.type
                    }
                }
            )
            // 添加文本类型的列表项绑定
            adapter.addBindingWithDefault(
                OptionBean.Text,
                R.layout.item_option_ai_text,
                ItemOptionAiTextBinding::class.java
            )
            // 设置列表项的点击事件
            adapter.setOnItemBindListener { binding, item, holder, position ->
                if (binding is ItemOptionAiTextBinding) {
                    // Set on every bind so a recycled row reports the item currently bound to it.
                    binding.root.setOnClickListener {
                        onItemClick(item, it)
                    }
                }
            }
            // Items are submitted before the adapter is attached; a null list is passed through
            // unchanged.
            adapter.submitList(items)
            // 设置分割线
            recyclerView.addItemDecoration(CenterItemDecoration(recyclerView.context).also {
                // Divider colour and thickness are configured on the decoration before it is added
                // to the list.
                it.setDividerStyle(0xFF999999.toInt(), 0.5f)
            })
            // 设置适配器
            recyclerView.adapter = adapter
        }
    }

    /**
     * 处理列表项点击事件
     */
    private fun onItemClick(bean: OptionBean, itemView: View) {
        // A null text becomes an empty string, so the listener always receives a String.
        selectListener?.invoke(bean.text.orEmpty())
        dismiss()
    }

    /**
     * 设置选项选中的监听器
     *
     * @param listener 监听器
     */
    fun setOnSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

    /**
     * 安全地显示弹窗，避免重复显示
     */
    fun showIfNotShowing(activity: FragmentActivity?) {
        if (activity == null) return

        val state = activity.lifecycle.currentState
        // Only a RESUMED activity passes; a call made while the activity is still starting is
        // dropped, not deferred.
        if (state != Lifecycle.State.RESUMED) {
            return
        }

        dialog?.let {
            // An already visible dialog returns early, so repeated calls do not stack a second
            // show.
            if (it.isShowing) {
                return // 已经显示中，直接返回
            }
        }

        // Uses a fresh FragmentManager show only when the fragment is not yet added and
        // ActivityUtils.isActivityAlive(activity) holds. Otherwise it re-shows the existing dialog, which does nothing
        // while dialog is still null.
        if (ActivityUtils.isActivityAlive(activity) && !isAdded) {
            show(activity.supportFragmentManager, null)
        } else {
            dialog?.show()
        }
    }
}
