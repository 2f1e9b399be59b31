/*
 * Static wrappers over one SharedPreferences. Every method reads or writes the preferences field
 * directly.
 */
package storage;

import android.content.SharedPreferences;

/**
 * 应用唯一的 SharedPreferences（"cameraPreferences"），MainApplication.onCreate 打开后赋给 preferences。
 * putString/putInt/putLong 先传值后传键，putBoolean 先传键后传值（与调用方一致）。
 */
public final class SpHelper {

    /**
     * This must be assigned before any other method here runs. While it is null, every call throws
     * NullPointerException.
     */
    public static SharedPreferences preferences;

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * A missing key reads as 0; there is no way to pass another default.
     */
    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A get
        // that follows right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Removing a key that is absent changes nothing.
     */
    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
