package com.dormelio.module_community.bean

import com.luck.picture.lib.entity.LocalMedia

/** A cell of the editor's picture grid: itemType 1 the add button, 2 an image, 3 a video. */
data class PictureSelectBean(
    val itemType: Int
) {
    var filePath: String? = null
    var media: LocalMedia? = null
    var videoFirstBitmap: String? = null
    var videoWidth: Long = 0L
    var videoHeight: Long = 0L
}
