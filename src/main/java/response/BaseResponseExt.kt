package response

import com.dormelio.zt_new_common.net.observer.BaseResponse

/** Runs block with the data of a successful response (code 0, data present). */
inline fun <T> BaseResponse<T>.onSuccess(block: (T) -> Unit) {
    val data = getData()
    if (isSuccess() && data != null) block(data)
}

inline fun <T> BaseResponse<T>.ifSuccess(block: (T) -> Unit) = onSuccess(block)

inline fun <T> BaseResponse<T>.handle(block: (T) -> Unit) = onSuccess(block)
