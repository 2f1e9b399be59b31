package ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * 广告SDK隐私开关（使用SDK默认值）
 */
public class AdCustomController extends TTCustomController {
}
