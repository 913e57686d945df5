/*
 * Lazy initializer that fetches StateViewModel through getApplicationViewModel, the
 * application-level view model lookup.
 */
package com.dormelio.module_community.adapter

import app.helper.ViewModels.getApplicationViewModel
import com.dormelio.common.viewmodel.StateViewModel

internal object StateViewModelInitializer : Function0<StateViewModel> {
    override fun invoke(): StateViewModel {
        return getApplicationViewModel<StateViewModel>(StateViewModel::class.java);
    }
}
