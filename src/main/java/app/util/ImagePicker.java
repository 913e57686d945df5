/*
 * Lets callers pick media through ImagePreviewHelper on the current top activity and get the picks
 * back as File objects through PickCallback. One lazily created instance is shared. pick chooses
 * between two helper entry points by request code, wraps each chosen LocalMedia's available path
 * in a File, and forwards either that list or a cancel to the caller's callback.
 */
package app.util;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.ImagePreviewHelper;

public class ImagePicker{

    private static ImagePicker instance;

    private ImagePicker() {}

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) instance = new ImagePicker();
            }
        }
        return instance;
    }

    public interface PickCallback {
        void onCancel();

        void onFiles(List<File> files);
    }
    private PickCallback callback;
    /**
     * The anonymous listeners below read the callback parameter, which shadows the field. So each
     * pick reports to the callback passed to that call, even if a later pick replaces the field.
     */
    public void pick(int reqCode, PickCallback callback) {
        this.callback = callback;
        // Request code 17 uses the plain pickMedia entry. Every other code uses
        // pickMediaWithOptions with both option arguments null.
        if (reqCode == 17){
            ImagePreviewHelper.INSTANCE.pickMedia(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Files keep the order of the result list. An empty result gives an empty
                    // list, which is still delivered through onFiles.
                    List<File> resultFiles = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia localMedia = result.get(i);
                        File file = new File(localMedia.getAvailablePath());
                        resultFiles.add(file);
                    }
                    if (callback != null) {
                        callback.onFiles(resultFiles);
                    }
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }else {
            ImagePreviewHelper.INSTANCE.pickMediaWithOptions(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), null, null, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    List<File> resultFiles = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia localMedia = result.get(i);
                        File file = new File(localMedia.getAvailablePath());
                        resultFiles.add(file);
                    }
                    if (callback != null) {
                        callback.onFiles(resultFiles);
                    }
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }


    }

}
