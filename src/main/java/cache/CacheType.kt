package cache

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type a cached value is read back as, captured from an anonymous subclass:
 * `new CacheType<List<StockDataBean>>() {}`.
 */
abstract class CacheType<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
