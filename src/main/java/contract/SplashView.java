package contract;

import mvp.BaseView;

/**
 * Splash screen: told when the app config request has finished, successfully or not.
 */
public interface SplashView extends BaseView<SplashModel> {

    void onConfigLoaded();
}
