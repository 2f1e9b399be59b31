/*
 * Adapts one held target object to several callback interfaces, so a single instance can serve as
 * a permission, refresh, agreement, mapping or activity-result listener. Each callback casts
 * target to the screen type it expects and calls into it. onPermissionResult and refreshData pick
 * that type by kind, and the other callbacks cast without checking. The kind and target passed to
 * the constructor must match the callback the instance is registered for, or the cast throws
 * ClassCastException.
 */
package androidx.camera.core.impl;

import refresh.RefreshCallback;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.bralarix.cn.R;
import com.bralarix.cn.ui.adapter.ImageChooseListAdapter;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.gallery.view.TabFragment;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.history.view.HistoryFragment;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.utils.permission.ApplyPermissionFragment;

import java.util.HashMap;
import java.util.List;

import app.dialog.AgreementDialog;

import rallania.PermissionCallback;

public final class ListenerDispatcher implements AgreementDialog.AgreementListener, PermissionCallback,
        RefreshCallback, ImageChooseListAdapter.ItemCallback, io.reactivex.functions.Function, ActivityResultCallback {
    // Selects which kind of target the shared callback methods act on.
    public final int kind;
    /**
     * Screen object the callbacks forward to. Its runtime type is never checked before casting.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPermissionResult(boolean result) {
        // Kind 4 treats target as a ShareResultActivity. Any other kind treats it as a
        // HeadFragment.
        switch (this.kind) {
            case 4:
                ShareResultActivity shareResultActivity = (ShareResultActivity) this.target;
                // The discarded getClass() call throws NullPointerException here if target is
                // null, before any loading starts.
                shareResultActivity.getClass();
                shareResultActivity.loadImageFile(new app.ui2.MultiCallback(shareResultActivity, 2));
                return;
            default:
                HeadFragment headFragment = (HeadFragment) this.target;
                // Opens the gallery for exactly one image, with the camera and cropping off and
                // compression on. The pick is delivered to a PictureResultCallback bound to the
                // same fragment.
                PictureSelector.create(headFragment.requireActivity()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(false).isEnableCrop(false).isCompress(true).imageEngine(app.component.ImageEngineProvider.create()).forResult(new app.picture.PictureResultCallback(headFragment));
                return;
        }
    }

    @Override
    public final void refreshData() {
        switch (this.kind) {
            case 4:
                ((TabFragment)this.target).loadImages(true);
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                historyFragment.loadPage(true);
                return;
        }
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * Used as an RxJava Function that maps a child View of the result list's RecyclerView to its
     * ViewHolder. The obj argument must be a View from that list.
     */
    public final Object apply(Object obj) {
        ImageResultListActivity imageResultListActivity = (ImageResultListActivity) this.target;
        return imageResultListActivity.binding.recyclerView.getChildViewHolder((View) obj);
    }

    @Override
    public final void onAgree() {
        LoginActivity loginActivity = (LoginActivity) this.target;
        // The agreement flag and the checked icon are both set before login starts, so state and
        // screen agree when login runs.
        loginActivity.agreementChecked = true;
        loginActivity.binding.agreementCheck.setImageResource(2131558641);
        loginActivity.startHuaweiLogin();
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        ApplyPermissionFragment applyPermissionFragment = (ApplyPermissionFragment) this.target;
        applyPermissionFragment.getClass();
        // The activity result itself is ignored. Storage permission is always reported as not
        // granted under the key Storage_PERMISSIONS.
        HashMap hashMap = new HashMap();
        hashMap.put("Storage_PERMISSIONS", false);
        rallania.PermissionResultHandler.handle(hashMap);
        // The fragment removes itself once it has reported. commit schedules the removal instead
        // of running it at once.
        applyPermissionFragment.getParentFragmentManager().beginTransaction().remove(applyPermissionFragment).commit();
    }
}
