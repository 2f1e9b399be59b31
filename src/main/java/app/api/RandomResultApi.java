package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.Map;

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

public interface RandomResultApi {

    /**
     * Form-urlencoded call, so all option values must be Strings. Returns a single
     * TemplateListBean.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/freeUserGetRandomResult")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> fetchFreeRandomResult(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);
}
