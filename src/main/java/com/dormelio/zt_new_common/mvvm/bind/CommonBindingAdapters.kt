/*
 * Binds image loading, avatars, app name and a local resource or bitmap to Android views through
 * Data Binding attributes. Most image adapters build a Glide request from the bound attributes and
 * then call into(view). Null views and, in most adapters, null URLs end the call early. The
 * multi-image adapter first resizes the view from a width and height pair through
 * applyAspectLayout, then loads the image. Background loading is passed on to ImageLoader.
 */
package com.dormelio.zt_new_common.mvvm.bind

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dormelio.common.R
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import oupson.apng.decoder.ApngDecoder
import com.bumptech.glide.request.RequestOptions
import app.ext.dpToPx
import app.image.ImageLoader

/**
 * 通用绑定
 */
@BindingAdapter("bindAppName")
fun setAppName(view: TextView?, value: String?) {
    // The bound value is not used; the text always comes from AppUtils.getAppName().
    if (view == null) return
    view.text = AppUtils.getAppName()
}

/**
 * 影象加载器
 */
//支持动态图
@BindingAdapter("bindImageApng")
fun loadApng(view: ImageView?, url: String?,) {
    if (view == null) return
    if (url == null) return
    // ApngDecoder decodes the URL asynchronously and sets the result on the view itself.
    ApngDecoder.decodeApngAsyncInto(view.context, url, view)
}



@BindingAdapter(
    value = ["bindImageAvatarUrl", "bindImageAvatarResize"],
    requireAll = false
)
/**
 * With requireAll false, Data Binding calls this when only the URL is set, and resize is then
 * null, which counts as no resize.
 */
fun loadAvatar(
    view: ImageView?,
    url: String?,
    resize: Boolean? = false
) {

    if (view == null) return
    // A null URL shows the default avatar at once, without starting a Glide request.
    if (url == null) {
        //使用默认头像
        view.setImageResource(R.drawable.def_avatar)
        return
    }

    //尺寸优化
    val optUrl = if (resize != true) {
        url
    } else {
        // The view's measured size is used, so before layout the width or height is 0 and the URL
        // stays as it is; a 120×120 view gives h_120,w_120.
        if (view.width > 0 && view.height > 0 &&
            (url.contains("hackfile.assets.example") || url.contains("file.assets.example"))
        ) {//是自家OSS资源
            "${url}?x-oss-process=image/resize,m_fill,h_${view.height},w_${view.width}"
        } else {
            url
        }
    }

    Glide.with(view).load(optUrl)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .placeholder(R.drawable.def_avatar)
        .error(R.drawable.def_avatar)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

/**
 * A null resource leaves the image already in the view unchanged.
 */
@BindingAdapter("bindImageLocalRes")
fun setLocalRes(
    view: ImageView?,
    @DrawableRes localRes:Int?
){
    if(view == null) return
    localRes?.let {
        view.setImageResource(localRes)
    }
}

@BindingAdapter("bindImageORImageBitmap")
fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap clears the image.
    imageView.setImageBitmap(bitmap)
}

@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["bindImageUrl", "bindImageError", "bindImageLoad", "bindImageIsLong", "bindImageIsRound",
        "bindImageAliProcess", "bindImageErrorUrl", "bindImageIsGif", "bindImageIsBlur"],
    requireAll = false
)
/**
 * Every attribute is optional, so any parameter can be null; null Booleans are treated as false.
 */
fun loadImage(
    view: ImageView?,
    url: String?,
    error: Drawable?,
    load: Drawable?,
    isLong: Boolean?,
    isRound: Boolean?,
    aliProcess: String?,
    errorUrl: String?,
    isGif: Boolean?,
    isBlur: Boolean?
) {
    LogUtils.d("bindImageUrl","bindImageUrl() called with: url = $url , errorUrl = $errorUrl , isGif = $isGif")

    if (view == null) return
    //后续错误处理，占位图加载
    if (url == null) {
        if (load != null) {
            view.setImageDrawable(load)
        } else {
            view.setImageDrawable(null)
        }
        return
    }
    var optimizeUrl = url
    //阿里的图片处理
    aliProcess?.let {
        if (it.isNotBlank()) {
            // The separator depends on whether the URL already has a query: "a.jpg?v=1" becomes
            // "a.jpg?v=1&x-oss-process=…", "a.jpg" becomes "a.jpg?x-oss-process=…".
            optimizeUrl += (if (url.contains("?")) "&" else "?") + "x-oss-process=$aliProcess"
        }
    }

    // The GIF builder keeps animation, and the bitmap builder decodes a still frame.
    val requestBuilder = if (isGif == true) {
        Glide.with(view).asGif()
    } else {
        Glide.with(view).asBitmap()
    }

    val bitmapRequest = requestBuilder
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(optimizeUrl)

    if (isRound == true) {
        bitmapRequest.apply(RequestOptions.bitmapTransform(CircleCrop()))
    }
    if (isLong == true) {//特别长的图片处理
        // Long images are sized to the screen width with a height bound of 30000 pixels, so tall
        // content is not scaled down to a small height.
        bitmapRequest.override(ScreenUtils.getAppScreenWidth(), 30000)
    }
    if (load != null) {
        bitmapRequest.placeholder(load)
    } else {
        //默认占位图
        bitmapRequest.placeholder(R.drawable.ysf_image_placeholder_loading)
    }

    // If errorUrl is set, a fallback request for that URL runs on failure; otherwise the error
    // drawable or the default placeholder is shown.
    if (errorUrl != null && bitmapRequest.error(Glide.with(view).load(errorUrl)) != null) {

    } else {
        if (error != null) {
            bitmapRequest.error(error)
        } else {
            //默认错误占位图
            bitmapRequest.error(R.drawable.ysf_image_placeholder_loading)
        }
    }

    //高斯模糊处理
    if (isBlur == true) {
        // BlurTransformation takes a blur radius of 25 and a sampling factor of 20.
        bitmapRequest.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
    }

    bitmapRequest.into(view)
}


