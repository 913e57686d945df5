/*
 * Downloads a URL into a file in the app's external files directory, using the shared OkHttp
 * client from HttpCallbacks, and reports to a DownloadCallback on the main thread. A
 * double-checked singleton owns one main-looper Handler. Progress, completion and errors are all
 * posted through it from OkHttp's worker threads. The two public methods share the same streaming
 * logic and differ only in headers: a Referer for type "pdf" in one, a token header in the other.
 * The type argument also names the subdirectory the file is written to.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import http.HttpCallbacks;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import util.StringUtils;

public class FileDownloader {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FileDownloader instance = null;

    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever OkHttp thread finishes
     * the call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private FileDownloader() {
    }

    public interface DownloadCallback {
        void onSuccess(String msg);

        void onProgress(int progress);

        void onComplete(File file);
    }

    /**
     * Errors reach the caller through onSuccess, with the exception message, the HTTP status code or
     * "body non null" as the text.
     */
    private void notifyError(DownloadCallback callback, String msg) {
        if (callback != null) {
            // Posted to the main thread; a null callback drops the error.
            handler.post(() -> notifySuccess(callback, msg));
        }
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    private static void notifySuccess(DownloadCallback callback, String msg) {
        // Nothing else calls onSuccess; a finished download is signalled only by onComplete.
        callback.onSuccess(msg);
    }

    //用一个方法完成文件下载功能 无token
    public void downloadFile(String url, String type, String fileName, DownloadCallback callback) {
        // A url for which StringUtils.isEmpty holds returns without any callback at all.
        if (!StringUtils.isEmpty(url)) {
            try {
                Request.Builder builder = new Request.Builder();
                // The comparison ignores case, so "PDF" also adds the Referer.
                if ("pdf".equalsIgnoreCase(type)) {
                    builder.addHeader("Referer", "https://pdfreader.example/pdfreader.html");
                }
                Request request = builder.url(url).build();
                Call call = HttpCallbacks.getInstance().getClient().newCall(request);
                // enqueue is asynchronous. Both methods run later on OkHttp's dispatcher threads,
                // so exceptions inside them never reach the outer catch.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        notifyError(callback, e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        InputStream is = null;
                        // Data is copied in chunks of up to 2048 bytes; read may return fewer, and
                        // sum counts the bytes actually read.
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        ResponseBody body = response.body();
                        // Checked before the status, so a missing body reports this text even for
                        // an error status.
                        if (body == null) {
                            notifyError(callback, "body non null");
                            return;
                        }
                        if (!response.isSuccessful()) {
                            // Closes the response so the connection is released when the body is
                            // not read.
                            response.close();
                            notifyError(callback, "HTTP " + response.code());
                            return;
                        }

                        try {
                            is = body.byteStream();
                            long total = body.contentLength();
                            // An existing file with this name is overwritten, since
                            // FileOutputStream truncates by default.
                            File file = new File(CommonApplication.getInstance().getExternalFilesDir(type), fileName);
                            fos = new FileOutputStream(file);
                            long sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                // Percentage of contentLength. Example: 1024 of 4096 bytes gives
                                // 25. contentLength is -1 when the server sends no length, which
                                // makes the value negative.
                                int progress = (int) (sum * 1.0f / total * 100);
                                // 下载中
                                if (callback != null) {
                                    // One main-thread post per read, so a large file queues many
                                    // progress updates, often with repeated values.
                                    handler.post(() -> callback.onProgress(progress));
                                }
                            }
                            fos.flush();
                            // 下载完成

                            if (callback != null) {
                                // Posted after flush; the streams are closed afterwards in finally
                                // on this worker thread.
                                handler.post(() -> callback.onComplete(file));
                            }
                        } catch (Exception e) {
                            // Removes the partly written file before reporting the error.
                            new File(CommonApplication.getInstance().getExternalFilesDir(type), fileName).delete();
                            notifyError(callback, e.getMessage());
                        } finally {
                            StreamUtils.closeQuietly(is, fos);
                        }
                    }
                });
            } catch (Exception e) {
                // A url or header that OkHttp rejects throws while the request is built; it is
                // logged and reported to the callback.
                LogUtils.e(e.getMessage());
                notifyError(callback, e.getMessage());
            }
        }
    }

    //有token
    public void downloadFileWithToken(String url, String type, String fileName, DownloadCallback callback) {
        if (!StringUtils.isEmpty(url)) {
            try {
                Request.Builder builder = new Request.Builder();
                // Same flow as downloadFile except for this header. No Referer is added here,
                // whatever the type.
                builder.addHeader("gg-token", UserUtils.getToken());
                Request request = builder.url(url).build();
                Call call = HttpCallbacks.getInstance().getClient().newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        notifyError(callback, e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        ResponseBody body = response.body();
                        if (body == null) {
                            notifyError(callback, "body non null");
                            return;
                        }
                        if (!response.isSuccessful()) {
                            response.close();
                            notifyError(callback, "HTTP " + response.code());
                            return;
                        }

                        try {
                            is = body.byteStream();
                            long total = body.contentLength();
                            File file = new File(CommonApplication.getInstance().getExternalFilesDir(type), fileName);
                            fos = new FileOutputStream(file);
                            long sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                int progress = (int) (sum * 1.0f / total * 100);
                                // 下载中
                                if (callback != null) {
                                    handler.post(() -> callback.onProgress(progress));
                                }
                            }
                            fos.flush();
                            // 下载完成

                            if (callback != null) {
                                handler.post(() -> callback.onComplete(file));
                            }
                        } catch (Exception e) {
                            new File(CommonApplication.getInstance().getExternalFilesDir(type), fileName).delete();
                            notifyError(callback, e.getMessage());
                        } finally {
                            StreamUtils.closeQuietly(is, fos);
                        }
                    }
                });
            } catch (Exception e) {
                // Failures while building the request, such as a header value OkHttp rejects, are
                // logged and reported to the callback.
                LogUtils.e(e.getMessage());
                notifyError(callback, e.getMessage());
            }
        }
    }
}
