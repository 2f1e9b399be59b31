/*
 * Binds to the Google Play services advertising-id service, reads the id on a background thread
 * through AdvertisingIdProxy, stores it in UserDataSp and then unbinds. getDeviceId later reads
 * that stored value. A failed bind, a null binder, an exception or an empty id all store
 * EMPTY_OAID instead.
 */
package deviceid;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bralarix.cn.data.sp.UserDataSp;

import app.adid.AdvertisingIdService;
import util.ActivityUtils;

/**
 * 获取 OAID（广告标识服务）并存入 UserDataSp。取不到时存入全零 OAID，表示设备不提供该标识。
 */
public final class DeviceIdProvider implements ServiceConnection {

    public static final String EMPTY_OAID = "00000000-0000-0000-0000-000000000000";

    public static final class Holder {
        public static final DeviceIdProvider instance = new DeviceIdProvider();
    }

    /**
     * This must be set before a connection arrives, because onServiceConnected unbinds through it.
     */
    public Application application;

    /**
     * Returns the stored value only, and nothing is fetched here.
     */
    public static String getDeviceId(Context context) {
        return UserDataSp.getDeviceOAID();
    }

    public static void fetchDeviceId(Context context, DeviceIdProvider provider) {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        boolean bound = false;
        try {
            bound = context.bindService(intent, provider, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            // 无权绑定时视为取不到
        }
        // A refused bind gets no connection callback, so the placeholder is stored at once.
        if (!bound) {
            provider.store(null);
        }
    }

    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without a telephony service, or if the call throws, the method returns null.
            return manager == null ? null : manager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            store(null);
            application.unbindService(this);
            return;
        }
        // 跨进程调用会阻塞，放到后台线程
        ActivityUtils.runInBackground(() -> {
            String oaid = null;
            try {
                oaid = new AdvertisingIdService.AdvertisingIdStub.AdvertisingIdProxy(binder).getId();
            } catch (Exception e) {
                // 服务异常时视为取不到
            }
            store(oaid);
            application.unbindService(this);
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * A null or empty id becomes EMPTY_OAID.
     */
    private void store(String oaid) {
        UserDataSp.setDeviceOAID(TextUtils.isEmpty(oaid) ? EMPTY_OAID : oaid);
    }
}
