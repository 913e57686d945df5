/*
 * Handles edits of the grid asset code field. Each edit stores the text in the event's
 * strategyGrid, then passes the shared holders to ChatAdapter.updateSearchPanel and
 * ChatAdapter.searchSymbolsFor. The symbol list, the search Disposable and the chosen symbol sit
 * in Ref holders, so those functions can read and replace them from one call to the next.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import com.dormelio.common_ai.bean.SearchSymbolBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class GridAssetCodeWatcher(
    private val event: MarkEvent?,
    private val binding: ViewDataBinding,
    private val symbolsRef: Ref.ObjectRef<MutableList<SearchSymbolBean>?>,
    private val searchRef: Ref.ObjectRef<Disposable?>,
    private val chatAdapter: ChatAdapter,
    private val symbolRef: Ref.ObjectRef<SearchSymbolBean?>
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The code is written before searchSymbolsFor runs, so the event it receives already holds
        // the new text.
        event?.strategyGrid?.apply {
            asset_code = s.toString()
        }

        ChatAdapter.updateSearchPanel(binding, symbolsRef)

        ChatAdapter.searchSymbolsFor(
            event,
            searchRef,
            chatAdapter,
            symbolsRef,
            symbolRef
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
