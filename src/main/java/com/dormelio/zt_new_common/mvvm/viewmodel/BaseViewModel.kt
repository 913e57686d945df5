/*
 * Gives view models empty lifecycle hooks to override, a way to hand Rx disposables to
 * TimerHelper's shared instance, and a holder of UnPeekLiveData page events that is built on first
 * use. It also builds Paging flows over RepoPagingSource, each cached in viewModelScope.
 * getFlowData serves a single page from a call that takes no arguments. getPagingDataNotAuto
 * passes every page request through to the caller. The two state view models are fetched once,
 * when the instance is built.
 */
package com.dormelio.zt_new_common.mvvm.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.common_ai.viewmodel.StateAIViewModel
import com.dormelio.lib_common.utils.GGStyleUtils
import com.dormelio.zt_new_common.mvvm.extension.onResponseLiveData
import com.dormelio.zt_new_common.mvvm.repository.RepoPagingSource
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.flow.Flow
import io.reactivex.disposables.Disposable
import app.helper.TimerHelper
import app.helper.ViewModels

abstract class BaseViewModel : ViewModel(), IBaseViewModel {
    /**
     * Stays null until getLiveDataHolder is first called, so showLoading does nothing and
     * getCachedLiveDataHolder returns null before then.
     */
    private var liveDataHolder: LiveDataHolder? = null
    /**
     * Built from the runtime class, so a subclass named LoginViewModel gets "LoginViewModel_TAG".
     */
    @JvmField
    protected val tag = "${javaClass.simpleName}_TAG"

    /**
     * Read once at construction, so a later change to the style setting is not seen by this
     * instance.
     */
    protected val styleEnabled = GGStyleUtils.getInstance().isStyleEnabled()

    protected val stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)
    protected val stateAIViewModel = ViewModels.getApplicationViewModel(StateAIViewModel::class.java)

    /**
     * No-op hooks from IBaseViewModel; subclasses override only the events they need.
     */
    override fun onCreate() {}
    override fun onDestroy() {}
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}

    /**
     * Null is ignored. Anything else goes to TimerHelper's single instance, and this class has no
     * code that disposes it.
     */
    fun register(disposable: Disposable?) {
        if (disposable != null) {
            TimerHelper.getInstance().addDisposable(disposable)
        }
    }

    fun addDisposable(disposable: Disposable?) = register(disposable)

    /**
     * Same as register(disposable), for a subscription chain: `.subscribe(...).register()`.
     */
    @JvmName("registerDisposable")
    fun Disposable?.register() = register(this)

    /**
     * Creates the holder on the first call and returns that same holder afterwards; until this
     * runs, showLoading has no holder to post to.
     */
    fun getLiveDataHolder(): LiveDataHolder {
        if (liveDataHolder == null) {
            liveDataHolder = LiveDataHolder()
        }
        return liveDataHolder!!
    }

    /**
     * Unlike getLiveDataHolder, this never creates the holder.
     */
    protected fun getCachedLiveDataHolder(): LiveDataHolder? {
        return liveDataHolder
    }

    /**
     * Wraps a one-shot list call as paging. With startPage 1, a load of page 1 calls onResponse
     * once; a load of page 2 returns null without calling it. cachedIn keeps loaded pages in
     * viewModelScope, so later collectors share them.
     */
    protected fun <T : Any> getFlowData(
        pageSize: Int = 20,
        startPage: Int = 1,
        onResponse: suspend () -> List<T>?
    ): Flow<PagingData<T>> {
        val list = Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                RepoPagingSource<T>(object : RepoPagingSource.Loader {
                    override suspend fun onResponse(page: Int, size: Int): List<T>? {
                        // Only the start page is requested; any other page ends the list.
                        if (page!= startPage) return null
                        // A null result stays null and is passed on to RepoPagingSource as it is.
                        return onResponse.invoke()?.toList()
                    }
                }, pageSize, startPage)
            }
        ).flow.cachedIn(viewModelScope)
        return list
    }

    /**
     * Sends every page request to onResponse(page, size). Unlike getPagingData in
     * RefreshViewModel, it posts no refresh-finished or empty state.
     */
    protected fun <T : Any> getPagingDataNotAuto(
        pageSize: Int = 20,
        startPage: Int = 1,
        onResponse: (suspend (page: Int, size: Int) -> List<T>?)
    ): Flow<PagingData<T>> {
        val list = Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                RepoPagingSource<T>(object : RepoPagingSource.Loader {
                    override suspend fun onResponse(page: Int, size: Int): List<T>? {
                        val data = onResponse.invoke(page, size)?.toList()
                        // A null result becomes an empty list, so RepoPagingSource gets a non-null
                        // page for every load.
                        return data ?: emptyList()
                    }
                }, pageSize, startPage)
            }
        ).flow.cachedIn(viewModelScope)
        return list
    }

    /**
     * Hands the block and this LiveData to onResponseLiveData, then returns the receiver, so a
     * declaration can chain it: MutableLiveData<User?>().request { loadUser() }.
     */
    fun <T> MutableLiveData<T?>.request(response: (suspend () -> T?)): MutableLiveData<T?> {
        this@BaseViewModel.onResponseLiveData(response, this)
        return this
    }
    /**
     * Posts true to mapLiveData, not to loadingLiveData. It does nothing if the holder has not
     * been created yet.
     */
    fun showLoading(){
        liveDataHolder?.mapLiveData?.postValue(true)
    }

    /**
     * Each getter builds its stream on first access, so a getter never returns null even though
     * its type is nullable.
     */
    class LiveDataHolder {
        private var _loadingLiveData: UnPeekLiveData<Map<String, Any>?>? = null
        private var _mapLiveData: UnPeekLiveData<Boolean>? = null
        private var _dismissLiveData: UnPeekLiveData<Boolean>? = null
        private var _finishEvent: UnPeekLiveData<Boolean>? = null
        private var _backPressEvent: UnPeekLiveData<Boolean>? = null

        val mapLiveData: UnPeekLiveData<Boolean>?
            get() {
                if (_mapLiveData == null) {
                    _mapLiveData = UnPeekLiveData.Builder<Boolean>().create()
                }
                return _mapLiveData
            }

        val loadingLiveData: UnPeekLiveData<Map<String, Any>?>?
            get() {
                if (_loadingLiveData == null) {
                    _loadingLiveData = UnPeekLiveData.Builder<Map<String, Any>?>().create()
                }
                return _loadingLiveData
            }

        val dismissLiveData: UnPeekLiveData<Boolean>?
            get() {
                if (_dismissLiveData == null) {
                    _dismissLiveData = UnPeekLiveData.Builder<Boolean>().create()
                }
                return _dismissLiveData
            }

        /** Any value finishes the page (BaseActivity observes it). */
        val finishEvent: UnPeekLiveData<Boolean>?
            get() {
                if (_finishEvent == null) {
                    _finishEvent = UnPeekLiveData.Builder<Boolean>().create()
                }
                return _finishEvent
            }

        /** Any value presses back on the page. */
        val backPressEvent: UnPeekLiveData<Boolean>?
            get() {
                if (_backPressEvent == null) {
                    _backPressEvent = UnPeekLiveData.Builder<Boolean>().create()
                }
                return _backPressEvent
            }
    }

    object IntentKeys {
        private var classKey = "CLASS"
        private var canonicalNameKey = "CANONICAL_NAME"
        @JvmField
        var bundleKey = "BUNDLE"
        private var pathKey = "PATH"
        @JvmField
        var actionIdKey = "ACTION_ID"
    }
}
