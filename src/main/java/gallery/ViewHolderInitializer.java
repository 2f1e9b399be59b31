/*
 * Function that installs a new TabColorUpdater as the selectionCallback of the GalleryViewHolder
 * it receives, replacing any earlier callback. The updater reaches GalleryFragment through this
 * instance's fragment field.
 */
package gallery;

import app.functional.Function1;
import app.viewholder.BaseViewHolder;
import selection.GalleryViewHolder;

import com.bralarix.cn.ui.gallery.view.GalleryFragment;

public final class ViewHolderInitializer implements Function1 {
    public final GalleryFragment fragment;

    public final Object invoke(Object obj) {
        BaseViewHolder holder = (GalleryViewHolder) obj;
        TabColorUpdater updater = new TabColorUpdater(this);
        holder.selectionCallback = updater;
        return null;
    }

    public ViewHolderInitializer(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }
}
