package dispatch;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import rallania.PermissionCallback;

/**
 * 权限申请：先说明用途（标题、说明），确认后向系统申请，结果交给回调
 */
public class PermissionDispatcher {

    public void requestPermissions(Activity activity, PermissionCallback callback, ArrayList<String> permissions,
                                   String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onPermissionCancelled())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request((ComponentActivity) activity, callback, permissions))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void request(ComponentActivity activity, PermissionCallback callback, ArrayList<String> permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    callback.onPermissionResult(!result.containsValue(false));
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
