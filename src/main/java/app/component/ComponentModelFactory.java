/*
 * Gives Glide ComponentModelLoader instances that pass a ComponentName model straight through as
 * data. build ignores the multi-factory because no other loader is chained, and teardown holds
 * nothing to release.
 */
package app.component;

import android.content.ComponentName;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ComponentModelFactory implements ModelLoaderFactory<ComponentName, ComponentName> {

    @NonNull
    @Override
    public final ModelLoader<ComponentName, ComponentName> build(
            @NonNull MultiModelLoaderFactory multiFactory) {
        return new ComponentModelLoader();
    }

    @Override
    public final void teardown() {
    }
}
