/*
 * Launches PictureSelector for picking images or a video and for full-screen preview, all with the
 * same Glide image engine and UI style. It also resolves named cache directories. Every method
 * lives on the companion and is static, and the many aliases end in either pickImages, getDirPath
 * or previewImages. The pickers return their results only through the listener that is passed in.
 */
package app.helper

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * 选图、选视频、大图预览，以及图片缓存目录
 */
class ImagePreviewHelper {

    companion object {

        /**
         * Lets Java call methods through ImagePreviewHelper.INSTANCE as well as through the static
         * form.
         */
        @JvmField
        val INSTANCE = Companion

        /**
         * 应用缓存下的目录，以分隔符结尾
         */
        @JvmStatic
        fun getDirPath(name: String): String {
            // Uses the external cache when it exists and falls back to the internal cache when
            // externalCacheDir is null, for example when external storage is unavailable.
            val dir = File(Utils.getApp().externalCacheDir ?: Utils.getApp().cacheDir, name)
            // mkdirs also creates any missing parent directories.
            if (!dir.exists()) dir.mkdirs()
            // The trailing separator lets callers append a file name directly; for example,
            // "go_goal_img" gives the cache path followed by /go_goal_img/.
            return dir.absolutePath + File.separator
        }

        @JvmStatic
        fun getCacheDirPath(name: String): String = getDirPath(name)

        @JvmStatic
        fun getDirectory(name: String): String = getDirPath(name)

        @JvmStatic
        fun getSubDirectory(name: String): String = getDirPath(name)

        @JvmStatic
        fun getDefaultDirectory(): String = getDirPath("go_goal_img")

        /**
         * An empty name resolves to the cache directory itself, so this returns that root with a
         * trailing separator.
         */
        @JvmStatic
        fun getRootPath(): String = getDirPath("")

        /**
         * 选择图片，最多 maxCount 张
         */
        @JvmStatic
        fun pickImages(context: Context, maxCount: Int, listener: OnResultCallbackListener<LocalMedia>) {
            // Opens the image-only gallery. A maxCount below 1 is raised to 1, so 0 or a negative
            // number still allows one pick.
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(createPictureStyle())
                .setMaxSelectNum(maxCount.coerceAtLeast(1))
                .forResult(listener)
        }

        /**
         * Picks exactly one image through pickImages; it does not open a video gallery.
         */
        @JvmStatic
        fun pickMedia(context: Context, listener: OnResultCallbackListener<LocalMedia>) =
            pickImages(context, 1, listener)

        @JvmStatic
        fun pickMediaWithOptions(
            context: Context,
            selected: List<LocalMedia>?,
            maxCount: Int?,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            // Same as pickImages, but it preselects the given media. A null maxCount becomes 1 and
            // a null selection becomes an empty list.
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(createPictureStyle())
                .setMaxSelectNum((maxCount ?: 1).coerceAtLeast(1))
                .setSelectedData(selected.orEmpty())
                .forResult(listener)
        }

        /**
         * single allows one image; otherwise up to nine can be picked.
         */
        @JvmStatic
        fun selectImage(context: Context, single: Boolean, listener: OnResultCallbackListener<LocalMedia>) =
            pickImages(context, if (single) 1 else 9, listener)

        @JvmStatic
        fun selectVideo(context: Context, listener: OnResultCallbackListener<LocalMedia>) {
            // Video gallery limited to one pick, with the same engine and style as the image
            // pickers.
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(createPictureStyle())
                .setMaxSelectNum(1)
                .forResult(listener)
        }

        /**
         * 预览网络或本地图片，从 index 开始
         */
        @JvmStatic
        @JvmOverloads
        fun previewImages(context: Context, urls: List<String?>?, index: Int, showDelete: Boolean = false) {
            // Null and empty entries are skipped. Strings starting with "http" become network
            // media, and anything else is treated as a local path.
            val media = ArrayList<LocalMedia>()
            urls?.filterNotNull()?.filter { it.isNotEmpty() }?.forEach {
                media.add(
                    if (it.startsWith("http")) LocalMedia.generateHttpAsLocalMedia(it)
                    else LocalMedia.generateLocalMedia(context, it)
                )
            }
            // Returns without opening anything when no usable entry remains. This also keeps
            // coerceIn below from being given the range 0..-1, which would throw.
            if (media.isEmpty()) return
            // The start position is index mapped from urls into media by counting the usable
            // entries before it, then clamped. For example, with urls ["a", null, "", "b"] and
            // index 3, one usable entry precedes it, so preview starts at media position 1, "b". A
            // negative index gives 0, and an index past the end gives the last item.
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(createPictureStyle())
                .startActivityPreview((urls?.take(index.coerceAtLeast(0))?.count { !it.isNullOrEmpty() } ?: 0).coerceIn(0, media.size - 1), showDelete, media)
        }

        /**
         * Never shows the delete option.
         */
        @JvmStatic
        fun openImageViewer(context: Context, urls: List<String?>?, index: Int) =
            previewImages(context, urls, index)

        @JvmStatic
        fun openImagePreview(context: Context, urls: List<String?>?, index: Int, showIndex: Boolean, showDelete: Boolean) =
            previewImages(context, urls, index, showDelete)

        @JvmStatic
        fun showImages(context: Context, urls: List<String?>?, index: Int, showIndex: Boolean, showDelete: Boolean) =
            previewImages(context, urls, index, showDelete)
    }
}
