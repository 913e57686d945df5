package net

import config.AppConfig

object UploadUrls {
    /** Base URL of the upload service (UploadService.uploadFile). */
    @JvmStatic
    fun getUploadUrl(): String = AppConfig.getBaseUrl() + "/"
}
