/*
 * Supplies the picture library's ImageEngine with Glide-backed loading. Each load first returns
 * without loading when ActivityCompatHelper.assertValidRequest rejects the context, then builds a
 * Glide request sized for its use. Album covers are decoded as bitmaps and drawn with rounded
 * corners through RoundedBitmapTarget. Grid cells are center-cropped to 200 pixels, and plain
 * loads use Glide defaults or a caller-given size. Pause and resume forward to Glide's request
 * manager for the given context, and getInstance hands out one shared engine.
 */
package app.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * 图片加载 Glide 引擎实现
 */
class GlideImageEngine : ImageEngine {

    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // override(180, 180) sets the target size and sizeMultiplier(0.5f) halves it, so the cover
        // is loaded at about 90 by 90 pixels and center-cropped, showing the placeholder until it
        // arrives.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.ps_image_placeholder)
            .into(RoundedBitmapTarget(imageView, context))
    }

    /**
     * RoundedBitmapDrawable 自定义圆角
     */
    private class RoundedBitmapTarget(
        private val imageView: ImageView,
        private val context: Context
    ) : BitmapImageViewTarget(imageView) {

        /**
         * Replaces the target's default bitmap display: the bitmap is wrapped in a
         * RoundedBitmapDrawable with an 8-pixel corner radius and then set on the view.
         */
        override fun setResource(resource: Bitmap?) {
            val bitmap = resource
            val roundedBitmapDrawable: RoundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.resources, bitmap)
            roundedBitmapDrawable.cornerRadius = 8f
            imageView.setImageDrawable(roundedBitmapDrawable)
        }
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Each grid cell is requested at 200 by 200 pixels and center-cropped, with the same
        // placeholder as album covers.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size, crop or placeholder is set, so Glide's defaults and the view's own size decide
        // how the image loads.
        Glide.with(context).load(url)
            .into(imageView)
    }

    /**
     * 按指定宽高加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        width: Int,
        height: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Requests a bitmap sized to the caller's width and height; url is nullable here, unlike
        // in the other loads.
        Glide.with(context).asBitmap().override(width, height).load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Acts on the request manager Glide ties to this context; resumeRequests below restarts
        // the requests paused here.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        private var instance: GlideImageEngine? = null

        fun getInstance(): GlideImageEngine {
            // Locks on the class object, and the second null check inside the lock stops two
            // racing threads from each creating an engine.
            return instance ?: synchronized(GlideImageEngine::class.java) {
                instance ?: GlideImageEngine().also { instance = it }
            }
        }
    }
}
