/*
 * toggleToOn sets both the SwitchView's isOpened and the bean's isOpen to true, and toggleToOff
 * sets both to false; a null view or bean is skipped.
 */
package com.dormelio.module_center.adapter

import ch.ielse.view.SwitchView
import com.dormelio.module_center.bean.EnvironmentBean

/**
 * Keeps an environment row's switch state in its bean.
 */
class OpenStateChangedListener(private val data: EnvironmentBean?) : SwitchView.OnStateChangedListener {
    override fun toggleToOn(view: SwitchView?) {
        view?.isOpened = true
        data?.isOpen = true
    }

    override fun toggleToOff(view: SwitchView?) {
        view?.isOpened = false
        data?.isOpen = false
    }
}
