package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.AppData;
import com.bralarix.cn.data.entity.User;

import java.util.Map;

import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

public interface AppApi {

    /**
     * Parses user/getUserInfo as User.UserInfoDTO. HomeApi parses the same path as User.
     */
    @O0oOou173O0oOou9c8u173_2("user/getUserInfo")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    @O0oOou173O0oOou9c8u173_2("public/getAppInitialData")
    LiveData<ApiResponse<AppData>> fetchAppInitialData(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, String> options);

    /**
     * The leading slash makes this resolve from the host root rather than against a base path.
     */
    @O0oOou173O0oOou9c8u173_2("/public/addUserFeedback")
    LiveData<ApiResponse<String>> addUserFeedback(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, String> options);
}
