/*
 * Fills a target-tag layout with the same strings shown in two ways: a one-row horizontally
 * scrolling list and an expanded flow view. Only one of the two is visible at a time.
 * initIdeaTarget is the only public entry: it picks colors from targetType, wires the taps, builds
 * the adapter and the flow items, then posts a width check that runs after layout. The switch
 * button opens the flow view, and the flow's appended last item returns to the row. Item taps,
 * flow item taps and taps on the scroll area all call the same onClick.
 */
package com.dormelio.module_home_ai.utils

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common_ai.bean.IdeaFlowBean
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemIdeaTargetBinding
import com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.submitList
import app.ext.CollectionUtils
import app.ext.SizeUtils
import app.ext.isValidText

object IdeaFlowViewUtils {

    /**
     * Every touch on the scroll area goes on to the scroll view, so it scrolls; the detector runs
     * onClick once for a tap.
     */
    private fun handleTouch(tapDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        tapDetector.onTouchEvent(event)
        return false
    }

    /**
     * Binds one row item; bindings of any other type are left untouched. The colors come from
     * initIdeaTarget, so every item of one call shares them.
     */
    private fun bindItem(
        textColor: Int,
        backgroundColor: Int,
        onClick: () -> Unit,
        binding: ViewDataBinding,
        item: String,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (binding is ItemIdeaTargetBinding) {
            // The spacer is hidden on the first item, so gaps appear only between items.
            binding.spaceDecoration.isVisible = position != 0
            binding.text.setTextColor(textColor)
            // Each bind makes a new drawable, filled with the type color and rounded by 2dp
            // converted to pixels.
            binding.text.setBackgroundDrawable(GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = SizeUtils.dpToPx(2).toFloat()
            })
            binding.root.setOnClickListener { onItemClick(onClick, it) }
        }
    }

    private fun onItemClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    /**
     * Runs from a posted callback, so both widths are already measured. The switch button shows
     * only when the list is wider than its scroll viewport, for example a 500px list inside a
     * 360px scroll view. The method then leaves the row shown and the flow view hidden.
     */
    private fun updateLayoutVisibility(binding: LayoutIdeaTargetBinding) {
        val scrollWidth = binding.targetScroll.width
        val flowViewWidth = binding.targetRecycler.width
        binding.llSwitchTarget.isVisible = flowViewWidth > scrollWidth
        binding.apply {
            llTargetList.isVisible = true
            ifvIdeaTarget.isGone = true
        }
    }

    private fun showIdeaView(binding: LayoutIdeaTargetBinding, view: View) {
        binding.apply {
            llTargetList.isGone = true
            ifvIdeaTarget.isVisible = true
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun initIdeaTarget(
        list: List<String>?,
        targetType: Int?, targetNum: Int?,
        binding: LayoutIdeaTargetBinding,
        onClick: () -> Unit
    ) {
        binding.llTargetList.isGone = true
        binding.ifvIdeaTarget.isGone = true

        // For a null or empty list both parts stay hidden, and no listener, adapter or flow data
        // is set.
        if (CollectionUtils.isNullOrEmpty(list)) return

        // 标的类型字体颜色
        val listTextColor = when (targetType) {
            1 -> -54456
            2 -> -561886
            else -> -13274113
        }

        // 标的类型背景颜色
        val listBackground = when (targetType) {
            1 -> 452930376
            2 -> 452422946
            else -> 439710719
        }

        // A single tap-up on the scroll area calls onClick; a drag past the touch slop is not a
        // tap, so scrolling does not trigger it.
        val tapDetector = GestureDetector(binding.root.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onClick.invoke()
                return true
            }
        })
        binding.targetScroll.setOnTouchListener { v, event -> handleTouch(tapDetector, v, event) }

        val adapter = SimpleAdapter<String, ViewDataBinding>(R.layout.item_idea_target)
        adapter.setOnBindItemListener(
            BaseDataBindingAdapter.OnBindItemListener<String, ViewDataBinding> { itemBinding, item, holder, position ->
                bindItem(listTextColor, listBackground, onClick, itemBinding, item, holder, position)
            }
        )
        binding.targetRecycler.adapter = adapter

        // Entries that fail isValidText are dropped. Each kept entry uses the type colors and no
        // icon, and it calls onClick.
        binding.ifvIdeaTarget.flowBeanList = list?.mapNotNull { text ->
            if (text.isValidText()) {
                IdeaFlowBean(
                    text,
                    listTextColor,
                    listBackground,
                    null
                ) { onClick() }
            } else {
                null
            }
        }?.toMutableList()
            ?.apply {
                // An appended last item, with its own colors and icon, collapses the view back to
                // the row.
                add(
                    IdeaFlowBean(
                        "收起",
                        -6710887,
                        -1,
                        R.drawable.icon_svg_up_solid_999999
                    ) {
                        binding.apply {
                            llTargetList.isVisible = true
                            ifvIdeaTarget.isGone = true
                        }
                    }
                )
            }

        // 布局完成后按宽度决定是否显示切换按钮
        binding.targetRecycler.post { updateLayoutVisibility(binding) }

        binding.llSwitchTarget.setOnClickListener { showIdeaView(binding, it) }

        ViewBindingAdapters.setVisibleByList(binding.llTargetList, list)

        submitList(binding.targetRecycler, list)

        // The count comes from targetNum, not from the list size, so it can differ from the number
        // of items shown.
        binding.targetNum.text = "共${targetNum}个标的"
    }
}
