/*
 * Handles the picture picker's result for ComicFragment. The first item's cropped path becomes the
 * fragment's sourceImagePath, the add layout is hidden, the delete button is shown and the picture
 * is loaded into the preview.
 */
package comiccallback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * ComicFragment's picked reference picture: its cropped path is kept and shown in place of the
 * add button.
 */
public final class ComicImageResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ComicFragment fragment;

    public ComicImageResultCallback(ComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        // An empty result changes nothing, and with several items only the first is used.
        if (result.size() > 0) {
            fragment.sourceImagePath = result.get(0).getCutPath();
            fragment.binding.addLayout.setVisibility(View.GONE);
            fragment.binding.deleteButton.setVisibility(View.VISIBLE);
            Glide.with(fragment.requireActivity()).load(fragment.sourceImagePath).into(fragment.binding.ivImage);
        }
    }

    @Override
    public final void onCancel() {
    }
}
