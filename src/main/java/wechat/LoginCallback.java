package wechat;

/**
 * Result of a WeChat sign-in: the authorization code, or the reason it failed.
 */
public interface LoginCallback {

    void onSuccess(String code);

    void onError(String errMsg);
}
