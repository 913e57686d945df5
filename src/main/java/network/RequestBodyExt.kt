/*
 * Extension on nullable strings giving a JSON body; null yields "{}".
 */
package network

import net.RequestBodyUtils
import okhttp3.RequestBody

fun String?.requestBody(): RequestBody = RequestBodyUtils.toRequestBody(this)
