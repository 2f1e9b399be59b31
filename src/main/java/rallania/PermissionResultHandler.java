/*
 * Hands one permission result to the one waiting callback, and then forgets that callback.
 */
package rallania;

import java.util.Map;

/**
 * 把系统返回的权限结果（权限 -> 是否授予）交给等待中的回调
 */
public final class PermissionResultHandler {

    public static PermissionCallback callback;

    public static void handle(Map<String, Boolean> results) {
        PermissionCallback pending = callback;
        // The callback is cleared before it is called, so a second result is not delivered to it
        // again.
        callback = null;
        if (pending != null) {
            // An empty map counts as denied.
            pending.onPermissionResult(!results.isEmpty() && !results.containsValue(false));
        }
    }
}
