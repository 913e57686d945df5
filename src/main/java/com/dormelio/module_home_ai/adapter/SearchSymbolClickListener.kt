/*
 * Forwards a list item click to ChatAdapter.onSearchSymbolPicked, passing along the mark event,
 * binding, adapter and three Ref holders captured at construction.
 */
package com.dormelio.module_home_ai.adapter

import androidx.databinding.ViewDataBinding
import com.dormelio.common_ai.bean.SearchSymbolBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import kotlin.jvm.internal.Ref

class SearchSymbolClickListener(val markEvent: MarkEvent, val binding: ViewDataBinding, val symbolRef: Ref.ObjectRef<*>, val adapter: ChatAdapter, val resultRef: Ref.ObjectRef<*>, val stateRef: Ref.ObjectRef<*>) : BaseDataBindingAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(item: Any?, position: Int) {
        // The cast throws on a null item or any item that is not a SearchSymbolBean, and the
        // position is passed on unchanged.
        ChatAdapter.onSearchSymbolPicked(markEvent, binding, symbolRef, adapter, resultRef, stateRef, item as SearchSymbolBean, position)
    }

}
