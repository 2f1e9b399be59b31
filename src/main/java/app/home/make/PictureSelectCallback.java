/*
 * Receives the picture picker's result for RealPersonFragment. It stores the first item's cropped
 * path in fragment.imagePath, swaps the placeholder for the preview and loads the image into it
 * with Glide. Cancelling does nothing.
 */
package app.home.make;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.List;

public final class PictureSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final RealPersonFragment fragment;

    public PictureSelectCallback(RealPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        // An empty result leaves the previous path and preview unchanged.
        if (result.size() > 0) {
            // Only the first item is used, and its cut (cropped) path rather than the original.
            // UploadInfoHandler later uploads from this same field.
            this.fragment.imagePath = result.get(0).getCutPath();
            this.fragment.binding.placeholderView.setVisibility(8);
            this.fragment.binding.previewView.setVisibility(0);
            Glide.with(this.fragment.requireActivity()).load(this.fragment.imagePath).into(this.fragment.binding.previewImage);
        }
    }
}
