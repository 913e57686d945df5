package com.dormelio.module_community.viewmodel

import com.blankj.utilcode.util.GsonUtils
import io.reactivex.ObservableEmitter
import net.UploadCallback

/**
 * Upload result of the editor's files: local paths in the image list and in the content blocks are
 * replaced by their uploaded URLs, then the content is emitted as json with images_info. An empty
 * result (a failed upload) emits image_upload instead, which stops the publish.
 */
internal class InvitationEditorViewModelUploadCallback(
    private val images: MutableList<Any?>,
    private val result: MutableList<HashMap<String, Any?>>,
    private val emitter: ObservableEmitter<HashMap<String, Any?>>
) : UploadCallback {

    override fun onResult(imgUrlMap: Map<String, String>) {
        if (imgUrlMap.isEmpty()) {
            emitter.onNext(hashMapOf("image_upload" to false))
            return
        }
        images.forEach { (it as? HashMap<String, Any?>)?.let { image -> replaceUrl(image, imgUrlMap) } }
        result.forEach { if (it["type"] == "image") replaceUrl(it, imgUrlMap) }
        emitter.onNext(hashMapOf("json" to GsonUtils.toJson(result), "images_info" to images))
    }

    private fun replaceUrl(node: HashMap<String, Any?>, imgUrlMap: Map<String, String>) {
        imgUrlMap[node["url"]?.toString()]?.let { node["url"] = it }
    }
}
