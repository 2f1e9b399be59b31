/*
 * Retrofit endpoints for sign-in by SMS code, WeChat or Huawei, and for account cancellation, each
 * returned as LiveData.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.entity.req.LoginReq;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * This is a raw ApiResponse with no payload type declared, so callers get an untyped result.
     */
    @POST("/public/getSmsCode")
    LiveData<ApiResponse> sendSmsCode(@Body Map<String, Object> options);

    @POST("/user/public/loginBySMS")
    LiveData<ApiResponse<User>> loginBySms(@Body Map<String, Object> options);

    @POST("user/public/loginByWechat")
    LiveData<ApiResponse<User>> loginByWechat(@Body LoginReq req);

    @POST("user/public/loginByHuawei")
    LiveData<ApiResponse<User>> loginByHuawei(@Body LoginReq req);

    /**
     * No parameter is declared, so Retrofit posts an empty request body.
     */
    @POST("user/cancelAccount")
    LiveData<ApiResponse> logout();
}
