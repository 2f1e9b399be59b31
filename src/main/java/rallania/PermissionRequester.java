/*
 * Declares two ways to request permissions for an activity, each taking explanation messages and a
 * callback for the result.
 */
package rallania;

import android.app.Activity;

import java.util.ArrayList;

public interface PermissionRequester
{
    void requestPermissions(
        Activity activity,
        ArrayList permissions,
        ArrayList deniedExplainMessages,
        boolean onlyCheckRationale,
        PermissionCallback callback
    );

    /**
     * Takes the same arguments as requestPermissions, so callers can switch between the two.
     */
    void requestPermissionsIfNeeded(
        Activity activity,
        ArrayList permissions,
        ArrayList deniedExplainMessages,
        boolean onlyCheckRationale,
        PermissionCallback callback
    );

}
