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

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

/**
 * Endpoints for the painting screen. Several of these paths are also declared in HomeApi and
 * PaintResultApi. A server-side path change must be copied into every interface that declares it.
 */
public interface PaintApi {

    /**
     * Calls that declare the form-urlencoded Content-Type take a Map<String, String>, so every
     * value must be turned into a String before the call.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getPaintSearchTerm")
    LiveData<ApiResponse<List<String>>> fetchSearchTerms(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getPaintStyleV1")
    LiveData<ApiResponse<List<ChooseItem>>> fetchStyleV1(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    /**
     * Same path and return type as HomeApi.fetchStyleList.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/public/style/list")
    LiveData<ApiResponse<List<HomeStyleInfo>>> fetchStyleList(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    @O0oOou173O0oOou9c8u173_2("public/getUploadTempKey")
    LiveData<ApiResponse<UploadInfo>> fetchUploadTempKey(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 UploadReq req);

    /**
     * Same path and types as PaintResultApi.submitPaintTask.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/paintingTask/sd/submit")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitPaintTask(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 SubmitReq req);

    /**
     * This path starts with a slash while most here do not. Keep each path's exact form, because a
     * leading slash changes how it is resolved against the base URL.
     */
    @O0oOou173O0oOou9c8u173_2("/apps/aiPainting/public/dictionary")
    LiveData<ApiResponse<HomeInfo>> fetchDictionary(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    /**
     * Also declared in HomeApi with the same types.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getPaintIntegralRule")
    LiveData<ApiResponse<List<PaintPointBean>>> fetchIntegralRule(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);
}
