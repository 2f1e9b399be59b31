package contract;

/**
 * Model of the splash and main screens (UserDataModel).
 */
public interface SplashModel {

    void loadAppConfig();

    void release();
}
