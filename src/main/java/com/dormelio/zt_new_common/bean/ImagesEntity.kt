package com.dormelio.zt_new_common.bean

/**
 * The pictures of a post: their urls and the post they belong to.
 */
data class ImagesEntity(
    val list: List<String?>?,
    val postId: Int? = null
) {
    val images: List<String?>?
        get() = list

    /**
     * The url at index, or null when there is none.
     */
    fun getImage(index: Int): String? = list?.getOrNull(index)
}
