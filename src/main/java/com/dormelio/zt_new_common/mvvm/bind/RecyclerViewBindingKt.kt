/*
 * Data binding adapters for RecyclerView: one resets the item animator durations, the other pushes
 * a list into whichever adapter the view holds. bindRVSubmitList picks a branch by the adapter's
 * runtime type. When a SimpleViewTypeAdapter provides span sizes, it applies a grid span lookup,
 * and after the list is applied it posts a scroll to the top or bottom. Paging adapters instead
 * receive a static PagingData built from the list, submitted in the hosting activity's
 * lifecycleScope.
 */
@file:JvmName("RecyclerViewBindingKt")

package com.dormelio.zt_new_common.mvvm.bind

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.scrollToBottomEnd
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.GGListAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.extension.resetItemAnimatorDurations
import kotlinx.coroutines.launch

/**
 * <p>文件描述：RecyclerView常用绑定扩展<p>
 *
 */
@BindingAdapter("bindRVCloseAnimator")
fun applyCloseAnimator(view: RecyclerView?, b: Boolean?) {
    if (view == null) return
    // Null or false does nothing, so a change an earlier call made to the animator stays in place.
    if (b == true) {
        //关闭动画
        view.resetItemAnimatorDurations()
    }
}

//用法
//<androidx.recyclerview.widget.RecyclerView
//android:id="@+id/order_list"
//app:bindRVSubmitList="@{vm.orderList}"
//app:bindRVScrollBottom="@{true}"//app:bindRVScrollTop="@{true}"
//
@BindingAdapter(
    value = ["bindRVSubmitList", "bindRVScrollTop", "bindRVScrollBottom"],
    requireAll = false
)
fun <T> bindRVSubmitList(
    view: RecyclerView?,
    list: List<T>?,
    top: Boolean? = false,
    bottom: Boolean? = false
) {
    if (view == null) return
    val adapter = view.adapter
    // Branches are tested in order and only the first matching one runs, so an adapter of more
    // than one of these types is handled by the earliest.
    if (adapter is SimpleViewTypeAdapter<*>) {
        @Suppress("UNCHECKED_CAST")
        adapter as SimpleViewTypeAdapter<T>
        val spanSizeProvider = adapter.getSpanSizeProvider()
        spanSizeProvider?.let {
            // While a span size provider is set, list submissions use a GridLayoutManager, reusing
            // the current one when there is one.
            val layoutManager = view.layoutManager as? GridLayoutManager
                ?: GridLayoutManager(view.context, it.getSpanCount())
            // Set even on a reused manager so that a changed span count from the provider takes
            // effect.
            layoutManager.spanCount = it.getSpanCount()
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Each position takes the span width the provider gives for its view type; for
                // example, with 4 spans, a type mapped to 4 fills a row and a type mapped to 1
                // shares it with three others.
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter.getItemViewType(position)
                    return spanSizeProvider.getSpanSize(viewType)
                }
            }
            if (view.layoutManager !== layoutManager) {
                view.layoutManager = layoutManager
            }
        }
        // top wins when both flags are true; the scroll runs from the submit callback, and post
        // defers it to a later message on the view's thread.
        if (top == true) {
            adapter.submitList(list) { view.postScrollToTop() }
        } else if (bottom == true) {
            adapter.submitList(list) { view.postScrollToBottom() }
        } else {
            adapter.submitList(list)
        }
    } else if (adapter is GGListAdapter<*, *>) {
        @Suppress("UNCHECKED_CAST")
        adapter as GGListAdapter<Any, *>
        if (top == true) {
            adapter.submitList(list) { view.postScrollToTopList() }
        } else if (bottom == true) {
            adapter.submitList(list) { view.postScrollToBottomList() }
        } else {
            adapter.submitList(list)
        }
    } else if (adapter is BaseDataBindingAdapter<*, *>) {
        @Suppress("UNCHECKED_CAST")
        adapter as BaseDataBindingAdapter<T, *>
        if (top == true) {
            adapter.submitList(list) { view.postScrollToTop() }
        } else if (bottom == true) {
            adapter.submitList(list) { view.postScrollToBottom() }
        } else {
            adapter.submitList(list)
        }
    } else if (adapter is PagingDataAdapter<*, *>) {
        @Suppress("UNCHECKED_CAST")
        adapter as PagingDataAdapter<Any, RecyclerView.ViewHolder>
        // A null list becomes an empty PagingData below, and top and bottom are ignored on this
        // path.
        val ubList = list?.map { it as Any }

        (view.context as? AppCompatActivity)?.lifecycleScope?.launch {
            @Suppress("UNCHECKED_CAST")
            adapter.submitData(PagingData.from(ubList ?: emptyList<Any>()))
        }
    } else if (adapter is ConcatAdapter) {
        // 如果 RecyclerView 的 adapter 是 ConcatAdapter，需要特殊处理
        val pagingAdapter =
            adapter.adapters.firstOrNull { it is PagingDataAdapter<*, *> } ?: return
        // The line above returns early when no child is a PagingDataAdapter; otherwise only the
        // first such child gets the list.
        @Suppress("UNCHECKED_CAST")
        pagingAdapter as PagingDataAdapter<Any, RecyclerView.ViewHolder>

        val ubList = list?.map { it as Any }

        (view.context as? AppCompatActivity)?.lifecycleScope?.launch {
            @Suppress("UNCHECKED_CAST")
            pagingAdapter.submitData(PagingData.from(ubList ?: emptyList<Any>()))
        }
    }
}

/**
 * The name the layouts' binding classes call bindRVSubmitList by.
 */
@JvmOverloads
fun <T> submitList(
    view: RecyclerView?,
    list: List<T>?,
    top: Boolean? = false,
    bottom: Boolean? = false
) = bindRVSubmitList(view, list, top, bottom)

private fun RecyclerView.postScrollToTop() {
    this.post {
        this.scrollToTop()
    }
}

private fun RecyclerView.scrollToTop() {
    this.scrollToPosition(0)
}

private fun RecyclerView.postScrollToBottom() {
    this.post {
        this.scrollToBottom()
    }
}

private fun RecyclerView.scrollToBottom() {
    this.scrollToBottomEnd()
}

/**
 * Same steps as postScrollToTop and postScrollToBottom, used by the GGListAdapter branch.
 */
private fun RecyclerView.postScrollToTopList() {
    this.post {
        this.scrollToTopList()
    }
}

private fun RecyclerView.scrollToTopList() {
    this.scrollToPosition(0)
}

private fun RecyclerView.postScrollToBottomList() {
    this.post {
        this.scrollToBottomList()
    }
}

private fun RecyclerView.scrollToBottomList() {
    this.scrollToBottomEnd()
}
