/*
 * Bundles unrelated static helpers behind one singleton that also answers the ErrorCodeSource
 * getters with fixed numbers. The device-identity path runs from generateDeviceId, which tries
 * vendor cloud-ID properties and a reflective lookup before falling back to 16 bytes of time and
 * randomness encoded by base32Encode, and from getOaid, which finds the current application
 * reflectively and reads an advertising ID through OaidManager's cached state. Other helpers keep
 * back-pressure counters in an AtomicLong, show a toast or a shared loading dialog, and route
 * exceptions for RxJava and coroutines. The loading dialog is the only UI state, held in a static
 * field shared by showLoading and dismissLoading.
 */
package ZalteVik;

import kotlinx.coroutines.internal.Symbol;

import kotlin.Lazy;

import kotlin.coroutines.CoroutineContext;

import codes.ErrorCodeSource;

import oaid.OaidCache;
import oaid.OaidManager;
import oaid.OaidResult;

import util.StringUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import app.permission.PermissionUtils;
import android.net.ConnectivityManager;

import com.bralarix.MainApplication;
import com.bralarix.cn.widget.loading.LoadingProgressDialog;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import network.NetworkType;

import shape.ShapeAttributes;

import util.ParamChecks;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import io.reactivex.plugins.RxJavaPlugins;


public class DeviceIdHelper implements ErrorCodeSource, ShapeAttributes {
    public static final DeviceIdHelper INSTANCE;
    /**
     * Single shared dialog; showLoading replaces it on each call and dismissLoading clears it, so
     * callers never hold it directly.
     */
    public static LoadingProgressDialog loadingDialog;
    public static DeviceIdHelper instance;
    public static boolean hasCheckedAppSupport;
    public static boolean debugEnabled;
    /**
     * Filled lazily by getOaid on first use and reused, so the reflective lookup of the hidden
     * method happens only once per process unless it fails.
     */
    public static Method currentApplicationMethod;

    /**
     * Both lettered getters return 0, while each numbered getCodeN below returns its own N, from
     * getCode0 returning 0 up to getCode45 returning 45.
     */
    @Override
    public int getCode0b() {
        return 0;
    }

    @Override
    public int getCode0c() {
        return 0;
    }

    /**
     * Rejects a null initializer before delegating to Kotlin's lazy, which runs the initializer at
     * most once and, in its default mode, synchronizes the first access.
     */
    public static final Lazy lazyValue(Function0 function0) {
        ParamChecks.checkNotNullParameter(function0, "initializer");
        return kotlin.LazyKt.lazy(function0);
    }

