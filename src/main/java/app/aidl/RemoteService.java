/*
 * Declares a Binder-based remote interface. It has a Stub base and a Proxy that wraps the IBinder
 * it is given and returns that same object from asBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 描述：AIDL 接口
 */
public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {

        public static final int FIRST_CODE = 0;

        public static final class Proxy implements RemoteService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
