/*
 * Adds refresh and load-more state to the view model chain. A RefreshLiveData, built on first use,
 * holds UnPeekLiveData streams: a refreshing flag, refresh-finished and load-more-finished flags,
 * a no-more-data flag, hasMore and an integer empty state. RefreshState hands these streams to
 * pages under other names and adds its own enable-refresh stream. The setter methods post only
 * after getRefreshLiveData or getRefreshState has built the holder; before that they do nothing.
 * getPagingData builds a Paging flow whose page loads also post refresh-finished and, for the
 * start page, the empty state.
 */
package com.dormelio.zt_new_common.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dormelio.zt_new_common.mvvm.repository.RepoPagingSource
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.flow.Flow

abstract class RefreshViewModel : ToolbarViewModel() {
    /**
     * Stays null until getRefreshLiveData or getRefreshState is called, so every setter below does
     * nothing before that.
     */
    private var refreshLiveData: RefreshLiveData? = null

    /**
     * Returns true when there is no holder yet or nothing has been posted. Otherwise it returns
     * the last value posted through setHasMoreState.
     */
    open fun hasMore(): Boolean {
        return refreshLiveData?.getHasMore()?.value ?: true
    }

    /**
     * reload posts empty state 4 only while this returns true; a subclass can return false to skip
     * it.
     */
    protected open fun isEmptyStateEnabled(): Boolean {
        return true
    }

