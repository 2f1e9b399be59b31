/*
 * Holder for a volatile MediaLoader reached through the InstanceHolder singleton; getLoader throws
 * NullPointerException until some code assigns loader.
 */
package preview;

import O0oOu227O0oOu27cu227.MediaLoader;

public final class PreviewLoader {
    public volatile MediaLoader loader;

    public static final class InstanceHolder {
        public static PreviewLoader instance = new PreviewLoader();
    }

    public final MediaLoader getLoader() {
        if (null == loader) {
            throw new NullPointerException("ZoomMediaLoader loader "+" no init");
        }
        return loader;
    }
}