    /**
     * Adds j to the outstanding request count in a compare-and-set loop, retrying when another
     * thread changed the value between read and write.
     */
    public static void addRequestedCapped(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            // Long.MAX_VALUE marks an unbounded request, so once reached it is never changed by
            // further additions.
            if (j2 != Long.MAX_VALUE) {
                j3 = saturatedAdd(j2, j);
            } else {
                return;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
    }

    /**
     * Any negative sum is reported as Long.MAX_VALUE; for example Long.MAX_VALUE - 1 plus 5 wraps
     * negative and is clamped to Long.MAX_VALUE. Negative inputs whose sum is negative are clamped
     * the same way.
     */
    public static long saturatedAdd(long j, long j2) {
        long j3 = j + j2;
        if (j3 < 0) {
            return Long.MAX_VALUE;
        }
        return j3;
    }

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // The two accepted states are the values of Environment.MEDIA_MOUNTED and
        // MEDIA_MOUNTED_READ_ONLY, so read-only media also counts as available.
        return externalStorageState != null && externalStorageState.length() > 0 && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Subtracts j produced items from the outstanding request count with the same retrying
     * compare-and-set loop as addRequestedCapped.
     */
    public static void addProducedCapped(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        long j4;
        do {
            j2 = atomicLong.get();
            // An unbounded counter stays at Long.MAX_VALUE and is not decremented.
            if (j2 == Long.MAX_VALUE) {
                return;
            }
            j3 = j2 - j;
            // For example, 3 requested and 5 produced gives -2, which is reported to
            // RxJavaPlugins.onError, and the counter is stored as 0 instead of going negative.
            if (j3 >= 0) {
                j4 = j3;
            } else {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + j3));
                j4 = 0;
            }
        } while (!atomicLong.compareAndSet(j2, j4));
    }

    public static String generateDeviceId() {
        String sb3 = null;
        if (StringUtils.isNullOrEmpty(sb3)) {
            // First source is a vendor system property, then a second property name, both
            // defaulting to empty so the checks below fall through.
            String systemProperty = PermissionUtils.getSystemPropertyOrDefault(
                    "ro.aliyun.clouduuid", "");
            sb3 = systemProperty;
            if (TextUtils.isEmpty(sb3)) {
                sb3 = PermissionUtils.getSystemPropertyOrDefault(
                        "ro.sys.aliyun.clouduuid", "");
            }
            if (TextUtils.isEmpty(sb3)) {
                sb3 = "";

                // A static method looked up by reflection is the third source; any failure, such
                // as the class being absent, leaves the empty string in place.
                try {
                    Class<?> cloudUUIDClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method cloudUUID = cloudUUIDClass.getMethod("getCloudUUID");
                    sb3 = (String) cloudUUID.invoke(null);
                } catch (Exception e) {
                }
            }
        }

        // Fallback ID: 16 bytes made of epoch seconds, the low 32 bits of System.nanoTime and two
        // random ints, four bytes each at offsets 0, 4, 8 and 12.
        if (StringUtils.isNullOrEmpty(sb3)) {
            int curTime = (int) (System.currentTimeMillis() / 1000);
            int curMillis = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] curTimeBytes = PermissionUtils.intToBytes(curTime);
            byte[] curMillisBytes = PermissionUtils.intToBytes(curMillis);
            byte[] random1Bytes = PermissionUtils.intToBytes(random1);
            byte[] randomBytes2 = PermissionUtils.intToBytes(random2);
            byte[] data = new byte[16];
            System.arraycopy(curTimeBytes, 0, data, 0, 4);
            System.arraycopy(curMillisBytes, 0, data, 4, 4);
            System.arraycopy(random1Bytes, 0, data, 8, 4);
            System.arraycopy(randomBytes2, 0, data, 12, 4);
            // Sixteen bytes encode to 26 symbols plus 6 padding characters, so the fallback ID is
            // always 32 characters long.
            sb3 = base32Encode(data);
        }
        return sb3;
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = null;
        try {
            // Any exception, including a missing service, is swallowed and the method falls
            // through to NONE.
            info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Type 0 is the mobile network in Android's ConnectivityManager constants and is
            // resolved further by subtype; type 1 is Wi-Fi.
            if (info != null && info.getType() == 0) {
                return NetworkType.fromSubtype(info.getSubtype());
            } else if (info != null && info.getType() == 1) {
                return NetworkType.WIFI;
            }
        } catch (Exception e) {
        }
        // Reached when there is no active network, on any other network type, or after an
        // exception.
        return NetworkType.NONE;
    }

    public static void showShortToast(CharSequence charSequence) {
        // Uses the application singleton as context, so the toast does not depend on a live
        // activity.
        showToast(MainApplication.instance, charSequence);
    }

    public static void showToast(MainApplication mainApplication, CharSequence charSequence) {
        Toast toast = new Toast(mainApplication);
        toast.setDuration(Toast.LENGTH_SHORT);
        TextView textView = new TextView(mainApplication);
        // ARGB value: half-transparent black behind white text, centred on screen with multi-line
        // text allowed.
        textView.setBackgroundColor(0x88000000);
        textView.setTextColor(Color.WHITE);
        textView.setText(charSequence);
        textView.setSingleLine(false);
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLoading(Activity activity) {
        // Dismissing first leaves loadingDialog null, so each call builds a fresh dialog bound to
        // the given activity rather than reusing one tied to an earlier activity.
        dismissLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingProgressDialog(activity);
            // Back press and outside taps are disabled, so only dismissLoading closes the dialog.
            loadingDialog.setBackPressEnable(false);
            loadingDialog.setOutSideDismiss(false);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.showPopupWindow();
        }
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            // Errors from dismiss are ignored, and the finally block clears the field either way
            // so the next showLoading starts fresh.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            } finally {
                loadingDialog = null;
            }
        }
    }

    @Override
    public int getCode0() {
        return 0;
    }

    @Override
    public int getCode1() {
        return 1;
    }

    @Override
    public int getCode2() {
        return 2;
    }

    @Override
    public int getCode3() {
        return 3;
    }

    @Override
    public int getCode4() {
        return 4;
    }

    @Override
    public int getCode5() {
        return 5;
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
    public int getCode8() {
        return 8;
    }

    @Override
    public int getCode9() {
        return 9;
    }

    @Override
    public int getCode10() {
        return 10;
    }

    @Override
    public int getCode11() {
        return 11;
    }

    @Override
    public int getCode12() {
        return 12;
    }

    @Override
    public int getCode13() {
        return 13;
    }

    @Override
    public int getCode14() {
        return 14;
    }

    @Override
    public int getCode15() {
        return 15;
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
    public int getCode18() {
        return 18;
    }

    @Override
    public int getCode19() {
        return 19;
    }

    @Override
    public int getCode20() {
        return 20;
    }

    @Override
    public int getCode21() {
        return 21;
    }

    @Override
    public int getCode22() {
        return 22;
    }

    @Override
    public int getCode23() {
        return 23;
    }

    @Override
    public int getCode24() {
        return 24;
    }

    @Override
    public int getCode25() {
        return 25;
    }

    @Override
    public int getCode26() {
        return 26;
    }

    @Override
    public int getCode27() {
        return 27;
    }

    @Override
    public int getCode28() {
        return 28;
    }

    @Override
    public int getCode29() {
        return 29;
    }

    @Override
    public int getCode30() {
        return 30;
    }

    @Override
    public int getCode31() {
        return 31;
    }

    @Override
    public int getCode32() {
        return 32;
    }

    @Override
    public int getCode33() {
        return 33;
    }

    @Override
    public int getCode34() {
        return 34;
    }

    @Override
    public int getCode35() {
        return 35;
    }

    @Override
    public int getCode36() {
        return 36;
    }

    @Override
    public int getCode37() {
        return 37;
    }

    @Override
    public int getCode38() {
        return 38;
    }

    @Override
    public int getCode39() {
        return 39;
    }

    @Override
    public int getCode40() {
        return 40;
    }

    @Override
    public int getCode41() {
        return 41;
    }

    @Override
    public int getCode42() {
        return 42;
    }

    @Override
    public int getCode43() {
        return 43;
    }

    @Override
    public int getCode44() {
        return 44;
    }

    @Override
    public int getCode45() {
        return 45;
    }

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        Context ctx = null;
        try {
            // The current application is fetched reflectively from the hidden
            // ActivityThread.currentApplication; if the lookup or the call fails, ctx stays null
            // and the method returns null.
            if (currentApplicationMethod == null) {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                currentApplicationMethod = activityThread.getMethod(
                        "currentApplication");
                currentApplicationMethod.setAccessible(true);
            }
            ctx = (Context) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            e.toString();
        }

        if (ctx == null) {
            return null;
        }

        OaidManager manager = OaidManager.getInstance();
        // Support is first checked against the reflectively found application, but the query below
        // uses the caller's application context.
        if (manager.isSupported(ctx, false)) {
            manager = OaidManager.getInstance();
            Context context2 = context.getApplicationContext();
            OaidCache cache = manager.cache;
            // Without a cache object nothing is queried and null is returned.
            if (cache != null) {
                // A cached value still before its expiry time is returned at once without touching
                // the provider.
                if (cache.expireTime > System.currentTimeMillis()) {
                    return cache.oaid;
                }
                if (manager.isSupported(context2, true)) {
                    // Queries a vendor content provider, passing the cached package name as the
                    // only selection argument.
                    Uri url = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    Cursor cursor = null;

                    try {
                        ContentResolver cr = context2.getContentResolver();
                        String[] params = new String[]{cache.packageName};
                        cursor = cr.query(url, null, null, (String[]) params, null);
                        OaidResult result;
                        if (cursor != null) {
                            // The parsed ID and its expiry overwrite the cache, so a later call
                            // within that window takes the early return above.
                            result = OaidManager.parseResult(cursor);
                            oaid = result.oaid;
                            cache.oaid = oaid;
                            cache.expireTime = result.expireTime;
                            // Any result code other than 1000 resets the manager and rechecks
                            // support, first without and then with a forced query; the returned
                            // oaid is still the one just parsed.
                            if (result.code != 1000) {
                                manager.reset(context2);
                                if (!manager.isSupported(context2, false)) {
                                    boolean isSupported = manager.isSupported(context2, true);
                                    "not support, forceQuery isSupported: ".concat(String.valueOf(isSupported));
                                }
                            }
                        } else if (manager.isSupported(context2, false)) {
                            boolean isSupported = manager.isSupported(context2, true);
                            "forceQuery isSupported : ".concat(String.valueOf(isSupported));
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    } finally {
                        // The cursor is closed on every path, including after a swallowed
                        // exception.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }

        return oaid;
    }

    /**
     * Throws IllegalArgumentException for zero or any negative level; for example 0 gives the
     * message ending in "got 0".
     */
    public static final void checkParallelism(int i) {
        if (!(i >= 1)) {
            String message = "Expected positive parallelism level, but got " + i;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static boolean isPrimitiveOrWrapper(Class<?> clazz) {

        // Primitives count, and so do String and Void besides the eight wrapper classes; a null
        // argument throws NullPointerException on this first call.
        if (clazz.isPrimitive()) {
            return true;
        }

        if (clazz.equals(String.class)) {
            return true;
        }

        if (clazz.equals(Integer.class)) {
            return true;
        }

        if (clazz.equals(Long.class)) {
            return true;
        }

        if (clazz.equals(Double.class)) {
            return true;
        }

        if (clazz.equals(Float.class)) {
            return true;
        }

        if (clazz.equals(Boolean.class)) {
            return true;
        }

        if (clazz.equals(Short.class)) {
            return true;
        }

        if (clazz.equals(Character.class)) {
            return true;
        }

        if (clazz.equals(Byte.class)) {
            return true;
        }

        if (clazz.equals(Void.class)) {
            return true;
        }

        return false;
    }


    public static final int roundFloat(float f) {
        // NaN is rejected because Math.round would silently turn it into 0; other values round
        // half up, so 2.5f gives 3 and -2.5f gives -2.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(f);
        }
    }

    public static void throwIfFatal(Throwable t) {
        // Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged; any other
        // throwable returns normally so the caller can handle it.
        if (t instanceof VirtualMachineError) {
            VirtualMachineError virtualMachineError = (VirtualMachineError) t;
            throw virtualMachineError;
        } else if (t instanceof ThreadDeath) {
            ThreadDeath threadDeath = (ThreadDeath) t;
            throw threadDeath;
        } else if (t instanceof LinkageError) {
            LinkageError linkageError = (LinkageError) t;
            throw linkageError;
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable th) throws IOException {
        if (closeable != null) {
            // With no pending throwable, an exception from close propagates to the caller.
            if (th == null) {
                closeable.close();
                return;
            }
            // With a pending throwable, a failure in close is attached to it as suppressed so the
            // first error is not masked.
            try {
                closeable.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
        }
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable th) {
        try {
            // A handler installed in the coroutine context takes the exception and the method
            // returns; otherwise the global implementation at the end handles it.
            CoroutineExceptionHandler handler = context.get(
                    CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, th);
                return;
            }
        } catch (Throwable th2) {
            // When the handler rethrows the same throwable it is passed on unchanged; any other
            // failure is wrapped with the original attached as suppressed, so both appear in the
            // report.
            if (!(th == th2)) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                runtimeException.addSuppressed(th);
                th = runtimeException;
            }
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, th);
            return;
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, th);
    }

    static {
        // The static fields declared below are assigned here; Java allows this because the block
        // only assigns them and does not read them.
        INSTANCE = new DeviceIdHelper();
        STATE_NONE = new Symbol("NONE");
        STATE_PENDING = new Symbol("PENDING");
        STATE_REMOVED_TASK = new Symbol("REMOVED_TASK");
        STATE_CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    }

    public static final Symbol STATE_NONE;
    public static final Symbol STATE_PENDING;
    public static final Symbol STATE_REMOVED_TASK;
    public static final Symbol STATE_CLOSED_EMPTY;

    public static String base32Encode(byte[] bs) {
        byte[] arr = bs;
        // Padding count follows the input length modulo 5: remainders 0, 1, 2, 3 and 4 give 0, 6,
        // 4, 3 and 1. For 16 bytes, 16 % 5 = 1, 8 - 1.6 = 6.4, truncated to 6.
        int toAdd = (int) ((8 - arr.length % 5 * 1.6) % 8);
        // Zero-filled extra bytes let the last group of five read past the real data; for 16 bytes
        // the copy has 22 entries and the group at index 15 reads indices 15 to 19.
        byte[] content = (byte[]) Arrays.copyOf(arr, arr.length + toAdd);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i += 5) {
            // 将5个字节合成一个40位的值
            long line = ((long) (content[i] & 0xff) << 32) + ((long) (content[i + 1] & 0xff) << 24) + ((content[i + 2] & 0xff) << 16) + ((content[i + 3] & 0xff) << 8) + (content[i + 4] & 0xff);
            // 每5位取一个字符
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 35) & 0x1f)));
            // Each of the eight symbols takes 5 of the 40 bits, highest first, indexing the
            // 32-character alphabet of digits followed by letters up to V.
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 30) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 25) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 20) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 15) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 10) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) ((line >> 5) & 0x1f)));
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) (line & 0x1f)));
        }
        String endPrefix;
        // Symbols produced only from zero fill are cut and replaced by the same number of '='
        // characters; for 16 bytes, 32 symbols become 26 plus "======".
        endPrefix = sb.substring(0, sb.length() - toAdd) + "======".substring(0, toAdd);
        return endPrefix;
    }

    /**
     * Class types return themselves, and a parameterized type resolves through its raw type, so
     * List<String> gives List.class.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        } else {
            // Wildcards, type variables and generic array types are not handled and end here with
            // an exception.
            throw new IllegalArgumentException("TODO");
        }
    }
}
