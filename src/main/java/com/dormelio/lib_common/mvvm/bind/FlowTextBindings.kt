/*
 * Data binding adapters that pass a bound list to a FlowTextView, either as FlowTextBean items or
 * as plain strings.
 */
package com.dormelio.lib_common.mvvm.bind

import androidx.databinding.BindingAdapter

import com.dormelio.lib_common.bean.FlowTextBean
import com.dormelio.lib_common.view.FlowTextView

/**
 * 数据绑定处理流式控件
 */
object FlowTextBindings {

  @JvmStatic
  @BindingAdapter("bindFlowBeanList")
  fun bindFlowBeanList(view: FlowTextView?, list: List<FlowTextBean>?) {
    if (view == null) {
      return
    }
    // A null list is ignored rather than clearing the view, so the items already shown stay in
    // place.
    if (list == null) {
      return
    }

    view.setFlowBeanList(list)
  }

  @JvmStatic
  @BindingAdapter("bindFlowList")
  fun bindFlowList(view: FlowTextView?, list: List<String>?) {
    if (view == null) {
      return
    }
    if (list == null) {
      return
    }

    view.setFlowList(list)
  }
}
