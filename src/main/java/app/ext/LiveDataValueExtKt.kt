/*
 * Thread-aware setter for MutableLiveData, with two aliases that route through it.
 */
package app.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 设置值：主线程直接 setValue，其他线程 postValue
 */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    // setValue may only run on the main thread. postValue delivers later, and of several quick
    // posts only the latest is kept.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

fun <T> MutableLiveData<T>.emit(value: T) = updateValue(value)

fun MutableLiveData<Boolean>.setBooleanValue(value: Boolean) = updateValue(value)
