/*
 * Receives the picture picker's result for the picture-generate fragment. The first item's cropped
 * path becomes the fragment's imagePath and is passed to an ImageProcessor with default options,
 * whose outcome reaches ImageProcessCallback. The same path is then shown in the image picker view
 * with Glide while the loading view is hidden.
 */
package app.home.make;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import java.util.List;

import imageprocess.ImageProcessor;
import imageprocess.PathSource;
import processoption.ProcessOptions;

/**
 * 图片选择结果回调
 */
public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final PictureGenerateFragment fragment;

    @Override
    public final void onResult(List<LocalMedia> result) {
        // An empty result changes nothing; when several items come back, only the first is used.
        if (result.size() > 0) {
            this.fragment.imagePath = result.get(0).getCutPath();
            PictureGenerateFragment fragment = this.fragment;
            String path = fragment.imagePath;
            try {
                FragmentActivity activity = fragment.requireActivity();
                ImageProcessor.Builder builder = new ImageProcessor.Builder(activity);
                builder.sources.add(new PathSource(path));
                builder.option = ProcessOptions.DEFAULT;
                builder.listener = new ImageProcessCallback(fragment);
                builder.start();
            } catch (Exception e) {
            }
            this.fragment.binding.loadingView.setVisibility(View.GONE);
            this.fragment.binding.resultView.setVisibility(View.VISIBLE);
            Glide.with(this.fragment.requireActivity()).load(this.fragment.imagePath).into(this.fragment.binding.imagePicker);
        }
    }

    public PictureResultCallback(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling the picker leaves the fragment unchanged.
     */
    @Override
    public final void onCancel() {
    }
}
