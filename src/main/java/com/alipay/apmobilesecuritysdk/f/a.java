/*
 * Stores and reads string values under a key, encrypting each value with CryptoUtils and its
 * getKey() key before storing it and decrypting it on read. One pair of methods works on a named
 * SharedPreferences store. The other pair works on a JSON object read from a config file through
 * PermissionUtils, and both of those lock on the class. Every method swallows any Throwable, so
 * failures show up only as a skipped write or a null result.
 */
package com.alipay.apmobilesecuritysdk.f;

import view.ViewUtils;

import crypto.CryptoUtils;

import app.permission.PermissionUtils;

import prefs.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONObject;

public class a {

    /**
     * Does nothing when the store name or key is empty or the context is null; the value itself is
     * not checked and goes to encrypt as given.
     */
    public static void a(Context context, String storeName, String key, String value) {
        HashMap<String, String> map;
        if (!ViewUtils.isEmpty(storeName)
                && !ViewUtils.isEmpty(key)
                && context != null) {
            try {
                String encryptedValue = CryptoUtils.encrypt(CryptoUtils.getKey(),
                        value);
                map = new HashMap<>();
                map.put(key, encryptedValue);
                PreferenceStore.putAll(context, storeName, map);
            } catch (Throwable ignored) {
            }
        }
    }

    public static String a(Context context, String storeName, String key) {
        if (context == null
                || ViewUtils.isEmpty(storeName)
                || ViewUtils.isEmpty(key)) {
            return null;
        }
        try {
            SharedPreferences ltPreferences =
                    context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
            // A missing key yields the empty default, which the next check turns into null, so
            // callers cannot tell a missing value from an empty one.
            String value = ltPreferences.getString(key, "");
            if (ViewUtils.isEmpty(value)) {
                return null;
            } else {
                // If decryption throws, the catch below falls through to the final return null.
                return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    public static void a(String targetFile, String key, String value) {
        if (!ViewUtils.isEmpty(targetFile) && !ViewUtils.isEmpty(key)) {
            // Locking on a.class keeps this read of the file from interleaving with the file read
            // in the two-argument a.
            synchronized (a.class) {
                try {
                    String jsonStr = PermissionUtils.readConfigFile(targetFile);
                    JSONObject obj = new JSONObject();
                    if (ViewUtils.isNotEmpty(jsonStr)) {
                        try {
                            // Unparseable file content is replaced by an empty object, so the key
                            // is put into a fresh object instead of the method failing.
                            obj = new JSONObject(jsonStr);
                        } catch (Exception e) {
                            obj = new JSONObject();
                        }
                    }

                    obj.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
                    String jsonString = obj.toString();
                    PermissionUtils.clearConfigFile(targetFile);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String a(String targetFile, String key) {
        if (!ViewUtils.isEmpty(targetFile) && !ViewUtils.isEmpty(key)) {
            synchronized (a.class) {
                try {
                    String jsonStr = PermissionUtils.readConfigFile(targetFile);
                    if (ViewUtils.isEmpty(jsonStr)) {
                        return null;
                    }

                    JSONObject obj = new JSONObject(jsonStr);
                    // getString throws when the key is absent; the catch below turns that into
                    // null.
                    String value = obj.getString(key);
                    if (ViewUtils.isEmpty(value)) {
                        return null;
                    } else {
                        return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
                    }
                } catch (Throwable ignored) {
                }
            }

            return null;
        } else {
            return null;
        }
    }


}
