package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.PaintPointBean;
import com.bralarix.cn.data.entity.User;

import java.util.List;
import java.util.Map;

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

/**
 * Overlaps PaintApi for the style list and the integral rule paths.
 */
public interface HomeApi {

    /**
     * Same path as AppApi.getUserInfo and PayApi.getUserInfo. This one parses the body as User,
     * not User.UserInfoDTO, so the interface chosen decides the returned type.
     */
    @O0oOou173O0oOou9c8u173_2("user/getUserInfo")
    LiveData<ApiResponse<User>> getUserInfo();

    @O0oOou173O0oOou9c8u173_2("apps/aiPainting/public/style/list")
    LiveData<ApiResponse<List<HomeStyleInfo>>> fetchStyleList(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("aiPainting/getPaintIntegralRule")
    LiveData<ApiResponse<List<PaintPointBean>>> fetchIntegralRule(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, String> options);
}
