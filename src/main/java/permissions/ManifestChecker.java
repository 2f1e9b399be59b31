/*
 * Makes sure every permission to be requested appears among the app's requested permissions in the
 * manifest, and throws at the first one that does not.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * 申请的权限必须在清单中声明
 */
public class ManifestChecker {

    public static void checkDeclared(Activity activity, List<String> permissions) {
        String[] declared;
        try {
            declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info can't be read, the check is skipped and nothing
            // throws.
            return;
        }
        // requestedPermissions is null when the manifest declares none. The empty list then makes
        // any requested permission fail the check.
        List<String> declaredList = declared == null ? java.util.Collections.emptyList() : Arrays.asList(declared);
        for (String permission : permissions) {
            if (!declaredList.contains(permission)) {
                // The check stops at the first missing permission. For ["A", "B"] with only B
                // declared, the message names A.
                throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
            }
        }
    }
}
