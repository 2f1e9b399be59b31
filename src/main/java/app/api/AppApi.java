/*
 * Retrofit POST endpoints for the user profile, app start-up data and feedback, each observed as
 * LiveData of ApiResponse.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.AppData;
import com.bralarix.cn.data.entity.User;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppApi {

    @POST("user/getUserInfo")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    @POST("public/getAppInitialData")
    LiveData<ApiResponse<AppData>> fetchAppInitialData(
            @Body Map<String, String> options);

    /**
     * The leading slash makes Retrofit resolve this from the host root, ignoring any path in the
     * base URL.
     */
    @POST("/public/addUserFeedback")
    LiveData<ApiResponse<String>> addUserFeedback(
            @Body Map<String, String> options);
}
