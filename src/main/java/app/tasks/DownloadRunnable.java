/*
 * Downloads an update package over the service's prepared connection into the app's external files
 * directory, named after the service's appName plus .apk, and updates notification 0 with percent
 * progress as bytes arrive. On success it stores the absolute path in service.downloadedPath and
 * sends empty message 0 to the service's handler. On any exception it shows a failure notice and
 * deletes the incomplete file. Both buffered streams are closed in the finally block.
 */
package app.tasks;

import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bralarix.cn.service.UpdateService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DownloadRunnable implements Runnable {

    /**
     * Holds all the state the download reads (connection, appName) and writes (notification
     * builder and manager, downloadedPath, handler).
     */
    public final UpdateService service;

    public DownloadRunnable(UpdateService updateService) {
        this.service = updateService;
    }

    @Override
    public final void run() {
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        // Set only once the output stream is open and cleared after the flush, so the catch block
        // deletes the file only when writing began and did not finish.
        File partialFile = null;
        try {
            UpdateService service = this.service;
            service.connection.connect();
            // Any status other than 200 falls through: no file is written, no notification is
            // posted and the handler gets no message.
            if (service.connection.getResponseCode() == 200) {
                InputStream inputStream = service.connection.getInputStream();
                bufferedInputStream = new BufferedInputStream(inputStream);
                File filesDir = new File(service.getApplicationContext().getExternalFilesDir(null).getPath());
                if (!filesDir.exists()) {
                    filesDir.mkdirs();
                }
                // An existing file of the same name is reused; FileOutputStream truncates it when
                // opened, so old content never mixes with new.
                File file = new File(filesDir, service.appName + ".apk");
                if (!file.exists()) {
                    file.createNewFile();
                }
                // The check only shows a short toast; the download carries on either way.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    Toast.makeText(service, "SD卡不可用~", 0).show();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                partialFile = file;
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                byte[] buffer = new byte[8192];
                // A length of zero or less turns off the progress updates below.
                long contentLength = service.connection.getContentLength();
                int i = 0;
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                    i += read;
                    if (contentLength > 0) {
                        // Float division gives whole percents: 4096 of 16384 bytes is 0.25, times
                        // 100 gives 25, so the notification reads 25%.
                        int progress = (int) ((((float) i) / ((float) contentLength)) * 100.0F);
                        service.notificationBuilder.setProgress(100, progress, false);
                        service.notificationBuilder.setContentText("下载" + progress + "%");
                        service.notificationManager.notify(0, service.notificationBuilder.build());
                    }
                }
                bufferedOutputStream.flush();
                // Cleared before the notices below, so a failure after this point keeps the
                // finished file.
                partialFile = null;
                service.notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText("下载完成,点击安装"));
                service.notificationManager.notify(0, service.notificationBuilder.build());
                service.downloadedPath = file.getAbsolutePath();
                // downloadedPath is set first, so it is already in place when message 0 is sent.
                service.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            // Any failure ends the download with a failure notice where a notification manager
            // exists (API 26 on). The finally block still closes both streams.
            e.printStackTrace();
            this.service.notificationBuilder.setProgress(0, 0, false);
            this.service.notificationBuilder.setContentText("下载失败");
            if (this.service.notificationManager != null) {
                this.service.notificationManager.notify(0, this.service.notificationBuilder.build());
            }
            if (partialFile != null) {
                partialFile.delete();
            }
        } finally {
            // Input closes before output, and a failure closing one is printed without stopping
            // the other from closing.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
