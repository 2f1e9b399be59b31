/*
 * Declares a device-id query, eight int getters and reset. The getters jump from getCode51 to
 * getCode64.
 */
package source;

import android.content.Context;

/**
 * 设备标识提供者（PermissionUtils 实现）及其余属性下标
 */
public interface ErrorCodeSource {
    String queryDeviceId(Context context);
    int getCode46();
    int getCode47();
    int getCode48();
    int getCode49();
    int getCode50();
    int getCode51();
    int getCode64();
    int getCode65();
    void reset();
}
