package deviceid;

import android.content.Context;

import deviceidservice.IDeviceIdService;

public final class DeviceIdManager {

    public Context context = null;
    /**
     * Set by DeviceIdConnection; null before connection and after disconnect.
     */
    public IDeviceIdService deviceIdService;
    public DeviceIdConnection connection;

    public interface DeviceIdCallback<T> {
        void onResult();
    }

}
