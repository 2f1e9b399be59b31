/*
 * Groups permission name constants by purpose.
 */
package rallania;

import android.Manifest;

public final class PermissionConstants
{
    public static final class StoragePermissions
    {
        /**
         * Read and write external storage permission names, held as one array.
         */
        public static final String[] storagePermissions =
        {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

}
