/*
 * Callback with no arguments that opens the captured bean's report through
 * ChatAdapter.openReportFor.
 */
package com.dormelio.module_home_ai.adapter

import com.dormelio.common_ai.bean.ChatReportBean

class OpenReportAction(
    private val bean: ChatReportBean,
    private val adapter: ChatAdapter,
) :
    () -> Unit {
    override fun invoke() = ChatAdapter.openReportFor(adapter, bean)
}
