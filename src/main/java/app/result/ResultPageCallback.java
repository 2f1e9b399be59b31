/*
 * Handles two kinds of events on the image result screen. When a pager item is selected, it
 * updates the page indicator and loads the matching image. When a permission result arrives, it
 * routes to sharing, downloading or a deferred progress flow depending on reward and VIP state.
 * The selected index is stored in the activity's currentIndex, and the image lookup then reads
 * that field back. Permission cancellation has no effect.
 */
package app.result;

import android.view.View;

import androidx.camera.core.impl.DelayedUiRunnable;
import androidx.core.view.WorkerAndUiTasks;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.functions.Consumer;
import rallania.PermissionCallback;

import com.bumptech.glide.Glide;
import app.ui2.MultiCallback;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;

public final class ResultPageCallback
        implements Consumer,
        PermissionCallback {

    public ResultPageCallback(final ImageResultListActivity activity) {
        this.activity = activity;
    }

    public final ImageResultListActivity activity;

    @Override
    public final void onPermissionCancelled() {
    }

    @Override
    public final void accept(final Object it) {
        final RecyclerView.ViewHolder realItem = (RecyclerView.ViewHolder) it;
        final int position = realItem.getBindingAdapterPosition();
        activity.currentIndex = position;

        // 更新指示器
        activity.binding.pageIndicator.setText(activity.getString(2131820970, position + 1, activity.taskResults.size()));

        final List<FileInfo.TaskResultList> list = activity.template.getTaskResultList();
        final String result = list.get(activity.currentIndex).getTaskResult();
        Glide.with(activity).load(result)
                .into(activity.binding.imageView);
    }

    @Override
    public final void onPermissionResult(final boolean isVipAvailable) {
        // The branch comes from rewardRequested and the stored VIP state, not from the argument.
        // VIP users share or download at once. Others see the progress view and get a deferred
        // task posted to it.
        if (activity.rewardRequested) {
            if (AccountSp.isVipAvailable()) {
                activity.shareImage();
            } else {
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                activity.binding.progressView.setVisibility(View.VISIBLE);
                activity.binding.progressView.post(new WorkerAndUiTasks(activity, 2));
            }
        } else {
            if (AccountSp.isVipAvailable()) {
                activity.downloadImage(new MultiCallback(activity, 3));
            } else {
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.progressView.setVisibility(View.VISIBLE);
                activity.binding.progressView.post(new DelayedUiRunnable(activity, 4));
            }
        }
    }
}
