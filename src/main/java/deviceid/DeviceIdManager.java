/*
 * Holds the context, the connection and the service reference that DeviceIdConnection sets on
 * connect and clears on disconnect.
 */
package deviceid;

import android.content.Context;

import app.aidl.RemoteService;

public final class DeviceIdManager {

    public Context context = null;
    public RemoteService deviceIdService;
    public DeviceIdConnection connection;

    public interface DeviceIdCallback<T> {
        void onResult();
    }

}
