package viewmodel;

import app.api.PaintApi;
import network.RetrofitClient;

/**
 * Holds the PaintApi: dictionary, styles, search terms, points rules, upload key and paint tasks.
 */
public class ComicViewModel {

    public PaintApi getApi() {
        return RetrofitClient.getRetrofit().create(PaintApi.class);
    }
}
