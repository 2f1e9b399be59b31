/*
 * Receives an image that Glide has loaded for a CodeDialog. On success the drawable goes into the
 * given ImageView. A view inside the dialog's contentView is then made visible and given a click
 * dispatcher that holds the settings activity and the image view.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralarix.cn.ui.mine.view.SettingActivity;
import com.bralarix.cn.widget.dialog.CodeDialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PreviewImageTarget extends CustomTarget {
    public final Activity activity;
    public final CodeDialog dialog;
    public final ImageView imageView;

    public PreviewImageTarget(CodeDialog codeDialog, ImageView imageView, SettingActivity settingActivity) {
        this.dialog = codeDialog;
        this.imageView = imageView;
        this.activity = settingActivity;
    }

    /**
     * Does nothing on clear, so the ImageView keeps showing the last drawable that was set.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        Drawable drawable = (Drawable) obj;
        this.imageView.setImageDrawable(drawable);
        // 0 is View.VISIBLE. The view is looked up from the dialog's contentView, which must
        // already be set when the load finishes.
        this.dialog.contentView.findViewById(2131230910).setVisibility(0);
        this.dialog.contentView.findViewById(2131230910).setOnClickListener(new com.luck.picture.lib.ItemActionClickDispatcher(this.activity, this.imageView, 5));
    }
}
