/*
 * Supplies a child's target name, empty when the child or name is null.
 */
package com.dormelio.zt_new_common.bean

internal class SummaryTextChildName(private val children: MainContentBean.Children?) : () -> String {
    override fun invoke(): String {
        return children?.target_name.orEmpty()
    }
}
