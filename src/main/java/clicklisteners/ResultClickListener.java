package clicklisteners;

import android.view.View;

import androidx.camera.core.impl.ScreenCallbacks;

import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

/**
 * Share button of ShareResultActivity (kind 5): once the current image is cached it goes to the
 * system share chooser.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResultClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShareResultActivity activity = (ShareResultActivity) target;
        activity.loadImageFile(new ScreenCallbacks(activity));
    }
}
