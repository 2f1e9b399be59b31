package selection;

import com.angcyo.tablayout.DslTabLayout;

import app.viewholder.BaseViewHolder;

/**
 * Stand-in for DslTabLayout's per-layout settings (DslTabLayoutConfig), under the name the app's
 * files use.
 */
public class GalleryViewHolder extends BaseViewHolder {
    public final DslTabLayout tabLayout;

    public GalleryViewHolder(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
