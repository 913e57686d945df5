/*
 * Extension form of UrlUtils.toFullUrl, callable on a nullable string.
 */
package url

import net.UrlUtils

fun String?.toFullUrl(): String = UrlUtils.toFullUrl(this)
