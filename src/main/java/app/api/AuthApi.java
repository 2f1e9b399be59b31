package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.entity.req.LoginReq;

import java.util.Map;

import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;

public interface AuthApi {

    /**
     * Raw ApiResponse with no type argument, so any payload arrives untyped.
     */
    @O0oOou173O0oOou9c8u173_2("/public/getSmsCode")
    LiveData<ApiResponse> sendSmsCode(@oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    /**
     * This SMS login path starts with a slash and takes a map. The Wechat and Huawei logins take a
     * LoginReq.
     */
    @O0oOou173O0oOou9c8u173_2("/user/public/loginBySMS")
    LiveData<ApiResponse<User>> loginBySms(@oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, Object> options);

    @O0oOou173O0oOou9c8u173_2("user/public/loginByWechat")
    LiveData<ApiResponse<User>> loginByWechat(@oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 LoginReq req);

    @O0oOou173O0oOou9c8u173_2("user/public/loginByHuawei")
    LiveData<ApiResponse<User>> loginByHuawei(@oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 LoginReq req);

    /**
     * Calls user/cancelAccount, and the payload is untyped. Go by this path, not the method name,
     * when deciding where to use it.
     */
    @O0oOou173O0oOou9c8u173_2("user/cancelAccount")
    LiveData<ApiResponse> logout();
}
