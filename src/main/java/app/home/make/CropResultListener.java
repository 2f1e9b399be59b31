/*
 * Receives the picker's result and, when at least one item came back, stores the first item's crop
 * path in the activity's lastPrompt field, hides the add icon, shows the preview and loads that
 * path into the preview image with Glide.
 */
package app.home.make;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bralarix.cn.ui.home.view.MakeActivity;

import java.util.List;

public final class CropResultListener implements OnResultCallbackListener<LocalMedia> {
    public final MakeActivity activity;

    public CropResultListener(MakeActivity makeActivity) {
        this.activity = makeActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> list) {
        // An empty list leaves the earlier image and views unchanged, and when several items
        // arrive only the first is used.
        if (list.size() > 0) {
            this.activity.lastPrompt = list.get(0).getCutPath();
            this.activity.binding.addIcon.setVisibility(8);
            this.activity.binding.previewView.setVisibility(0);
            Glide.with(this.activity).load(this.activity.lastPrompt).into(this.activity.binding.previewImage);
        }
    }
}
