/*
 * Provides two helpers for screens using the PictureSelector library: a liveness check for a
 * Context and a builder for a dark-themed selector style. isContextAlive looks for an Activity,
 * either directly or one ContextWrapper layer down, and treats any other context as alive.
 * createPictureStyle fills four sub-styles from app resources: window animation, main selection,
 * title bar and bottom bar. It attaches each to a new PictureSelectorStyle and returns it.
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import com.dormelio.common.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Picture selector config helpers
 */
fun isContextAlive(context: Context): Boolean {
    return when {
        // An Activity counts as alive unless it is finishing or destroyed.
        context is Activity -> !isActivityGone(context)
        // Only the direct base context is checked, so a wrapper around another wrapper falls to
        // the else branch and is reported alive.
        context is ContextWrapper && context.baseContext is Activity -> !isActivityGone(context.baseContext as Activity)
        else -> true
    }
}

/**
 * Null is treated as gone, so a missing Activity is never reported alive.
 */
private fun isActivityGone(activity: Activity?): Boolean =
    activity == null || activity.isFinishing || activity.isDestroyed

/**
 * Every call builds new style objects, so a caller can change the returned style without affecting
 * other callers.
 */
fun createPictureStyle(): PictureSelectorStyle {
    val selectorStyle = PictureSelectorStyle()

    val windowAnimationStyle = PictureWindowAnimationStyle().apply {
        setActivityEnterAnimation(R.anim.ps_anim_up_in)
        setActivityExitAnimation(R.anim.ps_anim_down_out)
    }
    selectorStyle.windowAnimationStyle = windowAnimationStyle

    val selectMainStyle = SelectMainStyle().apply {
        isPreviewSelectNumberStyle = true
        isSelectNumberStyle = true
        statusBarColor = ColorUtils.getColor(R.color.ps_color_black)
        isCompleteSelectRelativeTop = true
        isPreviewSelectRelativeBottom = true
        isPreviewDisplaySelectGallery = true
        isAdapterItemIncludeEdge = true
        // dp2px scales by screen density, so 3 dp becomes 9 px on a density of 3.0.
        adapterItemSpacingSize = SizeUtils.dp2px(3f)
        previewSelectBackground = R.drawable.image_oval_selected
        selectBackground = R.drawable.image_oval_selected
        selectText = StringUtils.getString(R.string.ps_send_num)
        selectTextColor = ColorUtils.getColor(R.color.ps_color_white)
        // The text sizes here are plain integers used as they stand, unlike the spacing and
        // gallery size, which go through dp2px.
        selectTextSize = 14
        selectNormalTextColor = ColorUtils.getColor(R.color.ps_color_white)
        selectNormalTextSize = 14
        previewBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
        previewSelectTextSize = 14
        previewSelectTextColor = ColorUtils.getColor(R.color.ps_color_white)
        adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // Each preview gallery item is 78 dp, for example 234 px at density 3.0.
        adapterPreviewGalleryItemSize = SizeUtils.dp2px(78f)
        mainListBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
    }
    selectorStyle.selectMainStyle = selectMainStyle

    val titleBarStyle = TitleBarStyle().apply {
        previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        isHideCancelButton = true
        titleBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
        previewTitleBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
        titleDrawableRightResource = R.drawable.ps_ic_default_arrow
    }
    selectorStyle.titleBarStyle = titleBarStyle

    val bottomNavBarStyle = BottomNavBarStyle().apply {
        // The grid and preview bottom bars both use the same black background as the title bar and
        // main list.
        bottomNarBarBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
        bottomPreviewNarBarBackgroundColor = ColorUtils.getColor(R.color.ps_color_black)
        bottomPreviewNormalText = StringUtils.getString(R.string.ps_preview)
        bottomPreviewNormalTextColor = ColorUtils.getColor(R.color.ps_color_white)
        bottomPreviewSelectTextColor = ColorUtils.getColor(R.color.ps_color_white)
        isCompleteCountTips = false
    }
    selectorStyle.bottomBarStyle = bottomNavBarStyle

    return selectorStyle
}
