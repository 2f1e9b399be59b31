/*
 * Static helpers that answer permission questions one by one. None of them requests a permission
 * or holds any state.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限检查：是否已授予、系统是否支持某权限、读取清单
 */
public class PermissionChecks {

    public static List<String> toPermissionList(String[] permissions) {
        // This returns a new ArrayList because Arrays.asList alone is fixed-size. Callers may then
        // add or remove entries.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /**
     * Returns true on Android 8.0 (API 26) and later.
     */
    public static boolean isPhoneNumbersSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns true on Android 10 (API 29) and later.
     */
    public static boolean isBodySensorsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * All permissions must be granted: the first denied one returns false. An empty list returns
     * true.
     */
    public static boolean isGranted(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 应用自己的 AndroidManifest.xml；读不到时为 null
     */
    public static XmlResourceParser getManifestParser(Activity activity) {
        try {
            // Any failure to open the asset, not only a missing file, gives null. Callers must
            // check for null.
            return activity.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (Exception e) {
            return null;
        }
    }
}
