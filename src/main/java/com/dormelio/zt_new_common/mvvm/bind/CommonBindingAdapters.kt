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
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.r_2
import com.bumptech.glide.c_2
import com.dormelio.common.R
import ec.b_2
import k1.k_2
import oupson.apng.decoder.ApngDecoder
import t1.f_2

/**
 * 通用绑定
 */
@BindingAdapter("bindAppName")
fun setAppName(view: TextView?, value: String?) {
    if (view == null) return
    view.text = d_2.a()
}

/**
 * 影象加载器
 */
//支持动态图
@BindingAdapter("bindImageApng")
fun loadApng(view: ImageView?, url: String?,) {
    if (view == null) return
    if (url == null) return
    ApngDecoder.e(view.context, url, view)
}



@BindingAdapter(
    value = ["bindImageAvatarUrl", "bindImageAvatarResize"],
    requireAll = false
)
fun loadAvatar(
    view: ImageView?,
    url: String?,
    resize: Boolean? = false
) {

    if (view == null) return
    if (url == null) {
        //使用默认头像
        view.setImageResource(R.drawable.def_avatar)
        return
    }

    //尺寸优化
    val optUrl = if (resize != true) {
        url
    } else {
        if (view.width > 0 && view.height > 0 &&
            (url.contains("hackfile.assets.example") || url.contains("file.assets.example"))
        ) {//是自家OSS资源
            "${url}?x-oss-process=image/resize,m_fill,h_${view.height},w_${view.width}"
        } else {
            url
        }
    }

    c_2.v(view).t(optUrl)
        .a(f_2.n0(k_2()))
        .Y(R.drawable.def_avatar)
        .l(R.drawable.def_avatar)
        .h(d1.a_2.a)
        .B0(view)
}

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
    imageView.setImageBitmap(bitmap)
}

@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["bindImageUrl", "bindImageError", "bindImageLoad", "bindImageIsLong", "bindImageIsRound",
        "bindImageAliProcess", "bindImageErrorUrl", "bindImageIsGif", "bindImageIsBlur"],
    requireAll = false
)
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
    r_2.j("bindImageUrl","bindImageUrl() called with: url = $url , errorUrl = $errorUrl , isGif = $isGif")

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
            optimizeUrl += "?x-oss-process=$aliProcess"
        }
    }

    val requestBuilder = if (isGif == true) {
        c_2.v(view).k()
    } else {
        c_2.v(view).f()
    }

    val bitmapRequest = requestBuilder
        .h(d1.a_2.a)
        .I0(optimizeUrl)

    if (isRound == true) {
        bitmapRequest.a(f_2.n0(k_2()))
    }
    if (isLong == true) {//特别长的图片处理
        bitmapRequest.X(c0_2.b(), 30000)
    }
    if (load != null) {
        bitmapRequest.Z(load)
    } else {
        //默认占位图
        bitmapRequest.Y(R.drawable.ysf_image_placeholder_loading)
    }

    if (errorUrl != null && bitmapRequest.v0(c_2.v(view).t(errorUrl)) != null) {

    } else {
        if (error != null) {
            bitmapRequest.m(error)
        } else {
            //默认错误占位图
            bitmapRequest.l(R.drawable.ysf_image_placeholder_loading)
        }
    }

    //高斯模糊处理
    if (isBlur == true) {
        bitmapRequest.a(f_2.n0(b_2(25, 20)))
    }

    bitmapRequest.B0(view)
}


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
    if (imagesUrl == null) return
    r_2.j("bindImagesAdapter","url = $imagesUrl , isGif = $isGif , width = $width , height = $height")
    // A missing width or height is passed as 0. See applyAspectLayout for how that is resolved.
    applyAspectLayout(width ?: 0, height ?: 0, view)
    r_2.j("bindImagesAdapter","图片宽度=="+view.layoutParams.width+"========图片高度====="+view.layoutParams.height)
    val requestBuilder = if (isGif == true) {
        c_2.v(view).k()
    } else {
        c_2.v(view).f()
    }

    requestBuilder
        .h(d1.a_2.a)
        //占位图
        .Y(R.drawable.ysf_image_placeholder_loading)
        .v0(c_2.v(view).t(errorUrl))
        .I0(imagesUrl)
        .B0(view)

}


/**
 * Sizes the view from the width/height ratio. Ratios of 16:9 and wider fill maxWidth and keep the
 * ratio. From 3:4 to 16:9 the shorter side is fixed at originalSize, so ratio 1.5 gives width 1.5
 * × originalSize. Below 3:4 the box is originalSize by maxAspectSie.
 */
private fun applyAspectLayout(width: Int, height: Int, view: ImageView) {
    val ratio = width.toDouble() / height.toDouble() //宽高比
    val maxWidth = c0_2.b() - t4.c_2.b(30) //最大宽度
    r_2.j("bindImagesAdapter","ratio = $ratio")
    val layoutParams = view.layoutParams
    val originalSize = t4.c_2.b(194)
    val maxAspectSie = t4.c_2.b(258)

    when {

        ratio >= 3.0 -> {
            layoutParams.width = maxWidth
            layoutParams.height = (maxWidth / ratio).toInt()
        }
        ratio >= 16.0 / 9.0 && ratio < 3.0 -> {
            layoutParams.width = maxWidth
            layoutParams.height = (maxWidth / ratio).toInt()
        }

        ratio >= 1.0 && ratio < 16.0 / 9.0 -> {
            layoutParams.width = (originalSize * ratio).toInt()
            layoutParams.height = originalSize
        }
        // A ratio of exactly 3:4 matches this branch before the next one.
        ratio >= 3.0 / 4.0 && ratio < 1.0 -> {
            layoutParams.width = originalSize
            layoutParams.height = (originalSize / ratio).toInt()
        }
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
    c_2.v(view).t(url)
        .a(f_2().d().Y(R.drawable.def_avatar)
            .l(R.drawable.def_avatar)
            .h(d1.a_2.a))
        .B0(view)
}


@BindingAdapter("bindViewBgUrl")
fun loadViewBackground(view: View, url: String?) {
    if (url == null) return
    j3.a_2.f(view.context, url, view)
}
