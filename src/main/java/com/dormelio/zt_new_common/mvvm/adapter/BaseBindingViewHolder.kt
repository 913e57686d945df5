package com.dormelio.zt_new_common.mvvm.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a data-binding row; the binding is the one attached to the row's root view.
 */
open class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : ViewDataBinding> getBinding(): V? = DataBindingUtil.getBinding(itemView)
}
