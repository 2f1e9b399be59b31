/*
 * Builds the one image loader the gallery shares, on the application context, with a load listener
 * plus loading and error drawables set on its display options.
 */
package app.ui.gallery;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoadListener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public final class ImageLoaderHolder {
    // Shared instance, created lazily on first use.
    public static ImageLoaderHolder instance;
    public ImageLoader imageLoader;

    public ImageLoaderHolder(Context ctx) {
        Context appctx = ctx.getApplicationContext();
        // Passes one eighth of the runtime's maximum heap in bytes; the int cast applies before
        // the division.
        imageLoader = new ImageLoader(appctx, (int) Runtime.getRuntime().maxMemory() / 8);
        ImageLoadListener listener = new ImageLoadListener(appctx);
        imageLoader.listeners.add(listener);
        DisplayOptions options = imageLoader.displayOptions;
        options.loadingDrawable = appctx.getResources().getDrawable(2131165422);
        options.errorDrawable = new ColorDrawable(0xffff0000);
    }
}
