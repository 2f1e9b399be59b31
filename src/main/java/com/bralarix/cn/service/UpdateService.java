/*
 * Downloads an app package and then opens the system installer for it. onStartCommand reads the
 * "FileSrc" and "AppName" extras, prepares the notification builder and a GET connection, and
 * hands the service to a DownloadRunnable on a new thread. The runnable and handler share state
 * through public fields. A message whose what is handlerFlag starts the installer, but only if
 * downloadedPath is non-empty when it arrives; it then cancels notification 0 and stops the
 * service.
 */
package com.bralarix.cn.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.bralarix.cn.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import app.tasks.DownloadRunnable;

public class UpdateService extends Service {

    public String fileSrc;

    public String appName;

    public NotificationCompat.Builder notificationBuilder;

    public NotificationManager notificationManager;

    public HttpURLConnection connection;

    public String downloadedPath;

    public static final int handlerFlag = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: returning null means clients cannot bind to it.
        return null;
    }

    /**
     * Created while the service is built, so messages are handled on the main thread's looper.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Messages with another what, or sent before downloadedPath is set, are ignored.
            if (message.what == handlerFlag && !TextUtils.isEmpty(downloadedPath)) {
                try {
                    File filePublicPath = new File(getApplicationContext().getExternalFilesDir(null).getPath());
                    // The N and later branch opens this appName + ".apk" file in the app's
                    // external files folder, while the older branch opens downloadedPath.
                    File file = new File(filePublicPath, appName + ".apk");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws and the catch below only logs.
                        Uri uri = FileProvider.getUriForFile(
                                UpdateService.this,
                                getPackageName() + ".fileprovider",
                                file
                        );
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.parse("file://" + downloadedPath), "application/vnd.android.package-archive");
                    }
                    startActivity(intent);
                    // Runs only after startActivity succeeds, so a failed launch leaves the
                    // notification and service in place.
                    notificationManager.cancel(0);
                    stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    });

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BaseBundle bundle = intent.getExtras();
        fileSrc = bundle.getString("FileSrc");
        appName = bundle.getString("AppName");
        String srcPath = fileSrc;
        try {
            // Notification channels exist only from Android O; creating one that already exists
            // changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String channelId = "messages";
                NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            // The channel id must equal the one created above for the notification to show on O
            // and later.
            notificationBuilder = new NotificationCompat.Builder(UpdateService.this, "messages");
            // Only built here, not posted; setOnlyAlertOnce keeps later updates from alerting
            // again.
            notificationBuilder.setSmallIcon(2131558614)
                    .setContentTitle("正在下载")
                    .setContentText("正在更新APP")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true);
            URL url = new URL(srcPath);
            // openConnection does no network I/O, so creating the connection here does not block.
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // 50000 ms is a 50-second read timeout; no connect timeout is set.
            connection.setReadTimeout(50000);
            // Asks for an uncompressed body, so the bytes read match the Content-Length the server
            // reports.
            connection.setRequestProperty("Accept-Encoding", "identity");

            // The download thread connects, so no network call blocks the main thread.
            new Thread(new DownloadRunnable(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Not restarted after the process is killed: a restart would bring a null intent, with no
        // package address.
        return START_NOT_STICKY;
    }
}
