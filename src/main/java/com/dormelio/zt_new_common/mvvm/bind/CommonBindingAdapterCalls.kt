package com.dormelio.zt_new_common.mvvm.bind

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The image and text binding adapters of CommonBindingAdapters.kt as one class, for the callers
 * that name it (the layouts' binding classes and the dialogs).
 */
object CommonBindingAdapters {

    /**
     * Sets text, or clears the view for null.
     */
    @JvmStatic
    fun bindText(view: TextView?, text: CharSequence?) {
        view?.text = text ?: ""
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, error: Drawable?) =
        loadImage(view, url, error, null, null, null, null, null, null, null)

    @JvmStatic
    fun loadImage(
        view: ImageView?, url: String?, error: Drawable?, load: Drawable?, isLong: Boolean?,
        isRound: Boolean?, aliProcess: String?, errorUrl: String?, isGif: Boolean?, isBlur: Boolean?
    ) = com.dormelio.zt_new_common.mvvm.bind.loadImage(
        view, url, error, load, isLong, isRound, aliProcess, errorUrl, isGif, isBlur
    )

    @JvmStatic
    fun loadImageWithOptions(
        view: ImageView?, url: String?, error: Drawable?, load: Drawable?, isLong: Boolean?,
        isRound: Boolean?, aliProcess: String?, errorUrl: String?, isGif: Boolean?, isBlur: Boolean?
    ) = loadImage(view, url, error, load, isLong, isRound, aliProcess, errorUrl, isGif, isBlur)

    @JvmStatic
    fun loadAvatar(view: ImageView?, url: String?) = com.dormelio.zt_new_common.mvvm.bind.loadAvatar(view, url, false)

    @JvmStatic
    fun loadAvatar(view: ImageView?, url: String?, resize: Boolean?) =
        com.dormelio.zt_new_common.mvvm.bind.loadAvatar(view, url, resize)

    @JvmStatic
    fun loadRoundAvatar(view: ImageView?, url: String?) = com.dormelio.zt_new_common.mvvm.bind.loadRoundAvatar(view, url)

    /**
     * The badge of a rank tag (1 to 3 for the top three); other tags show no badge.
     */
    @JvmStatic
    fun setRankTagIcon(view: ImageView?, rankTag: Int?) {
        view ?: return
        @DrawableRes val res = when (rankTag) {
            1 -> com.dormelio.common.R.drawable.zt_rank_tag_1
            2 -> com.dormelio.common.R.drawable.zt_rank_tag_2
            3 -> com.dormelio.common.R.drawable.zt_rank_tag_3
            else -> 0
        }
        if (res == 0) {
            view.setImageDrawable(null)
        } else {
            view.setImageResource(res)
        }
    }
}
