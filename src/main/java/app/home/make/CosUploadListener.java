package app.home.make;

// Cos 上传回调
public final class CosUploadListener implements upload.CosUploader.UploadCallback {
    /**
     * Gives access to the fragment for the UI work below.
     */
    public final UploadInfoCallback owner;
    public CosUploadListener(UploadInfoCallback owner){this.owner = owner;}

    @Override
    public final void onSuccess(String url) {
        // Both results go through runOnUiThread before touching the UI. Nothing is posted if
        // the fragment is detached.
        android.app.Activity activity = owner.fragment.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new androidx.camera.view.ReferenceUploadDoneRunnable(this, url, 2));
    }

    @Override
    public final void onFailure() {
        android.app.Activity activity = owner.fragment.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new UiTask(this, 0));
    }
}
