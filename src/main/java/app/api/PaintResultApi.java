package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.req.SubmitReq;

import java.util.Map;

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

/**
 * Generation, polling and sharing calls for painting results. The generate and fetch-result calls
 * return oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2 instead of LiveData. Switching a method
 * between the two return types changes how every caller consumes it.
 */
public interface PaintResultApi {

    /**
     * Returns only a String payload. The TemplateListBean for the HD image comes from
     * fetchHdImgResult (getHdImgResultV2).
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/generateHdImgV3")
    oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2<ApiResponse<String>> generateHdImage(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    /**
     * Same split as generateHdImage: the TemplateListBean comes from fetchThumbnailResult.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/generateThumbnailV1")
    oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2<ApiResponse<String>> generateThumbnail(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    /**
     * Unlike the other form-urlencoded calls in this interface, the map holds Object values and
     * the response payload is an untyped Object.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/paintShareToCommunity")
    LiveData<ApiResponse<Object>> shareToCommunity(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, Object> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getHdImgResultV2")
    oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2<ApiResponse<FileInfo.TemplateListBean>> fetchHdImgResult(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getThumbnailResultV2")
    oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2<ApiResponse<FileInfo.TemplateListBean>> fetchThumbnailResult(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    /**
     * Identical path and types to PaintApi.submitPaintTask.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/paintingTask/sd/submit")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitPaintTask(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 SubmitReq req);

    /**
     * Shares the sd path prefix with submitPaintTask, and both return TemplateListBean. The map
     * holds String values even though no form Content-Type is declared.
     */
    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/paintingTask/sd/result")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> fetchSdResult(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, String> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getPaintAndSaveResult")
    oOOOu346oOOOudf3u346.oOooou11aoOooou44eu11a_2<ApiResponse<FileInfo.TemplateListBean>> fetchPaintAndSaveResult(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/selectPaintResultToUpload")
    LiveData<ApiResponse<String>> selectResultToUpload(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);

    /**
     * Suffixes such as V5 are part of the path, so changing one targets a different server
     * endpoint.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/paintProductionTaskV5")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> submitProductionTask(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);
}
