package com.dormelio.zt_new_common.mvvm.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Page-numbered source: page keys start at startPage and grow by one. A page shorter than
 * pageSize, or a null or empty one, ends the list; a thrown exception becomes LoadResult.Error.
 */
class RepoPagingSource<T : Any>(
    private val loader: Loader,
    private val pageSize: Int = 20,
    private val startPage: Int = 1
) : PagingSource<Int, T>() {

    interface Loader {
        suspend fun onResponse(page: Int, size: Int): List<Any?>?
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: startPage
        return try {
            val raw = loader.onResponse(page, pageSize) ?: emptyList()
            val data = raw.filterNotNull() as List<T>
            LoadResult.Page(
                data = data,
                prevKey = if (page <= startPage) null else page - 1,
                nextKey = if (raw.isEmpty() || raw.size < pageSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
