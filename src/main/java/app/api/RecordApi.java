/*
 * Retrofit endpoints over painting records: listing them, removing a batch and withdrawing one
 * from the community, each observed as LiveData.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.req.DelReq;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RecordApi {

    @POST("apps/aiPainting/paintingTask/record/list")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> fetchRecordList(
            @Body Map<String, Object> options);

    /**
     * Batch removal sends a DelReq body object through the converter, not form fields.
     */
    @POST("apps/aiPainting/paintingTask/record/removeBatch")
    LiveData<ApiResponse<Object>> removeRecordsBatch(
            @Body DelReq req);

    /**
     * This is form-encoded with Object values, each sent through its String form; a null key or
     * value makes Retrofit throw. Its counterpart is PaintResultApi.shareToCommunity.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/paintRemoveFromCommunity")
    LiveData<ApiResponse<Object>> removeFromCommunity(
            @FieldMap Map<String, Object> options);
}
