package com.dormelio.lib_common.utils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Item callbacks for the list adapters: two items are the same row, with the same content, when
 * they are equal (beans are data classes, so equal means equal fields). The pages ask for the
 * callback under several names.
 */
class DiffUtils private constructor() {

    companion object {
        @Volatile
        private var instance: DiffUtils? = null

        @JvmStatic
        fun getInstance(): DiffUtils = instance ?: synchronized(this) {
            instance ?: DiffUtils().also { instance = it }
        }

        /**
         * Same as getInstance().
         */
        @JvmStatic
        fun b(): DiffUtils = getInstance()
    }

    @Suppress("UNUSED_PARAMETER")
    fun <T> getItemCallback(clazz: Class<T>): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T & Any>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    } as DiffUtil.ItemCallback<T>

    fun <T> create(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)

    fun <T> c(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)

    fun <T> getDiffCallback(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)

    fun <T> createDiff(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)

    fun <T> createItemCallback(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)

    fun <T> getRefreshDiff(clazz: Class<T>): DiffUtil.ItemCallback<T> = getItemCallback(clazz)
}
