package state

import app.helper.ViewModels
import bus.EventBus
import com.dormelio.common.viewmodel.StateViewModel

/**
 * Loads whether the user is an authorised investor into the app-wide StateViewModel.uploaded (the
 * private-fund pages show their data only then), and hands the answer on.
 */
object StateLoader {

    @JvmStatic
    fun load(onLoaded: (Boolean) -> Unit) {
        EventBus.checkAuthorized { authorized ->
            ViewModels.getApplicationViewModel(StateViewModel::class.java).uploaded.postValue(authorized)
            onLoaded(authorized)
        }
    }
}
