package repository;

import app.api.AuthApi;
import network.RetrofitClient;

/**
 * Holds the AuthApi: SMS code, logins and account cancellation.
 */
public class AuthRepository {

    public AuthApi getApi() {
        return RetrofitClient.getRetrofit().create(AuthApi.class);
    }
}
