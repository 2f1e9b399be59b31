/*
 * For kind 3, calls deleteAllCompleted on a ProjectDao. For any other kind, saves the result view
 * of an ImageResultListActivity as a JPEG, shares the file and reports the outcome with
 * showMessage.
 */
package androidx.camera.core.impl;

import android.graphics.Bitmap;

import com.bralarix.cn.data.dao.project.ProjectDao;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;

import java.io.File;
import java.io.FileOutputStream;

import utils.FileShareUtils;

public final class SaveResultScreenshotRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public SaveResultScreenshotRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ProjectDao) this.target).deleteAllCompleted();
                return;
            default:
                ImageResultListActivity imageResultListActivity = (ImageResultListActivity) this.target;
                // The cache must be enabled and built before getDrawingCache, or it may return
                // null.
                imageResultListActivity.binding.resultView.setDrawingCacheEnabled(true);
                imageResultListActivity.binding.resultView.buildDrawingCache();
                Bitmap drawingCache = imageResultListActivity.binding.resultView.getDrawingCache();
                // A null cache ends the run without showing any message.
                if (drawingCache != null) {
                    try {
                        // The name is stamp, underscore, currentIndex: stamp 17 and index 2 give
                        // DIR/17_2.jpg, and FileOutputStream overwrites an existing file with that
                        // name.
                        File file2 = new File(FileShareUtils.DIR + "/" + imageResultListActivity.stamp + "_" + imageResultListActivity.currentIndex + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // The file is shared with one message only if it exists; otherwise a
                        // different message appears, the same one the catch shows.
                        if (file2.exists()) {
                            FileShareUtils.shareFile(imageResultListActivity, file2.getAbsolutePath());
                            imageResultListActivity.showMessage(imageResultListActivity.getString(2131820981));
                            return;
                        }
                        imageResultListActivity.showMessage(imageResultListActivity.getString(2131820980));
                        return;
                    } catch (Exception e) {
                        imageResultListActivity.showMessage(imageResultListActivity.getString(2131820980));
                        return;
                    }
                }
                return;
        }
    }
}
