/*
 * Lets the login model show a message and stop the loading indicator.
 */
package login;

import mvp.BaseView;

/**
 * Login screens.
 */
public interface AuthView extends BaseView<AuthPresenter> {

    void showMessage(String message);

    void hideLoading();
}
