/*
 * Decodes a ComponentName into the icon of the application that owns that activity, wrapped as a
 * Glide resource. decode asks the PackageManager for the activity's info, loads its application
 * icon and wraps it in ComponentIconDrawable. That wrapper's getSize feeds Glide's memory
 * accounting. handles accepts every source once the cast succeeds, so Glide must only route
 * ComponentName data to this decoder.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;

public final class ComponentIconLoader
        implements com.bumptech.glide.load.ResourceDecoder {
    public final Context context;

    public ComponentIconLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Object source, int width, int height,
                                                        @NonNull com.bumptech.glide.load.Options options)
            throws IOException {
        ComponentName componentName = (ComponentName) source;
        ComponentIconDrawable drawable = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Throws NameNotFoundException when no such activity is installed; the catch below
            // leaves drawable null, so decode then returns null instead of a resource.
            Drawable icon = packageManager.getActivityInfo(componentName, 0).applicationInfo.loadIcon(packageManager);
            drawable = new ComponentIconDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public final boolean handles(@NonNull Object source,
                                 @NonNull com.bumptech.glide.load.Options options)
            throws IOException {
        // The cast rejects sources that are not a ComponentName.
        ComponentName componentName = (ComponentName) source;
        return true;
    }

    public static final class ComponentIconDrawable extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
        public ComponentIconDrawable(Drawable drawable) {
            super(drawable);
        }

        @Override
        public final void recycle() {
        }

        @NonNull
        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final int getSize() {
            // A bitmap counts its allocated bytes, e.g. 48×48 ARGB_8888 is 9216; any other
            // drawable, such as a vector icon, counts as 1.
            return drawable instanceof BitmapDrawable ?
                    Util
                            .getBitmapByteSize(((BitmapDrawable) drawable).getBitmap())
                    : 1;
        }
    }
}
