/*
 * Helpers that write LiveData values only when they differ, or that re-emit the current value so
 * observers fire again.
 */
@file:JvmName("LiveDataExtKt")

package app.ext

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * LiveData 的扩展方法
 */

/**
 * 设置值，如有变更则触发回调。
 * @param value 要设置的值
 * @param onChanged 有变更时执行的操作
 */
inline fun <T> MutableLiveData<T>.setValueIfChanged(value: T, noinline onChanged: (() -> Unit)? = null) {
    // Uses `equals`, so an equal value is neither set nor reported to `onChanged`.
    if (this.value != value) {
        this.value = value
        onChanged?.invoke()
    }
}

/**
 * Same rule as `setValueIfChanged`, applied to UnPeekLiveData.
 */
inline fun <T> UnPeekLiveData<T>.setUnPeekValueIfChanged(value: T, noinline onChanged: (() -> Unit)? = null) {
    if (this.value != value) {
        this.value = value
        onChanged?.invoke()
    }
}

/**
 * LiveData重新刷值
 */
fun <T> MutableLiveData<T>.refreshValue(): Unit = postValue(value)

/**
 * LiveData<MutableList<T>>重新刷值的时候，要复制副本
 */
fun <T> MutableLiveData<MutableList<T>>.postCopyOfList() {
    // A new list instance is posted, so observers receive a different object than before. A null
    // value posts an empty list.
    val list = mutableListOf<T>()
    value?.let {
        list.addAll(it)
    }
    postValue(list)
}
