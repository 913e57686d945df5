/*
 * Singleton function object that, on each call, returns the application-scoped StateViewModel from
 * getApplicationViewModel.
 */
package com.dormelio.moudle_market.adapter

import app.helper.ViewModels.getApplicationViewModel
import com.dormelio.common.viewmodel.StateViewModel

internal object MStateProvider : () -> StateViewModel {
    override fun invoke() = getApplicationViewModel(StateViewModel::class.java)
}
