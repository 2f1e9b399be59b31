/*
 * A single form-encoded Retrofit endpoint returning a random painting result as LiveData. Each
 * field map entry becomes a form field, and a null key or value makes Retrofit throw.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RandomResultApi {

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/freeUserGetRandomResult")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> fetchFreeRandomResult(
            @FieldMap Map<String, String> options);
}
