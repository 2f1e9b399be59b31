/*
 * Holds one process-wide static flag, false until code assigns it.
 */
package ad;

/**
 * 广告SDK是否已初始化（MainApplication 置位，开屏页和主页读取）
 */
public class AdSdkState {
    public static boolean initialized;
}
