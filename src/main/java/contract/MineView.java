package contract;

import mvp.BaseView;

/**
 * Mine tab and settings screen: refreshed after the user info or login state changed.
 */
public interface MineView extends BaseView<MinePresenter> {

    void refresh();
}
