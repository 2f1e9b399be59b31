/*
 * Keeps account and app-switch state in a key-value store through SpHelper, with static getters
 * and setters for the key constants. Most getters pass their own default, false or an empty
 * string, except the VIP switch and first-enter flag, which default to true. The VIP checks
 * combine three stored values: the VIP switch, the member status and the expiry time. clear
 * removes only the login and membership keys, leaving counters, switches and tabs in place.
 */
package com.bralarix.cn.data.sp;

import datetime.DateUtil;
import storage.SpHelper;

import java.util.Date;

/**
 * 用户信息保存
 */
public class AccountSp {
    public static final String IS_LOGIN = "isLogin";//是否登录
    public static final String C_TIME = "cTime";
    /**
     * This is only a prefix. getAppStartCount appends its argument, giving one counter per
     * argument value.
     */
    public static final String APP_START_COUNT = "appStartCount_";//用户启动app次数
    public static final String MEMBER_STATUS = "memberStatus";//会员状态
    /**
     * Stored under the key expireTime. Both VIP checks parse it into milliseconds.
     */
    public static final String MEMBER_TIME = "expireTime";//会员到期时间

    public static final String SHARE_NO = "shareNo";//分享次数
    public static final String SHARE_NO_USE = "shareNoUse";
    public static final String VIDEO_NO = "videoNo";//视频次数
    public static final String VIDEO_NO_USE = "videoNoUse";//是否使用过视频次数
    public static final String FREE_NO = "freeNo";//免费次数
    public static final String VIDEO_POINT = "videoPoint";
    public static final String SHARE_POINT = "shareNoPoint";
    public static final String AUDIT_SWITCH = "AUDIT_SWITCH";//是否开启审核

    public static final String FACE_COMPARE_SWITCH = "FACE_COMPARE_SWITCH";//人脸校验开关
    public static final String MARKET_SCORE_POINT = "marketScorePoint";

    public static final String FIRST_ENTER = "first_enter";//是否首次进入
    public static final String MODEL_TYPE = "modelType";//模型类型

    public static final String AVD_SWITCH = "avdSwitch";//广告开关
    public static final String APP_TABS = "APP_TABS";//自定义菜单

    public static final String IS_OPEN_VIP = "IS_OPEN_VIP";//VIP开关：默认开
    public static final String FREE_PAINT_DYNAMIC = "freePaintDynamic";

    public static boolean isLogin() {
        return SpHelper.getBoolean(IS_LOGIN, false);
    }

    public static String getCTime() {
        return SpHelper.getString(C_TIME, "");
    }

    public static void setCTime(String time) {
        // putString takes the value first and the key second, while putBoolean takes the key
        // first.
        SpHelper.putString(time, C_TIME);
    }

    public static String getModelType() {
        return SpHelper.getString(MODEL_TYPE, "");
    }

    public static void setModelType(String packageId) {
        SpHelper.putString(packageId, MODEL_TYPE);
    }

    public static boolean isAuditSwitch() {
        return SpHelper.getBoolean(AUDIT_SWITCH, false);
    }

    public static void setAuditSwitch(boolean auditSwitch) {
        SpHelper.putBoolean(AUDIT_SWITCH, auditSwitch);
    }

    public static boolean isOpenFaceCompare() {
        return SpHelper.getBoolean(FACE_COMPARE_SWITCH, false);
    }


    public static boolean isOpenAdView() {
        return SpHelper.getBoolean(AVD_SWITCH, false);
    }

    public static void setOpenAdView(boolean openAdView) {
        SpHelper.putBoolean(AVD_SWITCH, openAdView);
    }


    public static void setFreeNo(int freeNo) {
        SpHelper.putInt(freeNo, FREE_NO);
    }


    public static int getFreeNo() {
        // No default is passed here, so a missing key yields whatever SpHelper.getInt returns.
        return SpHelper.getInt(FREE_NO);

    }

    public static void setAppTabs(String json) {
        SpHelper.putString(json, APP_TABS);
    }

