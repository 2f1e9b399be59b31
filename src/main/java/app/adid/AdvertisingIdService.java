/*
 * Defines a Binder interface for reading an advertising id and a tracking-limit flag from a remote
 * service, plus a client proxy that carries out each call over a held IBinder. Each proxy method
 * packs its request into one Parcel, sends it with a fixed transaction code (1 for the id, 2 for
 * the flag), then reads the reply from a second Parcel. Both Parcels are recycled in finally, so
 * they go back to the pool even when transact or readException throws.
 */
package app.adid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService {

        public static final int INTERFACE_TRANSACTION = 0;

        public static final class AdvertisingIdProxy implements AdvertisingIdService {
            /**
             * The binder every proxy call transacts on; asBinder hands back this same reference.
             */
            public IBinder remote;

            public AdvertisingIdProxy(IBinder binder) {
                remote = binder;
            }

            // 事务码 1：获取 id
            @Override
            public final String getId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The interface token is written first, before any arguments, as Binder
                    // requests expect.
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!remote.transact(1, obtain, obtain2, 0)) {
                        int i = INTERFACE_TRANSACTION;
                    }
                    // readException rethrows an exception the service wrote into the reply, so the
                    // string is only read after a successful call.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // 事务码 2：是否限制广告跟踪
            @Override
            public final boolean isAdTrackingLimited() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Unlike getId, this request carries one int argument, the value 1, after the
                    // token.
                    obtain.writeInt(1);
                    if (!remote.transact(2, obtain, obtain2, 0)) {
                        int i = INTERFACE_TRANSACTION;
                    }
                    obtain2.readException();
                    // Any nonzero reply maps to true, so 1 means limited and 0 means not limited.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

}
