/*
 * Requests the login screens make of their model. The SMS-code result goes to the observer passed
 * in.
 */
package login;

import com.bralarix.cn.base.api.IBaseObserver;

/**
 * Model of the login screens (AuthModel).
 */
public interface AuthPresenter {

    void startWechatAuth();

    void loginWithWechatCode(String code);

    void loginWithSms(String phone, String sms);

    void sendSmsCode(String phone, IBaseObserver observer);
}
