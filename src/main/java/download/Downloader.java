/*
 * Copies the URL's body into the callback's file in 8 KB chunks on a background thread, then
 * reports the outcome on the main thread.
 */
package download;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.ActivityUtils;

/**
 * 在后台线程下载 url 到回调指定的文件。
 */
public final class Downloader {

    public static void download(String url, DownloadCallbacks.FileCallback callback) {
        ActivityUtils.runInBackground(() -> {
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // try-with-resources closes both streams, and finally disconnects even if the copy
                // throws.
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(callback.file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // ok turns true only once the whole body has been written.
                    ok = true;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // HTTP error statuses also land here, since getInputStream throws for them, and
                // the partial file is deleted.
                callback.file.delete();
            }
            // The lambda needs an effectively final copy of ok.
            final boolean success = ok;
            ActivityUtils.runOnUiThread(() -> {
                if (success) {
                    callback.onSuccess(callback.file);
                } else {
                    callback.onError();
                }
                callback.onComplete();
            });
        });
    }
}
