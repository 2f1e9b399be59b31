package androidx.core.app;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.ui.home.image.ImageResultListActivity;

import app.home.make.UploadCallback;

/**
 * UI-thread work on target; kind 2 lets ImageResultListActivity's scroll listeners lay out the
 * opened pages once, kind 3 reports a failed reference-image upload on MakeActivity.
 */
public final class UiThreadTasks implements Runnable {
    public final Object target;
    public final int kind;

    public UiThreadTasks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ImageResultListActivity activity = (ImageResultListActivity) target;
                for (RecyclerView.OnScrollListener listener : activity.scrollListeners) {
                    listener.onScrolled(activity.binding.recyclerView, 0, 0);
                }
                return;
            }
            default:
                ((UploadCallback) target).activity.showToast("参考图上传失败");
                return;
        }
    }
}
