/*
 * Turns a ComponentName model into Glide LoadData whose fetcher hands the same ComponentName back
 * as data, leaving the icon work to a decoder registered for ComponentName. The ObjectKey built
 * from the name serves as the cache key, so requests for equal component names share cached
 * results.
 */
package app.component;

import android.content.ComponentName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;

public final class ComponentModelLoader
        implements ModelLoader {

    @Override
    @Nullable
    public final ModelLoader.LoadData
    buildLoadData(
            @NonNull Object model,
            int width,
            int height,
            @NonNull com.bumptech.glide.load.Options options) {
        ComponentName componentName = (ComponentName) model;
        // Nothing is fetched here; the fetcher only carries the name to the decode step.
        return new ModelLoader.LoadData<>(
                new com.bumptech.glide.signature.ObjectKey(componentName),
                new ComponentDataFetcher(componentName));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // The cast rejects models that are not a ComponentName.
        ComponentName componentName = (ComponentName) model;
        return true;
    }

    public static final class ComponentDataFetcher
            implements com.bumptech.glide.load.data.DataFetcher<ComponentName> {
        public final ComponentName componentName;

        public ComponentDataFetcher(ComponentName componentName) {
            // Stored once and never changed, so each fetcher always reports the model it was built
            // for.
            this.componentName = componentName;
        }

        @Override
        public final void loadData(@NonNull com.bumptech.glide.Priority priority,
                                       @NonNull com.bumptech.glide.load.data.DataFetcher.DataCallback<? super ComponentName> callback) {
            // Calls back at once on the calling thread, whatever the priority; with no work in
            // flight, cancel and cleanup have nothing to stop or free.
            callback.onDataReady(componentName);
        }

        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        public final com.bumptech.glide.load.DataSource getDataSource() {
            // LOCAL tells Glide the data comes from the device rather than the network, which
            // Glide weighs when choosing what to keep in its disk cache.
            return com.bumptech.glide.load.DataSource.LOCAL;
        }

        @NonNull
        @Override
        public final Class<ComponentName> getDataClass() {
            return ComponentName.class;
        }

        @Override
        public final void cleanup() {
        }
    }
}
