package androidx.camera.view;

import app.home.make.CosUploadListener;

/**
 * Reference image uploaded for PictureGenerateFragment (kind 2): its URL is kept and the task is
 * submitted.
 */
public final class ReferenceUploadDoneRunnable implements Runnable {
    public final CosUploadListener listener;
    public final String url;
    public final int kind;

    public ReferenceUploadDoneRunnable(CosUploadListener listener, String url, int kind) {
        this.listener = listener;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.owner.fragment.userImageUrl = url;
        listener.owner.fragment.submitTask();
    }
}
