/*
 * Handles a successful API result by casting it to ApiResponse and, when the response is non-null,
 * calling getData on it.
 */
package app.home.make;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;

public final class ApiDataCallback extends ApiCallback {

    @Override
    public final void onSuccess(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response != null) {
            response.getData();
        }
    }
}
