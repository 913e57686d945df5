/*
 * Opens the adapter's report dialog for the given id when invoked.
 */
package com.dormelio.module_community.adapter

import com.dormelio.zt_new_common.bean.CommunityPostBean

class ReportAction(
    private val adapter         : CommunityPostPagingAdapter,
    private val id              : Long?,
    private val bean            : CommunityPostBean?
): () -> Unit {

    override fun invoke() {
        // The second argument is 3 when the bean's attr is 4, and 1 otherwise, including when the
        // bean is null.
        adapter.showReportDialog(
            id,
            if(bean?.attr == 4) 3 else 1
        )
    }
}
