package repository;

import app.api.HomeApi;
import network.RetrofitClient;

/**
 * Holds the HomeApi: user info, style list and points rules.
 */
public class ApiRepository {

    public HomeApi getApiService() {
        return RetrofitClient.getRetrofit().create(HomeApi.class);
    }
}
