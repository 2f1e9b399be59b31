/*
 * Receives binding callbacks for the device id service. It points DeviceIdManager.deviceIdService
 * at a usable RemoteService while bound and sets it to null on disconnection.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.aidl.RemoteService;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdManager manager;
    
    public DeviceIdConnection(DeviceIdManager manager) {
        this.manager = manager;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A local interface of the right type means the service is in this process and is used
            // directly. Otherwise calls go through a Stub.Proxy that sends them across the binder.
            service = localInterface instanceof RemoteService
                    ? (RemoteService) localInterface
                    : new RemoteService.Stub.Proxy(iBinder);
        }
        manager.deviceIdService = service;
        manager.getClass();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.deviceIdService = null;
        manager.getClass();
    }
}
