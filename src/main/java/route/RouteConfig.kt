package route

import config.AppConfig

/** Web pages of the app opened by name; each url is on the app's web host. */
enum class RouteConfig(private val path: String) {
    /** 沪深港通 introduction (the northbound funds guide). */
    SHENSHEN_HK_START_GUIDE("guide/hk-connect");

    val url: String get() = AppConfig.getH5Url() + path
}
