/*
 * Retrofit endpoints for producing painting results: starting HD or thumbnail generation, reading
 * those results back, submitting SD or production tasks, selecting a result to upload and sharing
 * it. Each start call answers only a String, and the picture data comes from a separate fetch
 * call, so callers bridge the two themselves. Methods returning Call send nothing until execute or
 * enqueue is invoked, while the LiveData ones are observed.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.entity.req.SubmitReq;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Generation, polling and sharing calls for painting results. The generate and fetch-result calls
 * return retrofit2.Call instead of LiveData. Switching a method
 * between the two return types changes how every caller consumes it.
 */
public interface PaintResultApi {

    /**
     * This returns a Call that the caller must execute or enqueue. Its String payload is not the
     * image itself, which comes from fetchHdImgResult.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/generateHdImgV3")
    Call<ApiResponse<String>> generateHdImage(
            @FieldMap Map<String, String> options);

    /**
     * Same split as generateHdImage: the four-up (MidJourneyBean) comes from fetchThumbnailResult.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/generateThumbnailV1")
    Call<ApiResponse<String>> generateThumbnail(
            @FieldMap Map<String, String> options);

    /**
     * This is form-encoded with Object values. Retrofit writes each value through its String form
     * and rejects null keys or values.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/paintShareToCommunity")
    LiveData<ApiResponse<Object>> shareToCommunity(
            @FieldMap Map<String, Object> options);

    /**
     * A Call runs only once; polling this repeatedly needs clone() or a fresh call each time, or
     * Retrofit throws IllegalStateException.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getHdImgResultV2")
    Call<ApiResponse<FileInfo.TemplateListBean>> fetchHdImgResult(
            @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getThumbnailResultV2")
    Call<ApiResponse<MidJourneyBean>> fetchThumbnailResult(
            @FieldMap Map<String, String> options);

    /**
     * Same endpoint and types as PaintApi.submitPaintTask. Its outcome is read through
     * fetchSdResult as LiveData rather than as a Call.
     */
    @POST("apps/aiPainting/paintingTask/sd/submit")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitPaintTask(
            @Body SubmitReq req);

    @POST("apps/aiPainting/paintingTask/sd/result")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> fetchSdResult(
            @Body Map<String, String> options);

    /**
     * Like the other Call-returning methods, this does nothing until the caller executes or
     * enqueues it.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/getPaintAndSaveResult")
    Call<ApiResponse<FileInfo.TemplateListBean>> fetchPaintAndSaveResult(
            @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/selectPaintResultToUpload")
    LiveData<ApiResponse<String>> selectResultToUpload(
            @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("aiPainting/paintProductionTaskV5")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitProductionTask(
            @FieldMap Map<String, String> options);
}
