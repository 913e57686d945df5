/*
 * Builds QR code bitmaps with ZXing, composes screenshots with a flag image, renders a layout
 * offscreen to a bitmap, and opens a ShareDialog for bitmaps or WXShareWebData. Every share entry
 * point ends in showShareDialog; they differ only in the share type string and in which flags or
 * extras they set. createQrCode encodes content to a bit matrix, paints it into an ARGB_8888
 * bitmap and, when a logo is present, passes the result through overlayLogo. The three flag
 * compositors all call scaleBitmapToWidth, which recycles the caller's flag bitmap whenever it
 * makes a new one, so callers must not draw that flag again afterwards.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ImageUtils
import com.dormelio.common.R
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.bean.WebSaveBean
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog.OnExtendClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrShareHelper {

    /**
     * Draws logo centered on a new copy of base. The logo is sized to logoScale of base's width
     * and, separately, of base's height, so a non-square logo on a square code is stretched. A
     * null base gives null, and a null logo returns base itself rather than a copy.
     */
    private fun overlayLogo(base: Bitmap?, logo: Bitmap?, logoScale: Float): Bitmap? {
        if (base == null) return null
        if (logo == null) return base

        // Only out-of-range values fall back to 0.2. Both 0 and 1 are kept, and a scale of 0
        // collapses the logo so that nothing of it is drawn.
        val scale = if (logoScale < 0 || logoScale > 1) 0.2f else logoScale

        val baseW = base.width
        val baseH = base.height

        val logoW0 = logo.width
        val logoH0 = logo.height

        val output = Bitmap.createBitmap(baseW, baseH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawBitmap(base, 0f, 0f, null)

        val centerX = baseW / 2
        val centerY = baseH / 2

        // E.g. a 400x400 base, a 100x100 logo and scale 0.2 give factors of 0.8, so the logo lands
        // as 80x80. Scaling about the center keeps it centered, because the draw below places the
        // unscaled logo centered on that same pivot.
        val finalScaleX = (baseW * scale) / logoW0
        val finalScaleY = (baseH * scale) / logoH0

        canvas.scale(finalScaleX, finalScaleY, centerX.toFloat(), centerY.toFloat())
        canvas.drawBitmap(logo, (centerX - logoW0 / 2).toFloat(), (centerY - logoH0 / 2).toFloat(), null)

        return output
    }

    /**
     * Takes every createQrCode default, so the result carries the app logo at 0.2 scale with level
     * H error correction and a zero margin.
     */
    @JvmStatic
    fun createSimpleQrCode(content: String?, widthPix: Int, heightPix: Int): Bitmap? {
        return createQrCode(content, widthPix, heightPix)
    }

    /**
     * Uses share type "1". The third setData argument is true only when bitmap is non-null.
     */
    @JvmStatic
    fun shareBitmap(manager: androidx.fragment.app.FragmentManager?, bitmap: Bitmap?) {
        showShareDialog(manager, "1", bitmap)
    }

    @JvmStatic
    fun shareBitmapWithWebData(
        manager: androidx.fragment.app.FragmentManager?,
        bitmap: Bitmap?,
        shareWebData: WXShareWebData
    ) {
        showShareDialog(manager, "1", bitmap, shareWebData)
    }

    @JvmStatic
    fun shareBitmapWithPair(manager: androidx.fragment.app.FragmentManager?, bitmap: Bitmap?, pair: Pair<String, String>?) {
        showShareDialog(manager, "1", bitmap, pair = pair)
    }

    /**
     * All the share helpers above and below end here. The fields are set on the new dialog before
     * setData and showDialog run, so the dialog already holds them when it is shown. The last
     * setData flag is true only when data and its miniProgramParams are both non-null.
     */
    fun showShareDialog(
        manager: androidx.fragment.app.FragmentManager?,
        shareType: String,
        bitmap: Bitmap? = null,
        data: WXShareWebData? = null,
        extendClickListener: OnExtendClickListener? = null,
        bean: WebSaveBean? = null,
        needRefresh: Boolean = false,
        needReset: Boolean = false,
        pair: Pair<String, String>? = null
    ) {
        val dialog = ShareDialog().apply {
            this.needRefresh = needRefresh
            this.needReset = needReset
            this.extendClickListener = extendClickListener
            this.saveBean = bean
            this.pngMetaInfo = pair
        }
        dialog.setData(shareType, bitmap, bitmap != null, data, data?.miniProgramParams != null)
        dialog.showDialog(manager)
    }

    @JvmStatic
    fun createQrCode(
        content: String?,
        widthPix: Int,
        heightPix: Int,
        characterSet: String? = "UTF-8",
        errorCorrectionLevel: ErrorCorrectionLevel? = ErrorCorrectionLevel.H,
        margin: String? = "0",
        onColor: Int = Color.BLACK,
        offColor: Int = Color.WHITE,
        logo: Bitmap? = ImageUtils.getBitmap(R.mipmap.app_logo),
        logoScale: Float = 0.2f
    ): Bitmap? {
        // Null or empty content yields null without calling the encoder.
        if (TextUtils.isEmpty(content)) return null
        // Zero or negative sizes are rejected here.
        if (widthPix <= 0 || heightPix <= 0) return null

        // Only WriterException is turned into null; any other exception from encoding propagates
        // to the caller.
        return try {
            // Empty or null hints are left out, so the encoder falls back to its own defaults for
            // them.
            val hints = Hashtable<EncodeHintType, Any?>().apply {
                if (!TextUtils.isEmpty(characterSet)) put(EncodeHintType.CHARACTER_SET, characterSet)
                if (errorCorrectionLevel != null) put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel)
                if (!TextUtils.isEmpty(margin)) put(EncodeHintType.MARGIN, margin)
            }

            // The returned matrix is at least as large as the requested size, so every (x, y) read
            // below is in range.
            val matrix = QRCodeWriter()
                .encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)

            // Pixels are stored row-major: (x, y) sits at y * widthPix + x, which matches the
            // stride of widthPix passed to setPixels.
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    pixels[y * widthPix + x] = if (matrix.get(x, y)) onColor else offColor
                }
            }

            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)

            if (logo != null) overlayLogo(bitmap, logo, logoScale) else bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun shareScreenshot(manager: androidx.fragment.app.FragmentManager?, bitmap: Bitmap?) {
        showShareDialog(manager, "1", bitmap)
    }

    fun shareMiniProgramPage(manager: androidx.fragment.app.FragmentManager?, data: WXShareWebData?) {
        showShareDialog(manager, "3", data = data, needRefresh = true)
    }

    fun shareMiniProgramWithListener(
        manager: androidx.fragment.app.FragmentManager?,
        data: WXShareWebData?,
        extendClickListener: OnExtendClickListener?
    ) {
        showShareDialog(manager, "10", data = data, extendClickListener = extendClickListener, needRefresh = true)
    }

    @JvmStatic
    fun shareWebPageWithListener(
        manager: androidx.fragment.app.FragmentManager?,
        data: WXShareWebData?,
        extendClickListener: OnExtendClickListener?,
        needReset: Boolean
    ) {
        showShareDialog(
            manager,
            "10",
            data = data,
            extendClickListener = extendClickListener,
            needRefresh = true,
            needReset = needReset
        )
    }

    @JvmStatic
    fun shareWebPage(manager: androidx.fragment.app.FragmentManager?, data: WXShareWebData?, needReset: Boolean) {
        showShareDialog(manager, "3", data = data, needRefresh = true, needReset = needReset)
    }

    /**
     * Differs from shareWebPage only in leaving needRefresh and needReset false.
     */
    @JvmStatic
    fun shareWebLink(manager: androidx.fragment.app.FragmentManager?, data: WXShareWebData?) {
        showShareDialog(manager, "3", data = data)
    }

    /**
     * Passes the caller's type straight through. No bitmap is given, so the dialog's bitmap flag
     * is false.
     */
    @JvmStatic
    fun shareWithType(
        shareType: String,
        manager: androidx.fragment.app.FragmentManager?,
        data: WXShareWebData?,
        bean: WebSaveBean?,
        extendClickListener: OnExtendClickListener?
    ) {
        showShareDialog(manager, shareType, data = data, extendClickListener = extendClickListener, bean = bean)
    }

    /**
     * Scales the flag to the screenshot's width and stacks it underneath, so the result's height
     * is the sum of both heights. ARGB_4444 uses half the memory of ARGB_8888 but stores fewer
     * color levels.
     */
    @JvmStatic
    fun appendFlagBelow(screenshot: Bitmap, flag: Bitmap): Bitmap {
        val scaledFlag = scaleBitmapToWidth(flag, screenshot.width)
        val width = maxOf(screenshot.width, scaledFlag.width)
        val height = screenshot.height + scaledFlag.height

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(result)

        canvas.drawBitmap(screenshot, 0f, 0f, null)
        canvas.drawBitmap(scaledFlag, 0f, screenshot.height.toFloat(), null)

        return result
    }

    /**
     * Keeps the screenshot's height and paints the flag over its bottom strip. If the scaled flag
     * is taller than the screenshot, top becomes negative and the upper part of the flag is cut
     * off.
     */
    fun overlayFlagAtBottom(screenshot: Bitmap, flag: Bitmap): Bitmap {
        val scaledFlag = scaleBitmapToWidth(flag, screenshot.width)
        val width = maxOf(screenshot.width, scaledFlag.width)
        val height = screenshot.height

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(result)

        canvas.drawBitmap(screenshot, 0f, 0f, null)

        val top = height - scaledFlag.height
        canvas.drawBitmap(scaledFlag, 0f, top.toFloat(), null)

        return result
    }

    /**
     * Fills the canvas with white first, so transparent pixels and any uncovered area show white.
     * The other two compositors leave such areas transparent.
     */
    fun prependFlagAbove(screenshot: Bitmap, flag: Bitmap): Bitmap {
        val scaledFlag = scaleBitmapToWidth(flag, screenshot.width)

        val width = maxOf(screenshot.width, scaledFlag.width)
        val height = screenshot.height + scaledFlag.height

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(result)

        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(scaledFlag, 0f, 0f, null)
        canvas.drawBitmap(screenshot, 0f, scaledFlag.height.toFloat(), null)

        return result
    }

    /** Scales to the given width keeping the aspect ratio; the source is recycled when a new bitmap was made. */
    fun scaleBitmapToWidth(bitmap: Bitmap, newWidth: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val matrix = Matrix().apply {
            // One factor is applied to both axes, e.g. a 200x100 source scaled to width 400 gives
            // s = 2 and a 400x200 result.
            val s = newWidth.toFloat() / w
            postScale(s, s)
        }
        val resized = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
        // createBitmap can return the source itself when no change is needed, so the source is
        // recycled only when a distinct bitmap came back.
        if (resized != bitmap && !bitmap.isRecycled) bitmap.recycle()
        return resized
    }

    /**
     * Executes pending bindings first so that bound values appear in the drawing, then measures,
     * lays out and draws the root view into a new ARGB_8888 bitmap. A null width or height lets
     * the view pick that size through UNSPECIFIED. If the resulting size is 0, createBitmap
     * throws.
     */
    fun inflateLayoutToBitmap(layoutRes: Int, context: Context?, width: Int?, height: Int?): Bitmap {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutRes,
            null,
            false
        )
        binding.executePendingBindings()
        val view: View = binding.root

        val widthMeasureSpec = if (width != null) {
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        val heightMeasureSpec = if (height != null) {
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }

        view.measure(widthMeasureSpec, heightMeasureSpec)

        val finalWidth = width ?: view.measuredWidth
        val finalHeight = height ?: view.measuredHeight

        view.layout(0, 0, finalWidth, finalHeight)

        val bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }
}
