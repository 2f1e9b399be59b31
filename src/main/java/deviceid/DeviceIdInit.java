/*
 * A volatile static flag, so its change is visible across threads.
 */
package deviceid;

/**
 * 设备标识初始化只执行一次的标记。
 */
public final class DeviceIdInit {
    public static volatile boolean initialized;
}
