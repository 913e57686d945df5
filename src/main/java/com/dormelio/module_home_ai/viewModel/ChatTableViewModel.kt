/*
 * Adds a nullable table title and source to the toolbar view model state.
 */
package com.dormelio.module_home_ai.viewModel

import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class ChatTableViewModel : ToolbarViewModel() {

    var tableTitle: String? = null

    var tableSource: String? = null

}
