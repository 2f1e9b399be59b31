package remote;

import callback.ApiCallback;

import com.bralarix.cn.ui.home.model.ImgModel;

/**
 * Answer of an ImgModel action on the chosen results (keeping them, publishing them): on success
 * the screen moves on (goToResultPage), else it shows the server's message.
 */
public final class SamplesCallback extends ApiCallback {
    public final ImgModel model;

    public SamplesCallback(ImgModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object response) {
        model.view.goToResultPage();
    }

    @Override
    public void onError(String msg) {
        model.view.hideLoading();
        model.view.showToast(msg);
    }
}
