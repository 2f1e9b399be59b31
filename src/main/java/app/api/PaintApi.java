/*
 * Retrofit endpoints behind painting: search terms, style choices, the dictionary, point rules, an
 * upload temporary key and task submission, each observed as LiveData. The aiPainting/ paths are
 * form-encoded with String-only field maps. The apps/, public/ and dictionary paths instead send a
 * body object through the converter.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.PaintPointBean;
import com.bralarix.cn.data.entity.UploadInfo;
import com.bralarix.cn.data.entity.req.SubmitReq;
import com.bralarix.cn.data.entity.req.UploadReq;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaintApi {

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getPaintSearchTerm")
    LiveData<ApiResponse<List<String>>> fetchSearchTerms(
            @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getPaintStyleV1")
    LiveData<ApiResponse<List<ChooseItem>>> fetchStyleV1(
            @FieldMap Map<String, String> options);

    /**
     * Same path and types as HomeApi.fetchStyleList.
     */
    @POST("apps/aiPainting/public/style/list")
    LiveData<ApiResponse<List<HomeStyleInfo>>> fetchStyleList(
            @Body Map<String, Object> options);

    @POST("public/getUploadTempKey")
    LiveData<ApiResponse<UploadInfo>> fetchUploadTempKey(
            @Body UploadReq req);

    /**
     * Same endpoint and types as PaintResultApi.submitPaintTask.
     */
    @POST("apps/aiPainting/paintingTask/sd/submit")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitPaintTask(
            @Body SubmitReq req);

    /**
     * The leading slash resolves from the host root rather than under the base URL's path.
     */
    @POST("/apps/aiPainting/public/dictionary")
    LiveData<ApiResponse<HomeInfo>> fetchDictionary(
            @Body Map<String, Object> options);

    /**
     * Same endpoint and types as HomeApi.fetchIntegralRule.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getPaintIntegralRule")
    LiveData<ApiResponse<List<PaintPointBean>>> fetchIntegralRule(
            @FieldMap Map<String, String> options);
}
