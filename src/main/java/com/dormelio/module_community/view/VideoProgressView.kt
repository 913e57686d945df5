/*
 * Builds a small floating preview inside a FloatingMagnetView from an inflated layout holding a
 * picture, a circular progress bar and a percentage label. The three child views are looked up
 * once in init and exposed as nullable properties. setPictureBitmap and setVideoProgress then
 * update them.
 */
package com.dormelio.module_community.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dormelio.common.floatview.FloatingMagnetView
import com.dormelio.common.ui.view.CircleProgressView
import com.dormelio.module_community.R

class VideoProgressView
@JvmOverloads constructor(context: Context,  attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FloatingMagnetView(context, attrs, defStyleAttr) {
    /**
     * 视频进度条
     */
    var videoProgress: CircleProgressView? = null

    /**
     * 视频图片
     */
    var videoPicture: ImageView? = null

    /**
     * 视频进度条文字显示
     */
    var videoProgressText: TextView? = null


    init {
        val childView: View = LayoutInflater.from(context).inflate(R.layout.view_video_progress, null)
        videoPicture = childView.findViewById(R.id.video_picture)
        videoProgress = childView.findViewById(R.id.video_progress_view)
        videoProgressText = childView.findViewById(R.id.progress_text)
        addView(childView)
    }

    /**
     * 设置视频预览图片
     * bitmap:图片资源
     * width:图片宽度
     * height:图片高度
     */
    fun setPictureBitmap(bitmap: Bitmap, width: Int, height: Int) {
        videoPicture?.setImageBitmap(bitmap)
        // Width and height are written into the picture's existing layout params; if those are
        // null, only the bitmap changes.
        videoPicture?.layoutParams.let {
            it?.width = width
        }
        videoPicture?.layoutParams.let {
            it?.height = height
        }
    }

    /**
     * 设置圆形进度条，设置时间
     */
    @SuppressLint("SetTextI18n")
    fun setVideoProgress(i: Int) {
        // The bar animates to i over 1000 ms while the label updates at once; for example, 42
        // shows "42%". i is not clamped here.
        videoProgress?.animateProgress(i, 1000L)
        videoProgressText?.text = "$i%"
    }

}
