/*
 * Callback that hands over a Bitmap together with its activity and position.
 */
package listener;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

/**
 * <p>图片的回调监听
 */
public interface OnImageReadyListener {

    void onImageReady(AppCompatActivity activity, Bitmap originBitmap, int position);

}
