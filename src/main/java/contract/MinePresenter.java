package contract;

/**
 * Model of the mine and settings screens (MineModel).
 */
public interface MinePresenter {

    void getUserInfo();

    void logout();
}
