package com.dormelio.module_community.bean

import com.luck.picture.lib.entity.LocalMedia
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject

/** The object of an image block of the rich editor. */
data class RichImageVM(
    val media: LocalMedia
) : IBlockImageSpanObtainObject {
    override fun getType(): String = "image"
}
