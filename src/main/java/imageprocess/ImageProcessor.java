/*
 * A Builder collects sources, options and a listener. start queues one background job per source,
 * and each job scales the picture down by powers of two and writes a JPEG to the cache folder.
 */
package imageprocess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import processoption.ProcessOptions;
import util.ActivityUtils;

/**
 * Compresses pictures to JPEG files in the cache folder, off the main thread; the listener
 * hears each result on the main thread.
 */
public final class ImageProcessor {

    public interface Listener {
        void onSuccess(File file);

        void onError(Throwable e);
    }

    public static final class Builder {
        public final Context context;
        public final List<PathSource> sources = new ArrayList<>();
        public ProcessOptions option = ProcessOptions.DEFAULT;
        /**
         * The listener must be set before start, because every job reports through it.
         */
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public void start() {
            // Jobs run separately, so results can arrive in any order, and an empty source list
            // reports nothing.
            for (PathSource source : sources) {
                ActivityUtils.runInBackground(() -> {
                    try {
                        File file = compress(source.path);
                        ActivityUtils.runOnUiThread(() -> listener.onSuccess(file));
                    } catch (Exception e) {
                        ActivityUtils.runOnUiThread(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws Exception {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the picture size, without allocating pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            // Example with maxSide 1080 and a 4000x3000 picture: 4000 exceeds 1080 so the size
            // becomes 2, 2000 still exceeds it so the size becomes 4, and 1000 fits. The decode is
            // then 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > option.maxSide) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
            // An unreadable file yields null, and its path reaches onError.
            if (bitmap == null) {
                throw new IllegalArgumentException(path);
            }
            // createTempFile adds its own unique part, so jobs in the same millisecond don't
            // collide.
            File out = File.createTempFile(System.currentTimeMillis() + "_", ".jpg", context.getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, option.quality, stream);
            }
            return out;
        }
    }
}
