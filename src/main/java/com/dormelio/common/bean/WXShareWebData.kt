package com.dormelio.common.bean

import java.io.Serializable

/**
 * What a web page or post gives to the WeChat share: a link card, optionally a mini program card.
 * Callers read it both as properties and through getX()/setX() calls, hence the renamed accessors.
 */
class WXShareWebData @JvmOverloads constructor(
    @get:JvmName("title") var title: String? = null,
    @get:JvmName("desc") var desc: String? = null,
    @get:JvmName("link") var link: String? = null,
    @get:JvmName("icon") var icon: String? = null,
    var miniProgramParams: MiniProgramParams? = null
) : Serializable {

    /** Base64 image of the page, set when the page shares a picture. */
    var imgDataUrl: String? = null

    /** Share types that the caller handles itself (ShareDialog.OnExtendClickListener). */
    @set:JvmName("extendClickType")
    var extendClickType: List<Int>? = null

    fun getTitle(): String? = title

    fun getDesc(): String? = desc

    fun getLink(): String? = link

    fun getIcon(): String? = icon

    fun setExtendClickType(types: List<Int>?) {
        extendClickType = types
    }

    class MiniProgramParams @JvmOverloads constructor(
        var miniProgramPageUrl: String? = null,
        var description: String? = null,
        var thumbData: String? = null,
        var userName: String? = null
    ) : Serializable {
        val path: String? get() = miniProgramPageUrl
        val title: String? get() = description
        val imageUrl: String? get() = thumbData
    }
}
