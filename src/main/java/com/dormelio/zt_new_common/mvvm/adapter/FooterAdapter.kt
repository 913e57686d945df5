/*
 * Renders a single footer row for Paging load states, holding three frames for end-of-list,
 * loading and error content. onCreateViewHolder fills each frame with the caller's view or a
 * default layout inflated through ViewInflater. displayLoadStateAsItem decides whether the row
 * exists at all, and onBindViewHolder shows only the frame that matches the current state. Tapping
 * the error content walks up the view tree to the RecyclerView and asks the paging adapter found
 * there to retry.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.removeFromParent
import app.helper.ViewInflater
import com.dormelio.common.R
import com.dormelio.common.databinding.ViewItemBottomBinding
import com.dormelio.common.databinding.ViewItemErrorBinding
import com.dormelio.common.databinding.ViewItemFooterBinding
import com.dormelio.common.databinding.ViewItemLoadingBinding

@StabilityInferred(parameters = 0)
class FooterAdapter(private val bottomView: View? = null,
                    private val loadingView: View? = null,
                    private val errorView: View? = null) : LoadStateAdapter<FooterAdapter.FooterViewHolder>() {

    private val footerLayoutRes = R.layout.view_item_footer
    private val bottomLayoutRes = R.layout.view_item_bottom
    private val loadingLayoutRes = R.layout.view_item_loading
    private val errorLayoutRes = R.layout.view_item_error

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        // Holders come from onCreateViewHolder with a ViewItemFooterBinding; if no binding is
        // attached to the item view, the bind is skipped.
        val binding = DataBindingUtil.getBinding<ViewItemFooterBinding>(holder.itemView) ?: return

        // Each state that displayLoadStateAsItem accepts leaves exactly one frame visible; for
        // example, Error shows only flError.
        binding.flBottom.visibility = if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.flLoading.visibility = if (loadState is LoadState.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.flError.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            footerLayoutRes,
            parent,
            false
        ) as ViewItemFooterBinding

        binding.apply {
            val bottom = bottomView ?: ViewInflater.inflateBinding<ViewItemBottomBinding>(parent.context, bottomLayoutRes).root
            // addView throws when the child already has a parent, so a caller-supplied view is
            // detached first; a newer holder therefore takes the view away from any earlier one.
            bottom.removeFromParent()
            flBottom.addView(bottom)

            val loading = loadingView ?: ViewInflater.inflateBinding<ViewItemLoadingBinding>(parent.context, loadingLayoutRes).root
            loading.removeFromParent()
            flLoading.addView(loading)

            val error = errorView ?: ViewInflater.inflateBinding<ViewItemErrorBinding>(parent.context, errorLayoutRes).root
            // The retry listener is set here for both the default and a supplied error view, and
            // it replaces any click listener the supplied view already had.
            error.setOnClickListener { retryOnClick(it) }
            error.removeFromParent()
            flError.addView(error)
        }

        return FooterViewHolder(binding.root)
    }


    /**
     * NotLoading without endOfPaginationReached is the only state that removes the footer row.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading || loadState is LoadState.Error ||
                (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }

    companion object {

        /**
         * Starts from the error frame and retries through the RecyclerView's adapter: directly if
         * it is a PagingAdapter, or through the first PagingAdapter among a ConcatAdapter's direct
         * children. Any other adapter, or no RecyclerView found, does nothing.
         */
        private fun retryOnClick(view: View) {
            // 获取父布局  ConcatAdapter
            findRecyclerView(view.parent)?.adapter?.run {

                when (this) {
                    is PagingAdapter<*, *> -> {
                        this.retry()
                    }

                    is ConcatAdapter -> {
                        val adapter = this.adapters.filterIsInstance<PagingAdapter<*, *>>().firstOrNull()
                        adapter?.retry()
                    }

                }

            }
        }

        private fun findRecyclerView(parent: ViewParent): RecyclerView? {
            // Tests the parent of the given node, not the node itself, and returns null once the
            // root is passed.
            val viewParent = parent.parent ?: return null

            return if (viewParent is RecyclerView) {
                viewParent
            } else {
                findRecyclerView(viewParent)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
