/*
 * Static helpers for runtime storage-permission requests, view sizing, measuring and tinting,
 * integer-progression math, system-property parsing, colour blending and small file and property
 * clean-up. requestPermission builds a permission list and, in debuggable builds, checks it
 * strictly against the manifest and the target SDK before adding implied permissions and handing
 * the list to a shared PermissionDispatcher. The static dispatcher and debuggable fields are
 * filled lazily on the first requestPermission call and reused by later calls, and getInstance
 * fills the static singletons of PermissionHelper and TokenStore. The class also implements three
 * interfaces through a device-id content-provider query, an empty reset and constant getCodeN
 * methods.
 */
package app.permission;

import core.PermissionHelper;
import kotlinx.coroutines.internal.Symbol;

import okio.SegmentedByteString;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.math.MathUtils;

import com.bralarix.MainApplication;
import com.bralarix.cn.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import util.ParamChecks;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import dispatch.PermissionDispatcher;
import permissions.ManifestChecker;
import rallania.PermissionCallback;
import permissions.PermissionChecks;
import rallania.PermissionConstants;
import shape.ShapeAttributes;
import source.ErrorCodeSource;
import ZalteVik.DeviceIdHelper;
import app.ui.gallery.StringUtil;
import token.TokenStore;

import org.xmlpull.v1.XmlPullParserException;

public class PermissionUtils implements ErrorCodeSource, ParamChecks, ShapeAttributes
{
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Symbol NULL_VALUE = new Symbol("NULL");
    /**
     * Created on the first requestPermission call and shared by every later request in the
     * process.
     */
    public static PermissionDispatcher dispatcher;
    /**
     * Null until the first requestPermission call, which sets it from bit 2 of that activity's
     * application flags. When true, invalid requests throw; when false, they return silently
     * without calling the callback.
     */
    public static Boolean debuggable;

