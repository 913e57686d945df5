/*
 * Holds one nullable IdeaBean, which is null until a caller sets it.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.ViewModel
import com.dormelio.common_ai.bean.IdeaBean

class SubSuccessViewModel : ViewModel() {
    var idea: IdeaBean? = null
}
