package sharecontract;

import mvp.BaseView;
import viewmodel.BaseModel;

/**
 * Result screen: told how publishing to the community went.
 */
public interface View extends BaseView<BaseModel> {

    void onShareSuccess();

    void showError(String error);

    void dismissLoading();
}
