package remote;

import app.api.PaintResultApi;
import network.RetrofitClient;

/**
 * Holds the PaintResultApi: task submits and the blocking result calls the service polls.
 */
public class NetworkType {

    public PaintResultApi getApi() {
        return RetrofitClient.getRetrofit().create(PaintResultApi.class);
    }
}
