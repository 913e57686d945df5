// Stand-in for oupson.apng (APNG decoder, not served): decodeApngAsyncInto, the member the app
// calls. It loads the url's first frame (the PNG every APNG starts with) into the ImageView
// through Glide, without the animation.
package oupson.apng.decoder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ApngDecoder {

    private ApngDecoder() {
    }

    public static void decodeApngAsyncInto(Context context, String url, ImageView imageView) {
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