    public static String getAppTabs() {
        return SpHelper.getString(APP_TABS, "");
    }

    public static void setOpenVip(boolean vipSwitch) {
        SpHelper.putBoolean(IS_OPEN_VIP, vipSwitch);
    }

    public static boolean isOpenVip() {
        return SpHelper.getBoolean(IS_OPEN_VIP, true);
    }

    public static void setFreePaintDynamic(boolean freePaintDynamic) {
        SpHelper.putBoolean(FREE_PAINT_DYNAMIC, freePaintDynamic);
    }

    public static boolean getFreePaintDynamic() {
        return SpHelper.getBoolean(FREE_PAINT_DYNAMIC, false);
    }

    /**
     * 是否登录过
     */
    public static void setLoginState(boolean isLogin) {
        SpHelper.putBoolean(IS_LOGIN, isLogin);
    }

    public static String getMemberTime() {
        return SpHelper.getString(MEMBER_TIME, "");
    }

    public static void setMemberTime(String expireTime) {
        SpHelper.putString(expireTime, MEMBER_TIME);
    }

    /**
     * When the VIP switch is off, everyone counts as VIP. Otherwise status 0 means not VIP, and
     * any other status is VIP while now is at or before the stored expiry, so an expiry equal to
     * now still returns true.
     */
    public static boolean isVipAvailable() {
        if (!isOpenVip()) {//开启vip 销售
            return true;
        }
        int status = SpHelper.getInt(MEMBER_STATUS);
        if (status == 0) {
            return false;
        }
        String time = SpHelper.getString(MEMBER_TIME,"");
        long mTime = DateUtil.parseMillis(time);
        long currentTime = new Date().getTime();
        boolean isVip = currentTime <= mTime;
        return isVip;
    }

    //超级
    public static boolean isSuperVipAvailable() {
        if (!isOpenVip()) {//开启vip 销售
            return true;
        }
        int status = SpHelper.getInt(MEMBER_STATUS);
        if (status == 0) {
            return false;
        }
        String time = SpHelper.getString(MEMBER_TIME, "");
        long mTime = DateUtil.parseMillis(time);
        long currentTime = new Date().getTime();
        if (currentTime > mTime) {
            return false;
        }
        long differTime = mTime - currentTime;
        //差值大于96个月
        long max = 1000L * 60 * 60 * 24  * 30 * 96; //96月
        // The comparison is strict, so exactly 2,880 days left returns false.
        if (differTime > max) {//大于96月
            return true;
        } else {
            return false;
        }
    }

    public static void setMemberStatus(int overtime) {
        SpHelper.putInt(overtime, MEMBER_STATUS);
    }

    /**
     * 返回已保存的启动次数，并将次数加一后保存
     */
    public static long getAppStartCount(String pwd) {
        long count = 0;
        try {
            String variable = APP_START_COUNT + pwd;
            // If this read throws, the exception is ignored and count stays 0, so the write below
            // stores 1.
            count = SpHelper.preferences.getLong(variable, 0L);
        } catch (Exception e) {
        }
        // The write runs after every read, including a failed one. For example, a stored 2 returns
        // 2 and saves 3, and a first call returns 0 and saves 1.
        SpHelper.putLong(count + 1, APP_START_COUNT + pwd);
        return count;
    }

    public static void setFirstEnter(boolean isFirstEnter) {
        SpHelper.putBoolean(FIRST_ENTER, isFirstEnter);
    }

    public static boolean getFirstEnter() {
        // Defaults to true, so the first entry holds until a false value is stored.
        return SpHelper.getBoolean(FIRST_ENTER, true);
    }

    /**
     * 清除
     */
    public static void clear() {
        // After this, isLogin reads false. Free count, switches, tabs and model type are not
        // touched.
        SpHelper.remove(IS_LOGIN);
        SpHelper.remove(MEMBER_STATUS);
        SpHelper.remove(MEMBER_TIME);

    }

}
