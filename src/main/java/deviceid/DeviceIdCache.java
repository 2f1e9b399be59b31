/*
 * Volatile static identifier slots, so a write on one thread shows on others.
 */
package deviceid;

/**
 * 进程内缓存的设备标识，null 表示尚未读取。
 */
public final class DeviceIdCache {
    public static volatile String imei;
    public static volatile String androidId;
}
