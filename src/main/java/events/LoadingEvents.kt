package events

import androidx.lifecycle.MutableLiveData

/**
 * Screen-wide signals of the search pages: whether a page is loading, and whether the search
 * screen should show its empty state.
 */
object LoadingEvents {

    val loading = MutableLiveData<Boolean>()

    val emptyState = MutableLiveData<Boolean>()

    @JvmStatic
    fun notifyLoading(show: Boolean) = loading.postValue(show)

    @JvmStatic
    fun notifyEmptyState(state: () -> Boolean) = emptyState.postValue(state())
}
