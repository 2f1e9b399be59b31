/*
 * Receives a permission request's outcome; cancellation does nothing by default.
 */
package rallania;

public interface PermissionCallback
{
    void onPermissionResult(boolean allGranted);

    default void onPermissionCancelled() {
    }
}
