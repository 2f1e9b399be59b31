/*
 * Obtains the OUID from the system OpenID service over a binder. serviceConnection stores the
 * service it receives in openIdService and wakes a thread waiting on lock; getOpenId fills and
 * caches the package name and signature hash, sends both with the key "OUID" in a raw transaction
 * and returns the reply string. getOpenId needs openIdService already set to a Stub.Proxy. Holder
 * supplies one shared instance.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.aidl.RemoteService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 通过系统 OpenID 服务获取 OUID
 */
public final class OpenIdHelper {

    public RemoteService openIdService = null;

    public String packageName = null;
    /**
     * Lowercase hex SHA1 of the first signing certificate, 40 characters; stays empty while it
     * cannot be computed.
     */
    public String signatureHash = null;

    public final Object lock = new Object();

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            RemoteService service;
            if (iBinder == null) {
                service = null;
            } else {
                // 同进程时直接使用本地实现，否则通过代理进行跨进程调用
                IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                service = localInterface instanceof RemoteService
                        ? (RemoteService) localInterface
                        : new RemoteService.Stub.Proxy(iBinder);
            }
            openIdService = service;

            // 通知等待 OUID 信息线程
            synchronized (lock) {
                // Wakes one thread waiting on lock now that openIdService is set.
                lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            openIdService = null;
        }
    };

    public final String getOpenId(Context context) throws RemoteException {
        // Both values are cached on first success and reused on later calls.
        if (TextUtils.isEmpty(packageName))
            packageName = context.getPackageName();

        if (TextUtils.isEmpty(signatureHash)) {
            String hash = null;
            Signature[] signatures;
            try {
                signatures =
                        context.getPackageManager().getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }

            if (signatures != null && signatures.length > 0) {
                byte[] signatureData = signatures[0].toByteArray();
                try {
                    // 创建签名摘要计算对象
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        // 计算签名摘要
                        byte[] signatureDigest = digest.digest(signatureData);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < signatureDigest.length; i++) {
                            // OR with 0x100 gives a three-digit hex string so substring(1, 3)
                            // keeps two digits with the leading zero: 0x0A becomes "10a" then
                            // "0a", and -1 becomes "1ff" then "ff".
                            stringBuilder.append(Integer.toHexString((signatureDigest[i] & 0xFF) | 0x100).substring(1, 3));
                        }
                        hash = stringBuilder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // Null when there is no signature or no SHA1 digest, so the next call tries again.
            signatureHash = hash;
        }

        RemoteService service = openIdService;
        String currentPackageName = packageName;
        String currentSignatureHash = signatureHash;
        RemoteService.Stub.Proxy proxy = (RemoteService.Stub.Proxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            // The token must match the descriptor the service checks before reading the three
            // strings.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(currentPackageName);
            data.writeString(currentSignatureHash);
            data.writeString("OUID");
            // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
            proxy.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
            ouid = reply.readString();
        } finally {
            // Runs on failure too, so both parcels always go back to the pool.
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply yields "".
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    public static final class Holder {
        /**
         * Created on first use of Holder through class initialization, which the JVM runs once.
         */
        public static final OpenIdHelper INSTANCE = new OpenIdHelper();
    }
}
