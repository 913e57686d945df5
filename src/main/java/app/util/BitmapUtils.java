/*
 * Builds, compresses, converts and saves Bitmaps. The capture helpers draw a view, a list's
 * attached rows or a whole web page into bitmaps, and mergeBitmaps stacks the pieces vertically.
 * The compression helpers re-encode as JPEG at falling quality until a byte or KB limit is met.
 * Async work runs either on IO-scheduler subscriptions registered with TimerHelper or on a plain
 * Thread that loads through Glide. Results come back on the main thread through BitmapCallback or
 * ResultCallback. Files are written under app-specific directories with millisecond-based names.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.dormelio.common.R;
import com.dormelio.common.ui.webview.BridgeWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.helper.ImagePreviewHelper;
import app.helper.TimerHelper;
import callback.ResultCallback;
import mainthread.MainScheduler;
import io.reactivex.Observable;
import resource.ResourceUtils;
import schedulers.IoScheduler;
import util.StringUtils;

public class BitmapUtils {

    /** The view as drawn now; null for a null or unmeasured view. */
    @Nullable
    public static Bitmap captureView(@Nullable android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        return ImageUtils.view2Bitmap(view);
    }

    /** The list's shown rows from row from on, one under the other. */
    @Nullable
    public static Bitmap captureRecyclerView(androidx.recyclerview.widget.RecyclerView list, int from) {
        // Only children currently attached to the RecyclerView are captured, so rows scrolled off
        // screen are not included. A from at or past the child count yields null.
        java.util.List<Bitmap> rows = new java.util.ArrayList<>();
        for (int i = from; i < list.getChildCount(); i++) {
            // A row with zero width or height captures as null, which mergeBitmaps skips.
            rows.add(captureView(list.getChildAt(i)));
        }
        // Gap 0 stacks the rows flush against each other.
        return mergeBitmaps(0, rows.toArray(new Bitmap[0]));
    }

    /** The pictures one under the other, gap pixels apart, on white; nulls are left out. */
    @Nullable
    public static Bitmap mergeBitmaps(int gap, Bitmap... parts) {
        int width = 0;
        int height = 0;
        int count = 0;
        for (Bitmap part : parts) {
            if (part == null) continue;
            width = Math.max(width, part.getWidth());
            // The post-increment means the first non-null part adds no gap. Example: parts 100x50,
            // null, 80x30 with gap 10 give width 100 and height 50 + 30 + 10 = 90.
            height += part.getHeight() + (count++ > 0 ? gap : 0);
        }
        // Without a single non-null part the size would be 0x0, so null is returned instead.
        if (count == 0) {
            return null;
        }
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        // Parts narrower than the widest are drawn at x 0, so the strip to their right stays
        // white.
        canvas.drawColor(android.graphics.Color.WHITE);
        int top = 0;
        for (Bitmap part : parts) {
            if (part == null) continue;
            canvas.drawBitmap(part, 0, top, null);
            // The gap is added after every drawn part. That makes the tops match the height sum
            // above: in the example, 0 and 60.
            top += part.getHeight() + gap;
        }
        return merged;
    }

    //******************************Bitmap转byte数组**********************************//
    public static byte[] toPngBytes(Bitmap b, boolean recycle) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        b.compress(Bitmap.CompressFormat.PNG, 100, baos);
        data = baos.toByteArray();
        // The bytes were already copied out, so recycling here leaves data intact. When recycle is
        // true, the caller must not use b afterwards.
        if (recycle && !b.isRecycled()) {
            b.recycle();
        }
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 来将Bitmap转换成字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG drops any alpha channel. A null bitmap skips this block, and the method
                // returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks the output into lines, so receivers must accept embedded
                // newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 压缩图片
     */
    public static byte[] compressToMaxBytes(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first encoding is PNG. If it already fits within maxSize bytes, those PNG bytes are
        // returned and no JPEG is made.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 100;
        //循环判断如果压缩后图片是否大于maxSize,大于继续压缩，质量降到10时停止
        while (baos.toByteArray().length > maxSize && quality != 10) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩quality%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //每次都减少10
            quality -= 10;
        }
        // Each pass encodes at quality and then lowers it by 10, so passes use 100, 90, …, 20. A
        // result still above maxSize after the pass at 20 is returned as is.
        return baos.toByteArray();
    }

    /**
     * 设置图片压缩的上限值，如果超过了Xkb就进行压缩
     */
    public static Bitmap compressAndDecode(Bitmap image) {
        // Picks a starting JPEG quality from the size tiers, then keeps re-encoding until the
        // result is at most 1024 KB or quality 0 has been used.
        int quality = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size in whole KB by integer division, which the tiers compare against. Example: 4500 KB
        // picks quality 20, and the loop below then tries 10 and 0 if the result is still over
        // 1024 KB.
        int length = baos.toByteArray().length / 1024;
        if (length > 5000) {
            baos.reset();
            quality = 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        } else if (length > 4000) {
            baos.reset();
            quality = 20;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        } else if (length > 3000) {
            baos.reset();
            quality = 50;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        } else if (length > 2000) {
            baos.reset();
            quality = 70;
            // An image of 2000 KB or less at quality 100 skips the tiers and enters the loop at
            // quality 100.
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        //XKb
        int zipLength = 1024;
        //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > zipLength && quality > 0) {
            //重置baos即清空baos
            baos.reset();
            //每次都减少10
            quality -= 10;
            //这里压缩quality%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoding the final JPEG bytes gives a new Bitmap carrying that quality's artifacts;
        // image itself is left as it was.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * Re-encodes as JPEG until the whole-KB size is at most size or quality 0 has been tried; integer division means 1535
     * bytes counts as 1 KB.
     */
    public static Bitmap compressToKbLimit(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The loop's first pass encodes at 100 again, then 90 and so on down to 0. After the pass
        // at 0, quality becomes -10 and the loop ends whatever the size.
        int quality = 100;
        //循环判断如果压缩后图片是否大于size kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > size && quality >= 0) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩quality%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;//每次都减少10
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    //******************************对外通用的方法或抽出来的方法*****************************//
    public static void decodeBase64Async(String base64, final BitmapCallback callback) {
        // Decoding runs on the IO scheduler and the callback runs on the main thread; the
        // subscription is handed to TimerHelper. A string that does not decode is only logged,
        // and the callback is not called.
        TimerHelper.getInstance()
                .addDisposable(Observable
                        .just(base64)
                        .map(BitmapUtils::decodeBase64Bitmap)
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(bitmap -> deliverBitmap(callback, bitmap),
                                Throwable::printStackTrace));
    }

    /**
     * scrollTo(0, 0) moves the page to its top. The capture is posted 100 ms later on the view's
     * thread so the scroll has been applied before drawing.
     */
    public static void captureWebView(BridgeWebView webView, String isShare, final BitmapCallback callback) {
        //截取整个webView图片
        webView.scrollTo(0, 0);
        //延时截取
        webView.postDelayed(() -> BitmapUtils.captureWebPage(webView, isShare, callback), 100);
    }

    @WorkerThread
    public static void loadBitmap(Context ctx, String imageUrl, final ResultCallback<Bitmap> callback) {
        // An empty url fails at once, on the calling thread, before any thread is started.
        if (StringUtils.isEmpty(imageUrl)) {
            if (callback != null) {
                callback.onFailer("imageUrl non null");
            }
            return;
        }
        final Handler handle = new Handler(Looper.getMainLooper());
        // Glide's submit().get() blocks, so loading runs on a new plain Thread. The handler
        // carries successful results back to the main looper.
        new Thread(() -> BitmapUtils.fetchBitmap(ctx, imageUrl, handle, callback)).start();
    }

    //******************************对内工具方法或抽出来的方法****************************//
    private static Bitmap decodeBase64Bitmap(String base64) throws Exception {
        byte[] mBitmapBytes = Base64.decode(base64, Base64.NO_WRAP);
        return ImageUtils.bytes2Bitmap(mBitmapBytes);
    }

    private static void deliverBitmap(BitmapCallback callback, Bitmap bitmap) throws Exception {
        // Called on the main thread by the subscription. The callback must be non-null here,
        // unlike in scaleAndDeliver, which checks it.
        callback.onBitmap(bitmap);
    }

    private static Bitmap applyShareWatermark(String hasFooter, Bitmap bitmap) throws Exception {
        // The value "1" returns the bitmap as is; any other value, null included, appends the
        // share flag image via QrShareHelper.appendFlagBelow.
        if (!TextUtils.isEmpty(hasFooter) && "1".equals(hasFooter)) {
            return bitmap;
        }
        Bitmap flagBitmap = ResourceUtils.getBitmap(R.drawable.share_write_flag);
        return QrShareHelper.appendFlagBelow(bitmap, flagBitmap);
    }

    private static void scaleAndDeliver(BitmapCallback callback, Bitmap bitmap) throws Exception {
        if (callback != null) {
            int maxHeight = ScreenUtils.getScreenHeight();
            // Falls back to 3000 when ScreenUtils.getScreenHeight() gives zero or less.
            if (maxHeight <= 0) maxHeight = 3000;

            // maxWidth holds three times the screen height and caps the height passed to
            // scaleBitmap.
            int maxWidth = maxHeight * 3;
            maxHeight = Math.min(bitmap.getHeight(), maxWidth);
            // scaleBitmap scales by the smaller of 1280/width and maxHeight/height. Since
            // maxHeight never exceeds the bitmap's own height, the image is never enlarged.
            // Example: screen height 2000 and image 1080x8000 give maxHeight min(8000, 6000) =
            // 6000 and scale min(1.185, 0.75) = 0.75, so the result is 810x6000.
            callback.onBitmap(scaleBitmap(bitmap, 1280, maxHeight));
        }
    }


    private static void captureWebPage(BridgeWebView webView, String isShare, final BitmapCallback callback) {
        final float scale = webView.getScale();
        // Height is the content height times the current zoom, so the bitmap covers the whole page
        // rather than only the visible viewport; width is the view's width.
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), (int) (scale * webView.getContentHeight()), Bitmap.Config.ARGB_8888);
        // Drawing happens here on the UI thread, because this method runs from postDelayed; only
        // the watermark step moves to IO.
        webView.draw(new Canvas(bitmap));

        Bitmap finalImg = bitmap;
        if (JsBridge.customTitleBar) {
            // With a custom title bar, the top ConvertUtils.dp2px(66f) pixels are cut off and the height
            // shrinks by the same amount.
            finalImg = ImageUtils.clip(bitmap, 0, ConvertUtils.dp2px(66f), bitmap.getWidth(), bitmap.getHeight() - ConvertUtils.dp2px(66f));
        }

        // The watermark is added on an IO thread, and the result is scaled and delivered on the
        // main thread.
        TimerHelper.getInstance()
                .addDisposable(
                        Observable.just(finalImg)
                                .map(img -> applyShareWatermark(isShare, img))
                                .subscribeOn(IoScheduler.io())
                                .subscribeOn(IoScheduler.io())
                                .observeOn(MainScheduler.mainThread())
                                .subscribe(img -> scaleAndDeliver(callback, img))
                );
    }

    private static void fetchBitmap(Context ctx, String imageUrl, Handler handle, ResultCallback callback) {
        try {
            Bitmap bitmap = Glide.with(ctx)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get();
            // Success is posted to the main looper through BitmapDelivery, which calls onResp.
            handle.post(new BitmapDelivery(callback, bitmap));
        } catch (Exception e) {
            if (callback != null) {
                // Failures call onFailer directly on this background thread, not through the
                // main-thread handler.
                callback.onFailer(e.getMessage());
            }
        }
    }

    public static File saveTempJpeg(Bitmap bitmap) {
        // Named by the current time in milliseconds, so two saves in the same millisecond target
        // the same file.
        File file = new File(ImagePreviewHelper.Companion.getDirPath("demo_img") + System.currentTimeMillis() + ".jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file;
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float scaleHeight = ((float) newHeight) / height;
        float scaleWidth = ((float) newWidth) / width;

        // The smaller factor wins, so the result fits inside newWidth x newHeight and keeps its
        // aspect ratio. Example: 2000x1000 into 1000x1000 gives factors 0.5 and 1.0, scale 0.5,
        // result 1000x500.
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // The last argument turns on bilinear filtering for the scaled copy.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    @Nullable
    public static File saveToPictures(Context context, Bitmap bitmap) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "zyyx";
        // 首先保存图片
        File storageDir = new File(path);
        if (!storageDir.exists()) {
            // mkdir creates only the last level. That is enough here because getExternalFilesDir
            // creates the Pictures directory it returns.
            storageDir.mkdir();
        }
        File file = new File(storageDir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSucceed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast is sent even when compress returned false, in which case
            // null is returned.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSucceed ? file : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //******************************对外接口****************************//
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
