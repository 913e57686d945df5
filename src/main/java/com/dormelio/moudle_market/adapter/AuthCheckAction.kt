/*
 * Asks EventBus whether the user is authorized and hands the answer to
 * AuthInvestorsResultCallback.
 */
package com.dormelio.moudle_market.adapter

import bus.EventBus

internal class AuthCheckAction(
    private val onAuthorized: () -> Unit,
    private val adapter: StockMarketSearchAdapter
) : () -> Unit {
    override fun invoke() = EventBus.checkAuthorized(AuthInvestorsResultCallback(onAuthorized, adapter))
}