/**
 * Without requireAll = false, Data Binding only selects this adapter when all five attributes are
 * set on the view.
 */
@BindingAdapter(
    value = ["bindImagesAdapter", "bindImagesAdapterError", "bindImagesAdapterIsGif", "bindImagesAdapterWidth", "bindImagesAdapterHeight"]
)
fun loadImages(
    view: ImageView?,
    imagesUrl: String?,
    errorUrl: String?,
    isGif: Boolean?,
    width: Int?,
    height: Int?
) {
    if (view == null) return
    // A null URL returns before the layout is changed, so the view keeps its earlier size.
    if (imagesUrl == null) return
    LogUtils.d("bindImagesAdapter","url = $imagesUrl , isGif = $isGif , width = $width , height = $height")
    applyAspectLayout(width ?: 0, height ?: 0, view)
    LogUtils.d("bindImagesAdapter","图片宽度=="+view.layoutParams.width+"========图片高度====="+view.layoutParams.height)
    val requestBuilder = if (isGif == true) {
        Glide.with(view).asGif()
    } else {
        Glide.with(view).asBitmap()
    }

    requestBuilder
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        //占位图
        .placeholder(R.drawable.ysf_image_placeholder_loading)
        .error(Glide.with(view).load(errorUrl))
        .load(imagesUrl)
        .into(view)

}


/**
 * Sets the view's layout size from the image's width-to-height ratio and writes the params back so
 * the change takes effect.
 */
private fun applyAspectLayout(width: Int, height: Int, view: ImageView) {
    // A zero height gives NaN, every comparison below is then false, and the else branch sets
    // WRAP_CONTENT.
    val ratio = if (height == 0) Double.NaN else width.toDouble() / height.toDouble() //宽高比
    val maxWidth = ScreenUtils.getAppScreenWidth() - 30.dpToPx() //最大宽度
    LogUtils.d("bindImagesAdapter","ratio = $ratio")
    val layoutParams = view.layoutParams
    val originalSize = 194.dpToPx()
    val maxAspectSie = 258.dpToPx()

    when {

        // Wide images fill the maximum width: 2000×1000 gives ratio 2 and a height of half the
        // maximum width.
        ratio >= 3.0 -> {
            layoutParams.width = maxWidth
            layoutParams.height = (maxWidth / ratio).toInt()
        }
        ratio >= 16.0 / 9.0 && ratio < 3.0 -> {
            layoutParams.width = maxWidth
            layoutParams.height = (maxWidth / ratio).toInt()
        }

        // Near-square landscape images keep a 194dp height: 1200×1000 gives a width of 194dp ×
        // 1.2.
        ratio >= 1.0 && ratio < 16.0 / 9.0 -> {
            layoutParams.width = (originalSize * ratio).toInt()
            layoutParams.height = originalSize
        }
        // A ratio of exactly 3/4 matches here before the next branch, giving 194dp by about
        // 258.7dp.
        ratio >= 3.0 / 4.0 && ratio < 1.0 -> {
            layoutParams.width = originalSize
            layoutParams.height = (originalSize / ratio).toInt()
        }
        // Tall images, including a width of 0, get a fixed 194dp by 258dp box.
        ratio <= 3.0 / 4.0 -> {
            layoutParams.width = originalSize
            layoutParams.height = maxAspectSie
        }
        else -> {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    view.layoutParams = layoutParams

}

@BindingAdapter("bindRoundAvatar")
fun loadRoundAvatar(view: ImageView?, url: String?) {
    if (view == null) return
    if (url == null) return
    Glide.with(view).load(url)
        .apply(RequestOptions().circleCrop().placeholder(R.drawable.def_avatar)
            .error(R.drawable.def_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(view)
}


@BindingAdapter("bindViewBgUrl")
fun loadViewBackground(view: View, url: String?) {
    // With a URL present, loading is passed to ImageLoader.loadBackground with the view's context.
    if (url == null) return
    ImageLoader.loadBackground(view.context, url, view)
}
