/*
 * Two-method callback through which an authorization reports a code or an error.
 */
package wechat;

/**
 * 微信授权结果回调
 */
public interface WechatAuthCallback {

    void onSuccess(String authCode);

    void onError(String errMsg);
}
