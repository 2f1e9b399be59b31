/*
 * Image helpers built on one Pictures directory under external storage, created when the class
 * loads. They add a file to the media library, share it through FileProvider, and read it as
 * Base64.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片保存目录（系统相册 Pictures）、加入相册、分享与读取文件。
 */
public final class FileShareUtils {

    /**
     * Worked out once, when the class loads, from the external storage root.
     */
    public static final String DIR =
            new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).getAbsolutePath();

    static {
        // mkdirs returns false when the directory already exists. That result is ignored.
        new File(DIR).mkdirs();
    }

    /**
     * 通知媒体库扫描文件，使其出现在相册中。
     */
    public static void scanFile(Context context, String path) {
        // With null MIME types the scanner guesses the type from the file extension. A null
        // callback means the caller gets no notice when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * 通过 FileProvider（authority 为 包名.fileprovider）分享图片。
     */
    public static void shareFile(Context context, String path) {
        // The authority must match a FileProvider declared in the manifest, and the path must lie
        // in one of its configured roots. Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/*");
        // The receiving app gets read access to this URI only.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title lets the system use its default chooser title.
        context.startActivity(Intent.createChooser(share, null));
    }

    /**
     * 读取文件并转为 Base64 字符串，读取失败返回空串。
     */
    public static String encodeFile(String path) {
        File file = new File(path);
        // A missing file has length 0. The FileInputStream that follows then throws
        // FileNotFoundException, so the method returns "".
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so reading goes on until the array
            // is full.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // If the file shrank after its length was taken, the bytes not read stay zero.
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return "";
        }
        // NO_WRAP gives one line with no line breaks inside.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
