/*
 * Callback that resets the arrow image to the down icon when the binding is available.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.modele_home_ai.R

/**
 * 恢复成向下
 */
class IdeaDetailActivityResetArrow(private val activity: IdeaDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getBinding()?.ivArrow?.setImageResource(R.drawable.icon_svg_down_solid_666666)
    }

}
