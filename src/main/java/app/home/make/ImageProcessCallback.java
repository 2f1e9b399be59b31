package app.home.make;

import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import java.io.File;

import imageprocess.ImageProcessor;

/**
 * 图片压缩回调: the compressed file replaces the picked one as the picture to upload; on an
 * error the picked one stays.
 */
public final class ImageProcessCallback implements ImageProcessor.Listener {
    public final PictureGenerateFragment fragment;

    public ImageProcessCallback(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(File file) {
        fragment.imagePath = file.getAbsolutePath();
    }

    @Override
    public final void onError(Throwable e) {
    }
}
