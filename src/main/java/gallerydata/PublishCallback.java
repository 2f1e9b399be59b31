package gallerydata;

import callback.ApiCallback;

import com.bralarix.cn.ui.gallery.model.GalleryModel;

/**
 * Outcome of publishing a record to the community, told to the model's result screen.
 */
public class PublishCallback extends ApiCallback {
    public final GalleryModel model;

    public PublishCallback(GalleryModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object o) {
        ((sharecontract.View) model.view).onShareSuccess();
    }

    @Override
    public void onError(String msg) {
        ((sharecontract.View) model.view).showError(msg);
    }

    @Override
    public void onComplete() {
        ((sharecontract.View) model.view).dismissLoading();
    }
}
