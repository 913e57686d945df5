/*
 * Opens the adapter's medal send dialog on its activity for one post. It passes the author's
 * account id and the post id converted to Int, and each is null when the bean or that field is
 * null.
 */
package com.dormelio.moudle_market.adapter

import com.dormelio.zt_new_common.bean.CommunityPostBean

internal class ToSendAction(
    private val adapter: StockMarketSearchAdapter,
    private val bean: CommunityPostBean?
) : () -> Unit {
    override fun invoke() = adapter.peekMedalSendDialog()
        .showDialog(adapter.peekActivity(), bean?.author?.account_id, bean?.postId?.toInt())
}
