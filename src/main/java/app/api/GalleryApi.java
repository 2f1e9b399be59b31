/*
 * Retrofit endpoints for listing example images and gallery templates and for publishing to the
 * gallery; each request map is sent as a body serialized by the Retrofit instance's converter.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.ImgInfo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GalleryApi {

    /**
     * The leading slash resolves from the host root, unlike the two relative paths below.
     */
    @POST("/apps/aiPainting/public/img/example/list")
    LiveData<ApiResponse<ArrayList<ImgInfo>>> fetchExampleList(
            @Body Map<String, Object> options);

    @POST("apps/aiPainting/public/img/gallery")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> fetchGallery(
            @Body Map<String, Object> options);

    @POST("apps/aiPainting/gallery/publish")
    LiveData<ApiResponse<Object>> publishToGallery(
            @Body Map<String, Object> options);
}
