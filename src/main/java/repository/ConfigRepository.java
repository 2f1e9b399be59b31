package repository;

import app.api.AppApi;
import network.RetrofitClient;

/**
 * Holds the AppApi: app initial data, user info and feedback.
 */
public class ConfigRepository {

    public AppApi getApi() {
        return RetrofitClient.getRetrofit().create(AppApi.class);
    }
}
