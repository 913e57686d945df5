package com.dormelio.zt_new_common.mvvm.adapter

/**
 * The short names the multi-type adapters use for the listeners of BaseDataBindingAdapter.
 */
typealias ItemClickListener<M> = BaseDataBindingAdapter.OnItemClickListener<M>

typealias ItemLongClickListener<M> = BaseDataBindingAdapter.OnItemLongClickListener<M>

typealias ChildClickListener<M> = BaseDataBindingAdapter.OnChildClickListener<M>
