package tags

import util.toImmutableMap

/**
 * 标签容器
 * @property tags Map<Class<*>, Any>
 */
data class Tags private constructor(val tags: Map<Class<*>, Any>) {

    /**
     * The constructor is private, so outside code gets Tags only through empty or build, which
     * passes the map through toImmutableMap.
     */
    companion object {
        /**
         * empty tags
         */
        @JvmField
        val empty = Tags(emptyMap())

        /**
         * Build tags from the given map.
         *
         * @param map Map<Class<*>, Any>
         * @return Tags
         */
        fun build(map: Map<Class<*>, Any>) = Tags(map.toImmutableMap())
    }
}