    /**
     * onResponse gets the requested page and size, and a null result becomes an empty list. The
     * flow is cached in viewModelScope.
     */
    protected fun <T : Any> getPagingData(
        pageSize: Int = 20,
        startPage: Int = 1,
        onResponse: (suspend (page: Int, size: Int) -> List<T>?)
    ): Flow<PagingData<T>> {
        // Each page load also posts refresh-finished and, for the start page, the empty state.
        val list = Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                RepoPagingSource<T>(object : RepoPagingSource.Loader {
                    override suspend fun onResponse(page: Int, size: Int): List<T>? {
                        val data = onResponse.invoke(page, size)?.toList()
                        // This runs after every page load, load-more pages included, and also when
                        // onResponse returns null. If onResponse throws, nothing is posted.
                        finishRefresh()
                        // This checks for the start page, so the empty state is set for the first
                        // page loaded.
                        if (page == startPage) {
                            // A first page with 3 items posts 0; a null or empty first page posts
                            // 1.
                            setEmptyState(if (!data.isNullOrEmpty()) 0 else 1)
                        }
                        return data ?: emptyList()
                    }
                }, pageSize, startPage)
            }
        ).flow.cachedIn(viewModelScope)
        return list
    }

    /**
     * Empty hooks for subclasses. refresh and initData call loadData, and loadMore calls
     * onRefresh; nothing in this file calls onLoadMore.
     */
    open fun onRefresh() {

    }

    open fun onLoadMore() {
    }

    open fun loadData() {

    }

    fun getRefreshLiveData(): RefreshLiveData {
        if (refreshLiveData == null) {
            refreshLiveData = RefreshLiveData()
        }
        return refreshLiveData!!
    }

    /**
     * Built on the first getRefreshState call. It wraps the same RefreshLiveData, so values from
     * the setters reach its streams.
     */
    private var refreshState: RefreshState? = null

    /**
     * The refresh streams the refresh pages observe; they are the streams of getRefreshLiveData(),
     * plus one that switches pull-to-refresh on and off.
     */
    fun getRefreshState(): RefreshState {
        if (refreshState == null) {
            refreshState = RefreshState(getRefreshLiveData())
        }
        return refreshState!!
    }

    /**
     * Pull-to-refresh of a refresh page: reloads from the first page.
     */
    open fun refresh() {
        loadData()
    }

    /**
     * Load-more of a refresh page: asks for the next page (onRefresh in the paged view models).
     */
    open fun loadMore() {
        onRefresh()
    }

    /**
     * First load of a refresh page.
     */
    open fun initData() {
        loadData()
    }

    /**
     * Posts empty state 4 before loading, when enabled. The post is queued before loadData runs.
     */
    fun reload() {
        if (isEmptyStateEnabled())
            setEmptyState(4)
        loadData()
    }

    /**
     * RefreshState does not expose the refreshing stream.
     */
    fun startRefreshing() {
        refreshLiveData?.getRefreshing()?.postValue(true)

    }

    /**
     * RefreshState exposes this stream as enableLoadMoreState, so posting false there turns
     * load-more off.
     */
    fun setHasMoreState(hasMore: Boolean) {
        refreshLiveData?.getHasMore()?.postValue(hasMore)
    }

    fun finishLoadMore() {
        refreshLiveData?.getLoadMoreFinished()?.postValue(true)
    }

    fun finishRefresh() {
        refreshLiveData?.getRefreshFinished()?.postValue(true)
    }

    fun setEmptyState(state: Int) {
        refreshLiveData?.getEmptyState()?.postValue(state)
    }


    /**
     * Five getters return the holder's own stream objects, so posts from the setters reach whoever
     * observes them. enableRefresh is created with this object, and no code in this file posts to
     * it.
     */
    class RefreshState(private val data: RefreshLiveData) {
        private val enableRefresh: UnPeekLiveData<Boolean> = UnPeekLiveData.Builder<Boolean>().create()

        fun finishRefreshState(): UnPeekLiveData<Boolean> = data.getRefreshFinished()

        fun finishLoadMoreState(): UnPeekLiveData<Boolean> = data.getLoadMoreFinished()

        fun noMoreDataState(): UnPeekLiveData<Boolean> = data.getNoMoreData()

        fun enableRefreshState(): UnPeekLiveData<Boolean> = enableRefresh

        fun enableLoadMoreState(): UnPeekLiveData<Boolean> = data.getHasMore()

        fun statusState(): UnPeekLiveData<Int> = data.getEmptyState()
    }

    /**
     * Each getter creates its stream on the first call and returns the same object afterwards.
     * getLoadMoreFinished keeps its stream in the noMoreData field, and getNoMoreData keeps its
     * stream in loadMoreFinished; these are still two separate streams.
     */
    class RefreshLiveData {
        private var refreshing: UnPeekLiveData<Boolean>? = null
        private var refreshFinished: UnPeekLiveData<Boolean>? = null
        private var loadMoreFinished: UnPeekLiveData<Boolean>? = null
        private var noMoreData: UnPeekLiveData<Boolean>? = null
        private var hasMore: UnPeekLiveData<Boolean>? = null
        private var emptyState: UnPeekLiveData<Int>? = null

        fun getRefreshing(): UnPeekLiveData<Boolean> {
            if (refreshing == null) {
                refreshing = UnPeekLiveData.Builder<Boolean>().create()
            }
            return refreshing!!
        }

        fun getHasMore(): UnPeekLiveData<Boolean> {
            if (hasMore == null) {
                hasMore = UnPeekLiveData.Builder<Boolean>().create()
            }
            return hasMore!!
        }

        fun getLoadMoreFinished(): UnPeekLiveData<Boolean> {
            if (noMoreData == null) {
                noMoreData = UnPeekLiveData.Builder<Boolean>().create()
            }
            return noMoreData!!
        }

        fun getNoMoreData(): UnPeekLiveData<Boolean> {
            if (loadMoreFinished == null)
                loadMoreFinished = UnPeekLiveData.Builder<Boolean>().create()
            return loadMoreFinished!!
        }

        fun getRefreshFinished(): UnPeekLiveData<Boolean> {
            if (refreshFinished == null)
                refreshFinished = UnPeekLiveData.Builder<Boolean>().create()
            return refreshFinished!!
        }

        /**
         * The values posted in this file are 0 and 1 from getPagingData and 4 from reload.
         */
        fun getEmptyState(): UnPeekLiveData<Int> {
            if (emptyState == null)
                emptyState = UnPeekLiveData.Builder<Int>().create()
            return emptyState!!

        }
    }
}
