/*
 * Saves the ImageView's current picture as a JPEG when a permission request reports back, then
 * shows a success or failure toast. The view's drawing cache is copied into a new bitmap and
 * written under FileShareUtils.DIR with a timestamp name. The file is passed to
 * FileShareUtils.scanFile when it exists, and any exception along the way ends in the failure
 * message.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bralarix.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ZalteVik.DeviceIdHelper;
import rallania.PermissionCallback;
import utils.FileShareUtils;

public final class ScreenshotPermissionCallback implements PermissionCallback {
    public final ImageView imageView;
    public final Activity activity;
    
    public ScreenshotPermissionCallback(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean allGranted) {
        View view = imageView;
        Activity act = activity;
        view.setDrawingCacheEnabled(true);
        // The copy is made before the cache is disabled, because disabling it releases the cached
        // bitmap the copy is taken from.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        
        if (bitmap != null) {
            try  {
                // The name joins year, month, day, hour, minute and second with hyphens, so two
                // saves in the same second resolve to the same path.
                Format format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
                String imageName = format.format(Long.valueOf(System.currentTimeMillis()));
                String imagePath = FileShareUtils.DIR + "/" + imageName + ".jpg";
                
                File imageFile = new File(imagePath);
                FileOutputStream fos = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                
                if (imageFile.exists()) {
                    FileShareUtils.scanFile(act, imagePath);
                    MainApplication instance = MainApplication.instance;
                    DeviceIdHelper.showToast(instance, instance.getString(2131820981));
                } else {
                    MainApplication instance = MainApplication.instance;
                    DeviceIdHelper.showToast(instance, instance.getString(2131820980));
                }
            } catch (Exception e) {
                MainApplication instance = MainApplication.instance;
                DeviceIdHelper.showToast(instance, instance.getString(2131820980));
            }
        }
    }

    @Override
    public void onPermissionCancelled() {
    }
}
