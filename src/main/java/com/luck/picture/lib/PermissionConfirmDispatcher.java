package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureMimeType;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.mine.view.SettingActivity;

import app.component.ImageEngineProvider;
import app.dialog.ConfirmDialog;
import app.home.make.CropResultListener;
import app.home.make.PictureResultCallback;
import rallania.PermissionCallback;

/**
 * Permission and confirm callbacks; kind picks the target: 5 and 6 open the gallery for a
 * reference image once storage access is granted, 7 cancels the account once confirmed.
 */
public final class PermissionConfirmDispatcher implements PermissionCallback, ConfirmDialog.ConfirmListener {
    public final Object target;
    public final int kind;

    public PermissionConfirmDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        switch (kind) {
            case 5: {
                // MakeActivity: one image, cropped, no camera.
                MakeActivity activity = (MakeActivity) target;
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                        .isCamera(false).isEnableCrop(true).withAspectRatio(0, 0).cropImageWideHigh(0, 0)
                        .imageEngine(ImageEngineProvider.create()).forResult(new CropResultListener(activity));
                return;
            }
            default: {
                // PictureGenerateFragment: one image, cropped (PictureResultCallback reads the cut
                // path), no camera; PictureResultCallback compresses it.
                PictureGenerateFragment fragment = (PictureGenerateFragment) target;
                PictureSelector.create(fragment.requireActivity()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                        .isCamera(false).isEnableCrop(true).withAspectRatio(0, 0).cropImageWideHigh(0, 0)
                        .imageEngine(ImageEngineProvider.create()).forResult(new PictureResultCallback(fragment));
                return;
            }
        }
    }

    @Override
    public final void onPermissionCancelled() {
    }

    @Override
    public final void onConfirm() {
        // SettingActivity: the account is cancelled on the server, then cleared locally.
        ((SettingActivity) target).model.logout();
    }
}
