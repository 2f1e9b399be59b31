/*
 * Retrofit endpoints for the home screen: user info, the style list posted with a body map, and
 * the integral rule posted as form fields.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.PaintPointBean;
import com.bralarix.cn.data.entity.User;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * Same path and type as AppApi.getUserInfo and PayApi.getUserInfo.
     */
    @POST("user/getUserInfo")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    /**
     * Same path and types as PaintApi.fetchStyleList.
     */
    @POST("apps/aiPainting/public/style/list")
    LiveData<ApiResponse<List<HomeStyleInfo>>> fetchStyleList(
            @Body Map<String, Object> options);

    /**
     * FieldMap turns each map entry into a form field, and Retrofit throws
     * IllegalArgumentException on a null key or value. Same endpoint and types as
     * PaintApi.fetchIntegralRule.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getPaintIntegralRule")
    LiveData<ApiResponse<List<PaintPointBean>>> fetchIntegralRule(
            @FieldMap Map<String, String> options);
}
