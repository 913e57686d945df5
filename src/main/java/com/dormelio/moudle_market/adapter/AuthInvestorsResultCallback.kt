/*
 * Acts on the authorization answer: true runs the wrapped action. False skips the action and shows
 * the adapter's investor dialog on the adapter's activity.
 */
package com.dormelio.moudle_market.adapter

internal class AuthInvestorsResultCallback(
    private val onAuthorized: () -> Unit,
    private val adapter: StockMarketSearchAdapter
) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) {
            onAuthorized()
        } else {
            adapter.peekAuthInvestorsDialog().showDialog(adapter.peekActivity())
        }
    }
}
