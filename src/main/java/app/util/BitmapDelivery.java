/*
 * Runnable that hands one Bitmap to a ResultCallback's onResp, so a background loader can post the
 * result to a Handler's thread.
 */
package app.util;

import android.graphics.Bitmap;

import callback.ResultCallback;

class BitmapDelivery implements Runnable {
    final Bitmap bitmap;
    final ResultCallback<Bitmap> callback;

    BitmapDelivery(ResultCallback<Bitmap> callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.onResp(bitmap);
    }
}
