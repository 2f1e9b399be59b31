package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.ImgInfo;

import java.util.ArrayList;
import java.util.Map;

import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

public interface GalleryApi {

    /**
     * Leading slash, unlike the other two paths here. Only this call returns ImgInfo items;
     * fetchGallery returns TemplateListBean.
     */
    @O0oOou173O0oOou9c8u173_2("/apps/aiPainting/public/img/example/list")
    LiveData<ApiResponse<ArrayList<ImgInfo>>> fetchExampleList(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/public/img/gallery")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> fetchGallery(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    /**
     * The response payload is an untyped Object.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/gallery/publish")
    LiveData<ApiResponse<Object>> publishToGallery(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);
}
