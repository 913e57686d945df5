/*
 * Supplies a CustomTabEntity that has a title only: both icon getters return 0, so no icon
 * resource is given for either state.
 */
package com.dormelio.moudle_market.model

import com.flyco.tablayout.listener.CustomTabEntity

/** A text-only tab of a CommonTabLayout. */
class TabBean(private val title: String?) : CustomTabEntity {

    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
