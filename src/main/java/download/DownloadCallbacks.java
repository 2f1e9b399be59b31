/*
 * Holds the callback type that Downloader reports to: the target file, then onSuccess or onError,
 * then onComplete.
 */
package download;

import java.io.File;

/**
 * 下载回调，均在主线程调用。
 */
public final class DownloadCallbacks {

    /**
     * 下载到 dir/name，成功时 onSuccess 收到该 File。
     */
    public abstract static class FileCallback {
        public final File file;

        public FileCallback(String dir, String name) {
            // Only the path is built here; the file is first written by the download.
            file = new File(dir, name);
        }

        public abstract void onSuccess(Object result);

        public abstract void onError();

        public abstract void onComplete();
    }
}
