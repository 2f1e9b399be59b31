/*
 * Static helpers for resetting user state. clearSp wipes the AccountSp and UserDataSp stores, and
 * setLoginEvent posts the flag on the "login" EventBus channel. The two database methods open
 * CoreDatabase through getInstance and each run one ProjectRepo delete.
 */
package com.bralarix.cn.data;

import common.EventBus;

import android.content.Context;

import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

public class DataMgr {
    /**
     * 主要用于清除缓存清除用户数据
     */
    public static void clearSp() {
        AccountSp.clear();
        UserDataSp.clear();
    }

    /**
     * 主要用于登录 有则有数据更新流
     */
    public static void setLoginEvent(boolean isLogin) {
        EventBus.Holder.INSTANCE.with("login").setValue(isLogin);
    }

    /**
     * 清除数据库
     */
    public static void clearDb(Context context) {
        CoreDatabase coreDatabase = CoreDatabase.getInstance(context);
        ProjectRepo repo = ProjectRepo.build(coreDatabase.projectDao());
        repo.deleteAllData();
    }

    /**
     * 刷新列表重置请求异常状态
     */
    public static void resetListErrorStatus(Context context) {
        CoreDatabase coreDatabase = CoreDatabase.getInstance(context);
        ProjectRepo repo = ProjectRepo.build(coreDatabase.projectDao());
        // Differs from clearDb only in calling deleteAllCompleted instead of deleteAllData.
        repo.deleteAllCompleted();
    }

}