    /**
     * Clears the JVM system property named key, then deletes the file .SystemConfig/key under the
     * external storage root. It returns "" as soon as such a file existed, whether or not the
     * delete succeeded, and null when storage is unavailable, the file is missing or the lookup
     * threw.
     */
    public static String deleteConfigFileValue(String key) {
        try {
            // A failure to clear the property, such as a SecurityException, is swallowed so that
            // the file step still runs.
            System.clearProperty(key);
        } catch (Throwable th) {
        }
        String str = "";
        if (TextUtils.isEmpty("")) {
            String str2 = StringUtil.concat3(".SystemConfig", File.separator, key);
            try {
                if (DeviceIdHelper.isExternalStorageAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), str2);
                    if (file.exists()) {
                        file.delete();
                        return str;
                    }
                }
            } catch (Exception unused) {
            }
            // Reached only when no existing file was found or an exception was caught, so each of
            // those outcomes reports null.
            str = null;
        }
        return str;
    }

    /**
     * Does the same property and file clean-up as deleteConfigFileValue but returns nothing. It
     * also deletes only when the path is a regular file, so a directory with that name is left in
     * place.
     */
    public static void clearConfigFile(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable th) {
        }
        // The outer availability check avoids building the path when storage is absent. The inner
        // check repeats it just before the file is touched.
        if (DeviceIdHelper.isExternalStorageAvailable()) {
            String concat3 = StringUtil.concat3(".SystemConfig", File.separator, str);
            try {
                if (DeviceIdHelper.isExternalStorageAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory(), concat3);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Packs i into four bytes in big-endian order, so 258 becomes {0, 0, 1, 2}. The right shifts
     * are arithmetic, so a negative i keeps its sign bits in the upper bytes.
     */
    public static byte[] intToBytes(int i) {
        byte[] bArr = new byte[4];
        // For a negative i the remainder can be negative, but the byte cast keeps the same low 8
        // bits: -1 gives 0xFF in every byte.
        bArr[3] = (byte) (i % 256);
        int i2 = i >> 8;
        int i3 = i2 % 256;
        bArr[2] = (byte) i3;
        int i4 = i2 >> 8;
        int i5 = i4 % 256;
        bArr[1] = (byte) i5;
        int i6 = (i4 >> 8) % 256;
        bArr[0] = (byte) i6;
        return bArr;
    }

    /**
     * Returns null for a null context. Otherwise it lazily creates the PermissionHelper singleton,
     * backed by a TokenStore singleton. The str argument only matters on the call that first
     * creates the TokenStore; later calls return the existing helper whatever str they pass.
     */
    public static PermissionHelper getInstance(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (PermissionHelper.instance == null) {
            TokenStore tokenStore;
            // The class lock ensures that at most one TokenStore is constructed, even when several
            // threads reach here at once.
            synchronized (TokenStore.class) {
                if (TokenStore.instance == null) {
                    TokenStore.instance = new TokenStore(context, str);
                }
                tokenStore = TokenStore.instance;
            }
            // The store is assigned before the helper is created, so the new helper can see it.
            PermissionHelper.store = tokenStore;
            PermissionHelper.instance = new PermissionHelper();
        }
        return PermissionHelper.instance;
    }

    /**
     * Resolves width and height specs into pixels and returns {width, height}, with -1 for any
     * part left unresolved. A case-insensitive "sw" or "sh" prefix scales the screen's display
     * metrics, and "pw" or "ph" scales the given i or i2. For example, "sw0.5" on a
     * 1080-pixel-wide screen gives 540, and "ph0.25" with i2 = 800 gives 200.
     */
    public static final int[] resolvePercentSize(View view2, String str, String str2, int i, int i2) {
        ParamChecks.checkNotNullParameter(view2, "<this>");
        int[] iArr = {-1, -1};
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            return iArr;
        }
        Float floatOrNull;
        if (!TextUtils.isEmpty(str)) {
            ParamChecks.checkNotNull(str);
            if (StringsKt.startsWith(str, "sw", true)) {
                // Every occurrence of the prefix is removed before parsing. A suffix that is not a
                // valid float leaves the width at -1, and the cast truncates toward zero.
                floatOrNull = StringsKt.toFloatOrNull(StringsKt.replace(str, "sw", "", true));
                if (floatOrNull != null) {
                    float floatValue = floatOrNull.floatValue();
                    iArr[0] = (int) (((float) (view2.getContext().getResources().getDisplayMetrics().widthPixels - 0)) * floatValue);
                }
            } else if (StringsKt.startsWith(str, "pw", true)) {
                floatOrNull = StringsKt.toFloatOrNull(StringsKt.replace(str, "pw", "", true));
                if (floatOrNull != null) {
                    float floatValue2 = floatOrNull.floatValue();
                    iArr[0] = (int) (((float) (i - 0)) * floatValue2);
                }
            }
        }
        if (!TextUtils.isEmpty(str2)) {
            ParamChecks.checkNotNull(str2);
            if (StringsKt.startsWith(str2, "sh", true)) {
                floatOrNull = StringsKt.toFloatOrNull(StringsKt.replace(str2, "sh", "", true));
                if (floatOrNull != null) {
                    float floatValue3 = floatOrNull.floatValue();
                    iArr[1] = (int) (((float) (view2.getContext().getResources().getDisplayMetrics().heightPixels - 0)) * floatValue3);
                }
            } else if (StringsKt.startsWith(str2, "ph", true)) {
                floatOrNull = StringsKt.toFloatOrNull(StringsKt.replace(str2, "ph", "", true));
                if (floatOrNull != null) {
                    float floatValue4 = floatOrNull.floatValue();
                    iArr[1] = (int) (((float) (i2 - 0)) * floatValue4);
                }
            }
        }
        return iArr;
    }

    /**
     * Asks for the storage permissions with a title that contains the app label and a
     * read-and-write message. It first unwraps the context to its activity and checks that the
     * activity is alive. In debuggable builds it also checks the list against the constants, the
     * manifest and the target SDK, throwing on any problem. It then adds implied permissions for
     * older platform versions. If every permission is already granted, the callback gets true at
     * once; otherwise the dispatcher makes the request. In non-debuggable builds an invalid state
     * returns without calling the callback.
     */
    public static final void requestPermission(Activity activity, PermissionCallback callback) {
        if (activity != null) {
            Object[] objArr = new Object[1];
            int i = 0;
            String applicationName;
            try {
                PackageManager packageManager = MainApplication.instance.getPackageManager();
                applicationName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(MainApplication.instance.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException e) {
                e.toString();
                // If the package lookup fails, the label falls back to "", so the title still
                // formats.
                applicationName = "";
            }
            objArr[0] = applicationName;
            String string = activity.getString(R.string.permission_title_rationale, objArr);
            ParamChecks.checkNotNullExpressionValue(string, "context.getString(\n     \u2026ationName()\n            )");
            String string2 = activity.getString(R.string.permission_read_and_write_state_msg);
            ParamChecks.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026read_and_write_state_msg)");
            // The outer array has a single element, and the loop below flattens it into one list.
            String[][] strArr = new String[][]{PermissionConstants.StoragePermissions.storagePermissions};
            ArrayList arrayList = new ArrayList();
            for (int index = 0; index < 1; index++) {
                arrayList.addAll(PermissionChecks.toPermissionList(strArr[index]));
            }
            if (arrayList.isEmpty()) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(arrayList);
            }
            if (dispatcher == null) {
                dispatcher = new PermissionDispatcher();
            }
            PermissionDispatcher permissionDispatcher = dispatcher;
            // This working copy is the list that the later steps check, extend and pass to the
            // dispatcher.
            ArrayList arrayList2 = new ArrayList(arrayList);
            if (debuggable == null) {
                debuggable = Boolean.valueOf((activity.getApplicationInfo().flags & 2) != 0);
            }
            Context context = activity;
            Activity targetActivity;
            // Unwraps ContextWrapper layers until an Activity is found. A null base context, or a
            // context that is not a wrapper, ends the search with no target.
            while (true) {
                if (context instanceof Activity) {
                    targetActivity = (Activity) context;
                    break;
                } else if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context == null) {
                        targetActivity = null;
                        break;
                    }
                } else {
                    targetActivity = null;
                    break;
                }
            }
            // Set to 1 only for a target activity that is neither finishing nor destroyed. Every
            // other case leaves it at 0, after throwing first when debuggable is true.
            int Condition;
            if (targetActivity == null) {
                if (debuggable) {
                    throw new IllegalArgumentException("The instance of the context must be an activity object");
                }
                Condition = 0;
            } else if (targetActivity.isFinishing()) {
                if (debuggable) {
                    throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                }
                Condition = 0;
            } else if (!targetActivity.isDestroyed()) {
                Condition = 1;
            } else if (debuggable) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            } else {
                Condition = 0;
            }
            if (Condition != 0) {
                if (arrayList2.isEmpty()) {
                    if (debuggable) {
                        throw new IllegalArgumentException("The requested permission cannot be empty");
                    }
                } else {
                    if (debuggable) {
                        ArrayList arrayList3 = new ArrayList();
                        // Reflection collects the value of each String field in
                        // PermissionConstants, reading each one as a static field through
                        // get(null). Every requested permission must appear among these values or
                        // the call throws.
                        Field[] declaredFields = PermissionConstants.class.getDeclaredFields();
                        if (declaredFields.length != 0) {
                            for (Field field : declaredFields) {
                                if (String.class.equals(field.getType())) {
                                    try {
                                        arrayList3.add((String) field.get(null));
                                    } catch (IllegalAccessException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                            Iterator it = arrayList2.iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                if (!arrayList3.contains(str)) {
                                    throw new IllegalArgumentException(StringUtil.concat3("The ", str, " is not a dangerous permission or special permission, please do not apply dynamically"));
                                }
                            }
                        }
                    }
                    // Marks the list as non-empty and accepted, which lets the later steps run.
                    i = 1;
                }
                if (i != 0) {
                    if (debuggable) {
                        boolean z;
                        // The scoped-storage checks run only when a storage permission is
                        // requested.
                        if (arrayList2.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || arrayList2.contains("android.permission.READ_EXTERNAL_STORAGE") || arrayList2.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            z = false;
                            try {
                                // Flag 128 is PackageManager.GET_META_DATA, so the metaData bundle
                                // is filled in. A missing "ScopedStorage" key keeps z false.
                                BaseBundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData;
                                if (!(metaData == null || !metaData.containsKey("ScopedStorage"))) {
                                    z = Boolean.parseBoolean(String.valueOf(metaData.get("ScopedStorage")));
                                }
                            } catch (PackageManager.NameNotFoundException e3) {
                                e3.printStackTrace();
                            }
                            // The parser advances through events until it reaches the start tag
                            // (2) named application, or the end of the document (1). For example,
                            // with a target SDK of 30, legacy storage declared, z false and only
                            // READ requested, the first rule passes and the second rule throws.
                            XmlResourceParser manifestParser = PermissionChecks.getManifestParser(activity);
                            if (manifestParser != null) {
                                try {
                                    // Walk the manifest up to the <application> tag and check its storage attributes.
                                    do {
                                        if (manifestParser.getEventType() == 2 && "application".equals(manifestParser.getName())) {
                                            int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                                            boolean requestLegacyExternalStorage = manifestParser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false);
                                            if (targetSdkVersion >= 29 && !requestLegacyExternalStorage && (arrayList2.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || !z)) {
                                                throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                            }
                                            if (targetSdkVersion >= 30 && !arrayList2.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && !z) {
                                                throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use MANAGE_EXTERNAL_STORAGE to apply for permission");
                                            }
                                            break;
                                        }
                                    } while (manifestParser.next() != 1);
                                } catch (IOException | XmlPullParserException e4) {
                                    e4.printStackTrace();
                                } finally {
                                    // The parser is closed in the finally block, including when
                                    // one of the rules above throws.
                                    manifestParser.close();
                                }
                            }
                        }
                        // Location rules. With a target SDK of 31 or higher, a request for fine
                        // location must also include coarse location. A request for background
                        // location may contain only the three location permissions.
                        if (activity.getApplicationInfo().targetSdkVersion >= 31 && arrayList2.contains("android.permission.ACCESS_FINE_LOCATION") && !arrayList2.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            throw new IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.");
                        } else if (arrayList2.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            // Coarse location together with background location, but without fine
                            // location, goes to the throw below. Every other case checks that
                            // nothing outside the location permissions was requested.
                            if (!arrayList2.contains("android.permission.ACCESS_COARSE_LOCATION") || arrayList2.contains("android.permission.ACCESS_FINE_LOCATION")) {
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    String str2 = (String) it2.next();
                                    if (!"android.permission.ACCESS_FINE_LOCATION".equals(str2) && !"android.permission.ACCESS_COARSE_LOCATION".equals(str2) && !"android.permission.ACCESS_BACKGROUND_LOCATION".equals(str2)) {
                                        throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("The application for background location permissions must include precise location permissions");
                            }
                        }
                        // The first matching group, in this order, decides the minimum target SDK.
                        // For example, a list holding both MANAGE_EXTERNAL_STORAGE and
                        // ACTIVITY_RECOGNITION needs 30, not 29, because the storage test comes
                        // first.
                        int minTargetSdk = (arrayList2.contains("android.permission.BLUETOOTH_SCAN") || arrayList2.contains("android.permission.BLUETOOTH_CONNECT") || arrayList2.contains("android.permission.BLUETOOTH_ADVERTISE") ? 31 : arrayList2.contains("android.permission.MANAGE_EXTERNAL_STORAGE") ? 30 : arrayList2.contains("android.permission.ACCEPT_HANDOVER") ? 28 : (arrayList2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") || arrayList2.contains("android.permission.ACTIVITY_RECOGNITION") || arrayList2.contains("android.permission.ACCESS_MEDIA_LOCATION")) ? 29 : (arrayList2.contains("android.permission.REQUEST_INSTALL_PACKAGES") || arrayList2.contains("android.permission.ANSWER_PHONE_CALLS") || arrayList2.contains(android.Manifest.permission.READ_PHONE_NUMBERS)) ? 26 : 23);
                        if (activity.getApplicationInfo().targetSdkVersion < minTargetSdk) {
                            throw new RuntimeException("The targetSdkVersion SDK must be " + minTargetSdk + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions");
                        }
                    }
                    if (debuggable) {
                        ManifestChecker.checkDeclared(activity, arrayList2);
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below SDK 31, a Bluetooth scan request also gets coarse location added.
                    if (sdkInt < 31 && arrayList2.contains("android.permission.BLUETOOTH_SCAN") && !arrayList2.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        arrayList2.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    if (sdkInt < 31 && arrayList2.contains("android.permission.BLUETOOTH_SCAN") && !arrayList2.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        arrayList2.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    // This check is not gated by debuggable, so combining MANAGE_EXTERNAL_STORAGE
                    // with READ or WRITE throws in every build. Below SDK 30 the manage permission
                    // is expanded by adding READ and WRITE.
                    if (arrayList2.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        if (arrayList2.contains("android.permission.READ_EXTERNAL_STORAGE") || arrayList2.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        } else if (sdkInt < 30) {
                            arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
                            arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    // When PermissionChecks reports that phone numbers are unsupported,
                    // READ_PHONE_NUMBERS also brings in READ_PHONE_STATE.
                    if (!PermissionChecks.isPhoneNumbersSupported()) {
                        if (arrayList2.contains("android.permission.READ_PHONE_NUMBERS") && !arrayList2.contains("android.permission.READ_PHONE_STATE")) {
                            arrayList2.add("android.permission.READ_PHONE_STATE");
                        }
                    }
                    // In the same way, when body sensors are reported as unsupported,
                    // ACTIVITY_RECOGNITION also brings in BODY_SENSORS.
                    if (!PermissionChecks.isBodySensorsSupported()) {
                        if (arrayList2.contains("android.permission.ACTIVITY_RECOGNITION") && !arrayList2.contains("android.permission.BODY_SENSORS")) {
                            arrayList2.add("android.permission.BODY_SENSORS");
                        }
                    }
                    // The isGranted check runs on the list after the implied permissions were
                    // added. If it passes, the callback gets true synchronously and the dispatcher
                    // is not used.
                    if (PermissionChecks.isGranted(activity, arrayList2)) {
                        callback.onPermissionResult(true);
                        return;
                    }
                    // The dispatcher receives the unwrapped activity, the extended list, the
                    // formatted title and the message.
                    permissionDispatcher.requestPermissions(targetActivity, callback, arrayList2, string, string2);
                }
            }
        }
    }

    /**
     * A view that is not a ViewGroup is returned unchanged. For a group, an index outside 0 to
     * childCount - 1 gives null: with 3 children, i = 3 returns null.
     */
    public static final View getChildAtOrNull(int i, View view) {
        ParamChecks.checkNotNullParameter(view, "<this>");
        if (!(view instanceof ViewGroup)) {
            return view;
        }
        boolean z;
        if (i >= 0 && i < ((ViewGroup) view).getChildCount()) {
            z = true;
        } else {
            z = false;
        }
        return z ? ((ViewGroup) view).getChildAt(i) : null;
    }

    /**
     * Adds the left and top of view and of each ancestor below view2 to rect, recursing upward. It
     * stops once the parent equals view2 or is not a View. For example, a view at (10, 20) inside
     * P at (5, 5) inside view2 shifts rect by (15, 25).
     */
    public static final void offsetDescendantRect(View view, View view2, Rect rect) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            rect.left += view.getLeft();
            rect.top += view.getTop();
            if (!ParamChecks.areEqual(parent, view2)) {
                offsetDescendantRect((View) parent, view2, rect);
            }
        }
    }

    /**
     * Returns the last element that a progression from i toward i2 with step i3 actually reaches.
     * Remainders are normalised into the range 0 to |step| - 1, so negative operands work. For
     * example, (0, 10, 3) gives 9 and (10, 0, -3) gives 1. If the start is already past the end,
     * i2 is returned unchanged.
     */
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int endRem = i2 % i3;
                int endMod = endRem < 0 ? endRem + i3 : endRem;
                int startRem = i % i3;
                int diff = (endMod - (startRem < 0 ? startRem + i3 : startRem)) % i3;
                i2 -= diff < 0 ? diff + i3 : diff;
            }
        } else {
            if (i3 >= 0) {
                // A step of zero is rejected; a negative step falls through to the descending
                // branch.
                throw new IllegalArgumentException("Step is zero.");
            }
            if (i > i2) {
                int step = -i3;
                int startRem = i % step;
                int startMod = startRem < 0 ? startRem + step : startRem;
                int endRem = i2 % step;
                int diff = (startMod - (endRem < 0 ? endRem + step : endRem)) % step;
                i2 += diff < 0 ? diff + step : diff;
            }
        }
        return i2;
    }

    /**
     * Replaces a TextView's compound drawables, in the order left, top, right and bottom, with
     * tinted wrappers. setCompoundDrawables keeps the existing bounds of each drawable. An
     * ImageView's drawable is swapped for its tinted wrapper. A null view or any other view type
     * is left untouched.
     */
    public static void tintViewDrawables(int i, View view) {
        if (view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Drawable[] drawableArr = new Drawable[4];
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                ParamChecks.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
                int i4 = 0;
                for (Drawable compoundDrawable : compoundDrawables) {
                    drawableArr[i4] = compoundDrawable != null ? tintDrawable(compoundDrawable, i) : null;
                    i4++;
                }
                textView.setCompoundDrawables(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                Drawable drawable = imageView.getDrawable();
                Drawable tintDrawable;
                if (drawable != null) {
                    tintDrawable = tintDrawable(drawable, i);
                } else {
                    tintDrawable = null;
                }
                imageView.setImageDrawable(tintDrawable);
            }
        }
    }

    /**
     * A boxed Result.Failure is turned into a new failure that carries the same exception; any
     * other value is returned as it is.
     */
    public static final Object wrapResultValue(Object obj) {
        if (obj instanceof Result.Failure) {
            return ResultKt.createFailure(((Result.Failure) obj).exception);
        }
        return obj;
    }

    /**
     * Maps byte position i to the index of the segment that holds it. The search runs over the
     * first segment-count entries of the directory, which hold cumulative end offsets, looking for
     * i + 1. For example, with end offsets [3, 7], position 2 finds key 3 at index 0. Position 3
     * misses key 4, gets insertion point -2 and returns ~(-2) = 1.
     */
    public static final int segmentIndex(SegmentedByteString byteString, int i) {
        ParamChecks.checkNotNullParameter(byteString, "<this>");
        int[] directory = byteString.getDirectory$okio();
        int key = i + 1;
        int length = byteString.getSegments$okio().length;
        ParamChecks.checkNotNullParameter(directory, "<this>");
        // Binary search for the segment that holds the given position.
        int high = length - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                // The addition binds before >>>, and the unsigned shift keeps the midpoint
                // non-negative even if low + high overflows.
                index = low + high >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                index = -low - 1;
            }
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Calls the static android.os.SystemProperties.get(key, default) through reflection, so the
     * receiver passed to invoke is ignored. Any reflection failure, or a null result, yields ""
     * rather than str2.
     */
    public static String getSystemPropertyOrDefault(String str, String str2) {
        String value;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            value = (String) cls.getMethod("get", String.class, String.class).invoke(cls, str, str2);
        } catch (Exception e) {
            e.toString();
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * Requires a positive step and gives it the direction of the range. For example, 1..10 with
     * step 3 gives 1, 4, 7, 10, and a range with a non-positive step gets the step negated.
     */
    public static final IntProgression withStep(IntRange range, int i) {
        ParamChecks.checkNotNullParameter(range, "<this>");
        boolean isPositive = i > 0;
        Integer step = i;
        ParamChecks.checkNotNullParameter(step, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int i2 = range.getFirst();
        int i3 = range.getLast();
        if (range.getStep() <= 0) {
            i = -i;
        }
        return IntProgression.Companion.fromClosedRange(i2, i3, i);
    }

    /**
     * Builds the half-open range from i up to i2, so (0, 5) gives 0..4. An i2 equal to
     * Integer.MIN_VALUE returns the empty range, because i2 - 1 would wrap around.
     */
    public static final IntRange rangeUntil(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * Returns j when the JVM property is absent or unreadable. Otherwise it parses the value as a
     * signed decimal long and throws IllegalStateException if the text is malformed or falls
     * outside the inclusive range j2 to j3. For example, "5" with range 1..10 gives 5, "50" throws
     * the range error, and "abc" or "" throws the unrecognised-value error.
     */
    public static final long getSystemPropertyLong(String str, long j, long j2, long j3) {
        String value = null;
        try {
            value = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (value != null) {
            CharsKt.checkRadix(10);
            int length = value.length();
            // Parses the value as a signed decimal long; stays null on malformed or overflowing input.
            Long parsed = null;
            if (length != 0) {
                char first = value.charAt(0);
                int compare = ParamChecks.compare(first, 48);
                long limit = -9223372036854775807L;
                boolean negative = false;
                int start = 0;
                boolean valid = true;
                // A first character below the digit zero must be a sign. A lone "+" or "-", or any
                // other such character, marks the text invalid.
                if (compare < 0) {
                    if (length == 1) {
                        valid = false;
                    } else if (first == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                        start = 1;
                    } else if (first == '+') {
                        start = 1;
                    } else {
                        valid = false;
                    }
                }
                if (valid) {
                    // Digits are accumulated as a negative number so that Long.MIN_VALUE can be
                    // reached. For example, "-12" goes 0, -1, -12 and is kept as it is, while "+7"
                    // ends at -7 and is negated to 7.
                    long result = 0L;
                    long limitBeforeMul = -256204778801521550L;
                    int index = start;
                    while (true) {
                        if (index >= length) {
                            parsed = negative ? result : -result;
                            break;
                        }
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        // The first threshold is refined to limit / 10 the first time it is
                        // crossed. A result below that bound, or below limit plus the next digit,
                        // would overflow, so the loop stops and parsed stays null.
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -256204778801521550L) {
                                break;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                break;
                            }
                        }
                        long multiplied = result * 10;
                        long digitValue = digit;
                        if (multiplied < limit + digitValue) {
                            break;
                        }
                        result = multiplied - digitValue;
                        index++;
                    }
                }
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + value + "'").toString());
            }
            j = parsed;
            if (!(j2 <= j && j <= j3)) {
                throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + j + "'").toString());
            }
        }
        return j;
    }

    /**
     * Reads a device id string from the first row of a content-provider query. It returns null
     * when the query gives no cursor or the cursor has no rows, and it closes the cursor after
     * reading.
     */
    @Override
    public String queryDeviceId(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String deviceId = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                deviceId = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return deviceId;
    }

    /**
     * The argument is ignored; instances carry no state.
     */
    public PermissionUtils(int i) {}

    /**
     * Measured height minus top and bottom padding, so it is only meaningful after a measure pass.
     * A measured height of 100 with padding of 10 and 10 gives 80.
     */
    public static final int getContentHeight(View view) {
        ParamChecks.checkNotNullParameter(view, "<this>");
        return (view.getMeasuredHeight() - view.getPaddingTop()) - view.getPaddingBottom();
    }

    /**
     * True only when both values are non-zero, share the same sign and every bit of i2 is set in
     * i. For example, (6, 4) gives true, (6, 8) gives false, and (-1, 5) gives false because the
     * signs differ.
     */
    public static final boolean containsFlagMask(int i, int i2) {
        if (i == 0) {
            return false;
        }
        if (i2 == 0) {
            return false;
        }
        return ((i != 0 || i2 != 0) && (((i <= 0 || i2 <= 0) && (i >= 0 || i2 >= 0)) || (i & i2) != i2)) ? false : true;
    }

    /**
     * Interpolates each ARGB channel linearly from i to i2 by f, clamped to the range 0 to 1, and
     * truncates each step toward zero. For example, f = 0.5 from 0xFF000000 to 0xFFFFFFFF gives
     * 0xFF7F7F7F.
     */
    public static final int blendArgb(float f, int i, int i2) {
        f = MathUtils.clamp(f, 0.0f, 1.0f);
        int i3 = (i >> 16) & 255;
        int i4 = (i >> 8) & 255;
        int i5 = i & 255;
        int i6 = (i >> 24) & 255;
        i6 += (int) (f * ((float) (((i2 >> 24) & 255) - i6)));
        i3 += (int) (f * ((float) (((i2 >> 16) & 255) - i3)));
        i4 += (int) (f * ((float) (((i2 >> 8) & 255) - i4)));
        return (((i5 + (int) (f * ((float) ((i2 & 255) - i5)))) | (i6 << 24)) | (i3 << 16)) | (i4 << 8);
    }

    public static final int makeAtMostMeasureSpec(int i) {
        // Integer.MIN_VALUE is the View.MeasureSpec.AT_MOST mode, so a view measured with this
        // spec may take any size up to i.
        return View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE);
    }

    public static final int makeExactlyMeasureSpec(int i) {
        // This mode value is View.MeasureSpec.EXACTLY, so a view measured with this spec is held
        // to exactly i.
        return View.MeasureSpec.makeMeasureSpec(i, 1073741824);
    }

    /**
     * Measured width minus left and right padding; like getContentHeight, it is only meaningful
     * after a measure pass.
     */
    public static final int getContentWidth(View view) {
        ParamChecks.checkNotNullParameter(view, "<this>");
        return (view.getMeasuredWidth() - view.getPaddingLeft()) - view.getPaddingRight();
    }

    public static final float getSystemDensity() {
        // Uses the system resources, so any density override in the app's own configuration does
        // not apply.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Bit 4 of i replaces min with 1 and bit 8 replaces max with Integer.MAX_VALUE, so i = 12
     * allows 1 to MAX_VALUE. The long result passes the range check, so it fits in an int when
     * both bounds are int values.
     */
    public static int getSystemPropertyInt(String name, int default_value, int min, int max, int i) {
        return (int) getSystemPropertyLong(name, (long) default_value, (long) ((i & 4) != 0 ? 1 : min), (long) ((i & 8) != 0 ? Integer.MAX_VALUE : max));
    }

    /**
     * A null drawable is returned unchanged. mutate() gives the wrapper its own state, so the tint
     * does not spread to other drawables loaded from the same resource.
     */
    public static final Drawable tintDrawable(Drawable drawable, int i) {
        if (drawable == null) {
            return drawable;
        }
        Drawable wrap = DrawableCompat.wrap(drawable).mutate();
        ParamChecks.checkNotNullExpressionValue(wrap, "wrap(this).mutate()");
        DrawableCompat.setTint(wrap, i);
        return wrap;
    }

	/**
	 * Each getCodeN method in this class returns its own N.
	 */
	@Override
	public int getCode43() {
		return 43;
	}

	@Override
	public int getCode35() {
		return 35;
	}

	@Override
	public int getCode33() {
		return 33;
	}

	/**
	 * The class holds no instance state, so reset does nothing.
	 */
	@Override
	public void reset() {
	}

	@Override
	public int getCode29() {
		return 29;
	}

	@Override
	public int getCode31() {
		return 31;
	}

	@Override
	public int getCode41() {
		return 41;
	}

	@Override
	public int getCode12() {
		return 12;
	}

	@Override
	public int getCode39() {
		return 39;
	}

	@Override
	public int getCode24() {
		return 24;
	}

	@Override
	public int getCode23() {
		return 23;
	}

	@Override
	public int getCode45() {
		return 45;
	}

	@Override
	public int getCode34() {
		return 34;
	}

	@Override
	public int getCode64() {
		return 64;
	}

	@Override
	public int getCode28() {
		return 28;
	}

	@Override
	public int getCode38() {
		return 38;
	}

	@Override
	public int getCode65() {
		return 65;
	}

	@Override
	public int getCode32() {
		return 32;
	}

	@Override
	public int getCode20() {
		return 20;
	}

	@Override
	public int getCode6() {
		return 6;
	}

	@Override
	public int getCode7() {
		return 7;
	}

	@Override
	public int getCode37() {
		return 37;
	}

	@Override
	public int getCode48() {
		return 48;
	}

	@Override
	public int getCode27() {
		return 27;
	}

	@Override
	public int getCode8() {
		return 8;
	}

	@Override
	public int getCode16() {
		return 16;
	}

	@Override
	public int getCode17() {
		return 17;
	}

	@Override
	public int getCode51() {
		return 51;
	}

	@Override
	public int getCode25() {
		return 25;
	}

	@Override
	public int getCode21() {
		return 21;
	}

	@Override
	public int getCode10() {
		return 10;
	}

	@Override
	public int getCode9() {
		return 9;
	}

	@Override
	public int getCode47() {
		return 47;
	}

	@Override
	public int getCode40() {
		return 40;
	}

	@Override
	public int getCode19() {
		return 19;
	}

	@Override
	public int getCode22() {
		return 22;
	}

	@Override
	public int getCode42() {
		return 42;
	}

	@Override
	public int getCode26() {
		return 26;
	}

	@Override
	public int getCode13() {
		return 13;
	}

	@Override
	public int getCode44() {
		return 44;
	}

	@Override
	public int getCode18() {
		return 18;
	}

	@Override
	public int getCode11() {
		return 11;
	}

	@Override
	public int getCode15() {
		return 15;
	}

	@Override
	public int getCode14() {
		return 14;
	}

	@Override
	public int getCode50() {
		return 50;
	}

	@Override
	public int getCode30() {
		return 30;
	}

	@Override
	public int getCode49() {
		return 49;
	}

	@Override
	public int getCode46() {
		return 46;
	}

	@Override
	public int getCode36() {
		return 36;
	}
}
