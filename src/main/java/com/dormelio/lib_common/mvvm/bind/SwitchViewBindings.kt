/*
 * Data binding adapter that sets a SwitchView's opened state; a null view or a null value leaves
 * the switch as it is.
 */
package com.dormelio.lib_common.mvvm.bind

import androidx.databinding.BindingAdapter

import ch.ielse.view.SwitchView

object SwitchViewBindings {

  @JvmStatic
  @BindingAdapter("bindSwitchView")
  fun bindSwitchOpened(view: SwitchView?, opened: Boolean?) {
    if (view == null) {
      return
    }
    if (opened != null) {
      view.isOpened = opened!!
    }
  }
}
