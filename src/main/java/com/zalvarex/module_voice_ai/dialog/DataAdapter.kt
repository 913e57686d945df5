/*
 * Shows a flat list of DataItem rows in a grid, as group titles and selectable package cells, and
 * toggles selection on tap. Titles and cells use separate view types and holders. Each bind
 * attaches a click handler that flips isSelected directly on the DataItem objects and keeps each
 * group's "全部" row in step with its members. Because items are changed in place, whoever supplied
 * the list sees the new selection later without any callback.
 */
package com.zalvarex.module_voice_ai.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvarex.module_voice_ai.R
import com.zalvarex.module_voice_ai.databinding.ItemDataGroupTitleBinding
import com.zalvarex.module_voice_ai.databinding.ItemDataPackageBinding

class DataAdapter(
    private val context: Context,
    private val items: List<DataPackageDialog.DataItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The title type must stay 1, because the dialogs' span lookups compare against the
         * literal 1 to make titles span both grid columns.
         */
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_ITEM = 0
    }

    /**
     * Tapping "全部" gives every non-title row with the same groupId, itself included, its new
     * state. Tapping any other row sets "全部" to true only when every other non-title row in that
     * group is selected. For example, with all five stock rows on, tapping 研报 turns it and "全部"
     * off, and tapping it again turns both back on.
     */
    private fun onItemClick(item: DataPackageDialog.DataItem, adapter: DataAdapter, view: View) {
        if (item.name == "全部") {
            val group = item.groupId
            item.isSelected = !item.isSelected
            adapter.items.filter { it.groupId == group && !it.isTitle }.forEach { it.isSelected = item.isSelected }
            adapter.notifyDataSetChanged()
        } else {
            item.isSelected = !item.isSelected
            val group = item.groupId
            val isAllSel = adapter.items.filter { it.groupId == group && !it.isTitle && it.name != "全部" }.all { it.isSelected }
            val allitem = adapter.items.firstOrNull { it.groupId == group && it.name == "全部" }
            allitem?.isSelected = isAllSel
        }
        adapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isTitle) VIEW_TYPE_TITLE else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TitleViewHolder) {
            holder.titleText.text = item.name
        } else if (holder is ItemViewHolder) {
            holder.nameText.text = item.name
            holder.container.isSelected = item.isSelected
            holder.checkIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled view always acts on the item
            // now at its position.
            holder.itemView.setOnClickListener {
                onItemClick(item, this, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TITLE) {
            val titleBinding =
                DataBindingUtil.inflate<ItemDataGroupTitleBinding>(LayoutInflater.from(context), R.layout.item_data_group_title, parent, false)!!
            TitleViewHolder(titleBinding)
        } else {
            val binding = DataBindingUtil.inflate<ItemDataPackageBinding>(LayoutInflater.from(context), R.layout.item_data_package, parent, false)!!
            ItemViewHolder(binding)
        }
    }

    inner class TitleViewHolder(bind: ItemDataGroupTitleBinding) :
        RecyclerView.ViewHolder(bind.root) {
        val titleText: TextView = bind.titleText
    }

    inner class ItemViewHolder(bind: ItemDataPackageBinding) :
        RecyclerView.ViewHolder(bind.root) {
        val nameText: TextView = bind.nameText
        val container: FrameLayout = bind.container
        val checkIcon: ImageView = bind.checkIcon
    }
}
