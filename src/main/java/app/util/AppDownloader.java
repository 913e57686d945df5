/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder
 * under the fixed name "<package>.apk". The activity constructor registers DownloadReceiver with
 * that activity and unregisters it on the activity's ON_DESTROY. startDownload records the
 * enqueued id, the receiver records the finished id, and installApk proceeds only when the two
 * match. On O and above, installing first needs permission to install unknown apps; without it the
 * settings screen opens instead.
 */
package app.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;

public class AppDownloader {

    private DownloadManager downloadManager;

    private DownloadObserver downloadObserver;

    private DownloadReceiver downloadReceiver;

    /**
     * Id from the latest enqueue; each startDownload overwrites it, so only the most recent
     * download is installed.
     */
    private long currentDownloadId;

    /**
     * Id from the last completion broadcast, or -1 when the intent carried none.
     */
    private long completedDownloadId;

    private FragmentActivity activity;

    private DownloadProgressListener progressListener;

    class DownloadObserver extends ContentObserver {

        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            updateProgress();
        }
    }


    /**
     * Leaves activity, downloadManager and the receiver unset and registers no broadcast, so
     * nothing installs automatically.
     */
    public AppDownloader(){

    }

    public AppDownloader(FragmentActivity activity) {

        this.activity = activity;

        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // A Handler built without a Looper binds to the calling thread's looper, so onChange runs
        // on the thread that created this object.
        downloadObserver = new DownloadObserver(new Handler());

        downloadReceiver = new DownloadReceiver();
        activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Unregistering on ON_DESTROY pairs with the registration just above, so the receiver does
        // not outlive the activity.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.unregisterReceiver(downloadReceiver);
                }
            }
        });
    }

    private void updateProgress() {
        // Slots hold downloaded bytes, total bytes and status; all stay 0 when no row matches the
        // current id.
        int[] bytesAndStatus = new int[]{0, 0, 0};

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(currentDownloadId);

        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);

            if (cursor != null && cursor.moveToFirst()) {

                //已下载字节数
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                //总字节数
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                //下载状态
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        if (progressListener != null) {
            progressListener.onProgress(bytesAndStatus[0], bytesAndStatus[1]);
        }

        com.blankj.utilcode.util.LogUtils.i("AppDownloadManager", "下载进度：" + bytesAndStatus[0] + "/" + bytesAndStatus[1]);

    }

    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // -1 is the fallback when the extra is absent, and getDownloadedFile treats -1 as no
            // download.
            completedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (activity != null) {
                checkInstallPermissionAndInstall(activity);
            }
        }
    }

    public void checkInstallPermissionAndInstall(FragmentActivity activity) {
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // canRequestPackageInstalls exists only from API 26, hence the version check.
                // Without the permission, the user is sent to this package's unknown-sources
                // settings with request code 17, and this call installs nothing.
                if (!activity.getPackageManager().canRequestPackageInstalls()) {
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                    activity.startActivityForResult(intent, 17);
                } else {
                    //调用安装
                    installApk(activity);
                }
            } else {
                installApk(activity);
            }
        }

    }

    private void installApk(Context context) {

        Intent install = new Intent();

        // NEW_TASK lets startActivity work even when the Context is not an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        install.setAction(Intent.ACTION_VIEW);

        Uri data;

        // Completions of other downloads are ignored: nothing launches unless the broadcast id
        // equals the id from startDownload.
        if (completedDownloadId == currentDownloadId) {

            // Stops when the download is not marked successful or has no local URI.
            if (getDownloadedFile(context, completedDownloadId) == null) {
                return;
            }

            // Below M the DownloadManager's own content URI is used, and on M a plain file URI.
            // From N a FileProvider URI is used, since exposing a file URI to another app throws
            // FileUriExposedException there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                data = downloadManager.getUriForDownloadedFile(completedDownloadId);

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                data = Uri.fromFile(getDownloadedFile(context, completedDownloadId));

            } else {


                // The authority "<package>.fileProvider" must match the provider declared for this
                // app. The file is rebuilt from the fixed path startDownload writes to, not from
                // the download record, and the grant flags let the installer open it.
                data = FileProvider.getUriForFile(context,
                        com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileProvider",
                        new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".apk"));

                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            install.setDataAndType(data, "application/vnd.android.package-archive");

            context.startActivity(install);
        }

    }

    /**
     * Returns the local file of a successful download, or null when the id is -1, no successful
     * row matches, or the local URI is empty; it needs no instance state.
     */
    public static File getDownloadedFile(Context context, long downloadId) {

        File targetFile = null;

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        if (downloadId != -1) {

            DownloadManager.Query query = new DownloadManager.Query();

            query.setFilterById(downloadId);

            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);

            Cursor cur = downloadManager.query(query);

            if (cur != null) {

                if (cur.moveToFirst()) {

                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                    if (!TextUtils.isEmpty(uriString)) {

                        targetFile = new File(Uri.parse(uriString).getPath());
                    }
                }

                cur.close();
            }
        }


        return targetFile;
    }

    public void startDownload(String url, String title, String description) {

        // Deleting an earlier APK keeps the fixed name free for this download, which installApk on
        // N and above finds by name alone.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".apk");

        if (file.exists()) {

            file.delete();
        }


        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setTitle(title);

        request.setDescription(description);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        request.setDestinationInExternalFilesDir(
                activity,
                Environment.DIRECTORY_DOWNLOADS,
                com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".apk");

        request.setMimeType("application/vnd.android.package-archive");

        // This id is what updateProgress queries and what the completion broadcast must match
        // before installing.
        currentDownloadId = downloadManager.enqueue(request); //在下载队列中添加下载请求


    }

    public interface DownloadProgressListener {

        /**
         * Receives bytes so far and total bytes as read by updateProgress, both 0 when no matching
         * row was found.
         */
        void onProgress(int downloadBytes, int totalBytes);
    }

}
