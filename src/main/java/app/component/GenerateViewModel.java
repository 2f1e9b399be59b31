package app.component;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Holds the context and the Glide request manager a screen or adapter shares, and makes an
 * ImageLoader for each picture URL.
 */
public final class GenerateViewModel {
    public final Context context;
    public final RequestManager requestManager;

    public GenerateViewModel(Context context, RequestManager requestManager) {
        this.context = context;
        this.requestManager = requestManager;
    }

    public final ImageLoader load(String url) {
        return new ImageLoader(context, requestManager, url);
    }
}
