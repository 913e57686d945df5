/*
 * Supplies a header row for a paged list, whose content is a single optional view placed in the
 * flTop frame; the row is shown in every load state and its content does not change on rebind.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.removeFromParent
import com.dormelio.common.R
import com.dormelio.common.databinding.ViewItemHeaderBinding

@StabilityInferred(parameters = 0)
class HeaderAdapter(private val headerView: View? = null) : LoadStateAdapter<HeaderAdapter.HeaderViewHolder>() {

    private val layoutRes = R.layout.view_item_header

    override fun onBindViewHolder(holder: HeaderViewHolder, loadState: LoadState) {
        val binding = DataBindingUtil.getBinding<ViewItemHeaderBinding>(holder.itemView) ?: return

        binding.flTop.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): HeaderViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        ) as ViewItemHeaderBinding

        headerView?.let {
            // Detached first because addView throws for a view that already has a parent; a later
            // holder would take the view from an earlier one.
            it.removeFromParent()
            binding.flTop.addView(it)
        }

        return HeaderViewHolder(binding.root)
    }

    /**
     * Returning true keeps the header item present whatever the load state.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return true
    }

    @StabilityInferred(parameters = 1)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
