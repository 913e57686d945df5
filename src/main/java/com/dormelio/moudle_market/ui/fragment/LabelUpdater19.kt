/*
 * Applies a first-option selection: the label goes to tvFirstOption and the index to the view
 * model's firstOptionIndex.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.setUnPeekValueIfChanged
import com.dormelio.moudle_market.databinding.FmMarketF10Binding
import com.dormelio.moudle_market.viewmodel.MarketFTenViewModel

class LabelUpdater19(val fragment: MarketFTenFragment) : (String, Int) -> Unit {

    override fun invoke(label: String, index: Int) {
        // A null binding skips only this text update; the view model update below still runs.
        fragment.bindingOf<FmMarketF10Binding>()?.tvFirstOption?.text = label
        val viewModel = fragment.viewModelOf<MarketFTenViewModel>()
        viewModel?.firstOptionIndex()?.setUnPeekValueIfChanged(index)
    }
}
