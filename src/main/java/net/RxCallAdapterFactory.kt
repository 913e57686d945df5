package net

import io.reactivex.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets the API interfaces return io.reactivex.Observable<T>: each subscription executes a clone of
 * the call and emits the body, or fails with HttpException on a non-2xx answer.
 */
class RxCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Observable::class.java) return null
        val bodyType = if (returnType is ParameterizedType) getParameterUpperBound(0, returnType) else Any::class.java
        return ObservableAdapter<Any>(bodyType)
    }

    private class ObservableAdapter<R : Any>(private val bodyType: Type) : CallAdapter<R, Observable<R>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<R>): Observable<R> = Observable.fromCallable {
            val response = call.clone().execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body() ?: throw HttpException(response)
        }
    }

    companion object {
        @JvmStatic
        fun create(): RxCallAdapterFactory = RxCallAdapterFactory()
    }
}
