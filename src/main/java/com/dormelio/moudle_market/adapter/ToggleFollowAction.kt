/*
 * Toggles following a combination from a search row. An is_follower value of 1 calls unfollow, 0
 * calls follow, and any other value or null does nothing. Each callback flips the bean's flag and
 * swaps the follow icon, which needs binding to be a SearchTotalCombinationItemBinding for the
 * cast to succeed.
 */
package com.dormelio.moudle_market.adapter

import androidx.databinding.ViewDataBinding
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.SearchTotalCombinationItemBinding
import com.dormelio.moudle_market.model.StockSearchBean
import combination.CombinationManager

class ToggleFollowAction(
    private val bean: StockSearchBean?,
    private val binding: ViewDataBinding
) : () -> Unit {
    override fun invoke() {
        when (bean?.combinationData?.is_follower) {
            1 -> {
                CombinationManager
                    .getInstance()
                    .unfollow(bean?.combinationData?.portfolio_id)
                {
                    // The flag and icon change only inside the manager's callback, so nothing
                    // changes before it runs.
                    bean?.combinationData?.is_follower = 0
                    (binding as SearchTotalCombinationItemBinding).combinationFollowIv.setImageResource(R.drawable.icon_add_red)
                }
            }
            0 -> {
                CombinationManager
                    .getInstance()
                    .follow(bean?.combinationData?.portfolio_id)
                {
                    bean?.combinationData?.is_follower =
                        1
                    (binding as SearchTotalCombinationItemBinding).combinationFollowIv.setImageResource(R.drawable.icon_del_gray)
                }
            }
        }
    }
}
