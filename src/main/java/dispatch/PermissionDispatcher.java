/*
 * Shows an explanation dialog first. Only on confirm does it add a headless
 * ApplyPermissionFragment that asks the system, with the callback parked in a static field of
 * PermissionResultHandler for the result.
 */
package dispatch;

import android.app.Activity;
import android.app.AlertDialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bralarix.cn.utils.permission.ApplyPermissionFragment;

import java.util.ArrayList;

import rallania.PermissionCallback;
import rallania.PermissionResultHandler;

/**
 * 权限申请：先说明用途（标题、说明），确认后由 ApplyPermissionFragment 向系统申请，结果交给回调
 */
public class PermissionDispatcher {

    /**
     * The activity must be a FragmentActivity, because confirming casts it. The cancel button and
     * dismissing the dialog both call onPermissionCancelled.
     */
    public void requestPermissions(Activity activity, PermissionCallback callback, ArrayList<String> permissions,
                                   String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onPermissionCancelled())
                .setOnCancelListener(dialog -> callback.onPermissionCancelled())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request((FragmentActivity) activity, callback, permissions))
                .show();
    }

    private static void request(FragmentActivity activity, PermissionCallback callback, ArrayList<String> permissions) {
        // A single static slot holds the callback, so a newer request replaces an older pending
        // one.
        PermissionResultHandler.callback = callback;
        ApplyPermissionFragment fragment = new ApplyPermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("permissions", permissions);
        fragment.setArguments(args);
        // commitAllowingStateLoss avoids an exception when the activity state was already saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }
}
