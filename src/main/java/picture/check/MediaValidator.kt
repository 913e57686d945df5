/*
 * Checks a picked LocalMedia image before publishing. It reads the dimensions without decoding
 * pixels, then tests file size and pixel limits, showing a toast and returning false at the first
 * rule that fails.
 */
package picture.check

import android.graphics.BitmapFactory
import app.ext.showToast
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 媒体(照片、视频)资源的合规检测
 */
object MediaValidator {

    /**
     * 图片是否满足可发布标准
     */
    fun isValidImage(media: LocalMedia): Boolean {

        val options = BitmapFactory.Options()
        // Only bounds are decoded, so outWidth and outHeight are filled without allocating a
        // bitmap.
        options.inJustDecodeBounds = true
        //图片本地地址
        val filePath = media.realPath
        BitmapFactory.decodeFile(filePath, options)

        // GIFs get a 1 MB cap before the 20 MB cap that applies to every image; for example, a 5
        // MB GIF stops here.
        if (PictureMimeType.isUrlHasGif(media.realPath)) {
            if (ConvertUtils.byte2MemorySize(media.size, MemoryConstants.MB) > 1) {
                showToast("动图大小不能超过1M")
                return false
            }
        }
        if (ConvertUtils.byte2MemorySize(media.size, MemoryConstants.MB) > 20) {
            showToast("图片大小不能超过20M")
            return false
        }
        // Width times height is the pixel count; for example, 20000 by 20000 gives 400000000 and
        // fails.
        if (options.outHeight * options.outWidth > 250000000) {
            showToast("图片密度不能超过250000000")
            return false
        }
        if (options.outHeight > 30000 || options.outWidth > 30000) {
            showToast("图片宽高不能超过30000")
            return false
        }
        return true
    }

}
