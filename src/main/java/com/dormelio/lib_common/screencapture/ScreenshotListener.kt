/*
 * Watches the media store and reports the path of the newest image when its path contains
 * "screenshot". startListening registers one observer; each change queries the newest row, and
 * lastPath stops the same file being reported twice. stopListening unregisters the observer.
 */
package com.dormelio.lib_common.screencapture

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new images whose path or name says "screenshot" and hands the file
 * path of each to the callback.
 */
class ScreenshotListener private constructor(private val context: Context) {

    private var callback: ((String) -> Unit)? = null
    private var observer: ContentObserver? = null
    /**
     * The last path handed out; the media store can signal several changes for one file.
     */
    private var lastPath: String? = null

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun startListening() {
        // A second start while already listening does nothing.
        if (observer != null) return
        // A main-looper handler, so the callback runs on the main thread.
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                latestScreenshot()?.let { path ->
                    if (path != lastPath) {
                        lastPath = path
                        callback?.invoke(path)
                    }
                }
            }
        }
        observer = contentObserver
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    fun stopListening() {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
    }

    @Suppress("DEPRECATION")
    private fun latestScreenshot(): String? = try {
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)
                ?.takeIf { it.lowercase().contains("screenshot") } else null
        }
    } catch (e: SecurityException) {
        // The query can throw SecurityException when storage access is not granted; that is
        // treated as finding no screenshot.
        null
    }

    companion object {
        /**
         * Keeps the application context, so the listener holds no activity.
         */
        fun create(context: Context): ScreenshotListener = ScreenshotListener(context.applicationContext)
    }
}
