package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.req.DelReq;

import java.util.ArrayList;
import java.util.Map;

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

/**
 * Results come as an ArrayList rather than a List, as in GalleryApi.
 */
public interface RecordApi {

    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/paintingTask/record/list")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> fetchRecordList(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    /**
     * Batch removal takes a DelReq body. The response payload is an untyped Object.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/paintingTask/record/removeBatch")
    LiveData<ApiResponse<Object>> removeRecordsBatch(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 DelReq req);

    /**
     * Form-urlencoded call with Object map values. It is the counterpart of
     * PaintResultApi.shareToCommunity.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/paintRemoveFromCommunity")
    LiveData<ApiResponse<Object>> removeFromCommunity(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, Object> options);
}
