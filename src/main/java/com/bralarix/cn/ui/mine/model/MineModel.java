/*
 * Loads the signed-in user's profile into local preference stores and handles logout for the
 * "mine" screen. Both calls observe repository LiveData with mineView's lifecycle owner, so
 * mineView must be assigned before either is called. Each success path ends with
 * mineView.refresh(), so the view re-reads the stored state. Logout also clears the local database
 * and preferences and posts EventBus events so other screens can react.
 */
package com.bralarix.cn.ui.mine.model;

import repository.AuthRepository;
import repository.ConfigRepository;
import callback.ApiCallback;

import common.EventBus;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

import contract.MineView;
import contract.MinePresenter;

public class MineModel extends BaseViewModel implements MinePresenter {

    public final ConfigRepository repository;
    public final AuthRepository authRepository;
    /**
     * This field is assigned from outside and must be set before getUserInfo or logout runs.
     */
    public MineView mineView;

    public MineModel(@NonNull Application application) {
        super(application);
        repository = new ConfigRepository();
        authRepository = new AuthRepository();
    }

    @Override
    public final void getUserInfo() {
        repository.getApi().getUserInfo()
                .observe(mineView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResponse userInfoDTOApiResponse = (ApiResponse) o;
                // A null response, null data or null profile returns early, which means no store
                // is written and the view is not refreshed.
                if (userInfoDTOApiResponse == null) return;
                if (userInfoDTOApiResponse.getData() == null) return;
                User.UserInfoDTO infoDTO = (User.UserInfoDTO) userInfoDTOApiResponse.getData();
                if (infoDTO == null) return;
                // The remaining count is written twice, as the point value here and as the free
                // count in AccountSp below.
                UserDataSp.setPoint(infoDTO.getRemainNum());
                UserDataSp.setNickname(infoDTO.getNickname());
                UserDataSp.setUserId(infoDTO.getUserId());
                UserDataSp.setHeadimgurl(infoDTO.getAvatar());
                // The user id is also stored as the openid.
                UserDataSp.setOpenid(infoDTO.getUserId());
                UserDataSp.setVipLevel(infoDTO.vipLevel);
                AccountSp.setFreeNo(infoDTO.getRemainNum());
                AccountSp.setMemberStatus(infoDTO.getMemberStatus());
                AccountSp.setMemberTime(infoDTO.getMemberExpireTimeStr());
                // Only this path stores the registration time; TaskModel$1 writes the same fields
                // except this one.
                AccountSp.setCTime(infoDTO.getRegisterTime());
                // The refresh comes after all writes, so the view reads the new values.
                mineView.refresh();
            }
        }));
    }

    @Override
    public final void logout() {
        authRepository.getApi().logout()
                .observe(mineView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object o) {
                // The database is cleared using the host activity as context, and then the
                // preferences are cleared.
                DataMgr.clearDb(mineView.getHostActivity());
                DataMgr.clearSp();
                // Subscribers to "refresh_history" and "login" are told to reload history and that
                // the user is now logged out.
                EventBus.Holder.INSTANCE.with("refresh_history").postValue("refresh_history");
                EventBus.Holder.INSTANCE.with("login").postValue(false);
                // This is written after clearSp, so the stored login state is false whatever
                // clearSp removes.
                AccountSp.setLoginState(false);
                mineView.refresh();
            }
        }));
    }



}
