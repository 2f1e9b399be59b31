/*
 * Handles the profile returned by TaskModel.loadUserInfo: it copies the fields into UserDataSp and
 * AccountSp and then marks the user as logged in through DataMgr. It stores the same fields as
 * MineModel.getUserInfo except the registration time, and it signals a login event instead of
 * refreshing a view.
 */
package com.bralarix.cn.ui.mine.model;

import callback.ApiCallback;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

public final class TaskModel$1 extends ApiCallback {

    @Override
    public final void onSuccess(Object o) {
        ApiResponse userInfoDTOApiResponse = (ApiResponse) o;
        // A null response, null data or null profile returns before anything is stored, and no
        // login event is raised.
        if (userInfoDTOApiResponse == null) return;
        if (userInfoDTOApiResponse.getData() == null) return;
        User.UserInfoDTO infoDTO = (User.UserInfoDTO) userInfoDTOApiResponse.getData();
        if (infoDTO == null) return;
        UserDataSp.setPoint(infoDTO.getRemainNum());
        UserDataSp.setNickname(infoDTO.getNickname());
        UserDataSp.setUserId(infoDTO.getUserId());
        UserDataSp.setHeadimgurl(infoDTO.getAvatar());
        // The user id doubles as the openid.
        UserDataSp.setOpenid(infoDTO.getUserId());
        UserDataSp.setVipLevel(infoDTO.vipLevel);
        AccountSp.setFreeNo(infoDTO.getRemainNum());
        AccountSp.setMemberStatus(infoDTO.getMemberStatus());
        AccountSp.setMemberTime(infoDTO.getMemberExpireTimeStr());
        // The login event is raised only after every field has been stored.
        DataMgr.setLoginEvent(true);
    }
}
