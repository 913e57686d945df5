package com.dormelio.module_community.bean

import com.luck.picture.lib.entity.LocalMedia

/** The object of an image block of the rich editor. */
data class RichImageVM(
    val media: LocalMedia
)
