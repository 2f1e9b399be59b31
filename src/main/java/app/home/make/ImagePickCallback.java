/*
 * Receives picture-selector results for MidJourneyFragment. On a non-empty result it stores the
 * first item's compressed path in the fragment's pendingPrompt and swaps the add-image layout for
 * the preview layout. It then loads that path into the preview image with Glide.
 */
package app.home.make;

import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;

import java.util.List;

public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {

    public final MidJourneyFragment fragment;

    public ImagePickCallback(MidJourneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        // An empty list leaves the views unchanged, and when several items come back only the
        // first is used.
        if (result.size() > 0) {
            fragment.pendingPrompt = result.get(0).getCompressPath();
            fragment.binding.addImageLayout.setVisibility(View.GONE);
            fragment.binding.previewLayout.setVisibility(View.VISIBLE);
            Glide.with(fragment.requireContext())
                    .load(fragment.pendingPrompt)
                    .into(fragment.binding.previewImage);
        }
    }

    @Override
    public final void onCancel() {
    }
}
