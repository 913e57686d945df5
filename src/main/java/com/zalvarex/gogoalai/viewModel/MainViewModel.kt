/*
 * Declares an empty view model on BaseViewModel that adds no state or behavior of its own.
 */
package com.zalvarex.gogoalai.viewModel

import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {

}
