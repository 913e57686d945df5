package net;

import java.util.Map;

/** Result of an upload: the uploaded files' URLs by local path (empty on failure). */
public interface UploadCallback {
    default void onResult(Map<String, String> imgUrlMap) {
        onUploaded(imgUrlMap);
    }

    default void onUploaded(Map<String, String> imgUrlMap) {
    }
}
