/*
 * Names the SharedPreferences keys the app uses and wraps some of them in static getters and
 * setters that go through SpHelper. Each typed read supplies a fallback: an empty string for most
 * text values and false for flags. Callers therefore get a usable value before anything has been
 * saved. The two time getters read SpHelper.preferences directly and fall back to fixed defaults
 * on any failure. clear() removes the login and profile entries but leaves device identifiers,
 * consent, payment switches and server-supplied settings in place.
 */
package com.bralarix.cn.data.sp;

import storage.SpHelper;

/**
 * The string values, not the constant names, are what goes into storage. Changing a value such as
 * "HWPA_SWITCH" or "seoSwitch" makes data saved under the old key unreachable.
 */
public class UserDataSp {       //使用SharedPreferences实现的app配置
    // 微信相关key
    public static final String WECHAT_KEY = "WECHAT_KEY";
    public static final String WECHAT_CODE_URL = "WECHAT_CODE_URL";

    // QQ相关key
    public static final String QQ_KEY = "QQ_KEY";
    public static final String CODE_URL = "CODE_URL";

    // 令牌，用户id
    public static final String TOKEN = "token";
    public static final String ID = "id";

    // 电话号码
    public static final String PHONE = "phone";

    // 昵称
    public static final String NICKNAME = "NICKNAME";
    // 性别
    public static final String SEX = "sex";
    // 头像
    public static final String HEADIMGURL = "headimgurl";

    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String IMEI = "IMEI";
    public static final String APK_URL = "APK_URL";
    public static final String OAID = "OAID";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";

    /**
     * MIUID and UID both hold "uid", so they address the same stored entry. Removing MIUID in
     * clear() also erases whatever was saved through UID.
     */
    public final static String MIUID = "uid";
    public final static String MISESSIONID = "sessionid";
    // 微信登录需要的key
    public static final String OPENID = "openid";      // 微信登录的open_id
    public static final String WXID = "wxID";

    public static final String HISTORY_SEARCH = "HISTORY_SEARCH";   // 搜索历史缓存
    public static final String PNAME = "PNAME";

    public static final String FREE_NO = "freeNo";
    public static final String TASK_ID = "TASK_ID";
    public static final String TYPE = "TYPE";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String TEXT_INPUT_LENGTH = "TEXT_INPUT_LENGTH";
    public static final String LIMIT_TIME = "LIMIT_TIME";
    public static final String COUNTDOWN_TIME = "COUNTDOWN_TIME";
    public static final String DELAY_COUNT = "DELAY_COUNT";
    public static final String DELAY_TIME = "DELAY_TIME";
    public static final String DELAY_FIRST_TIME = "DELAY_FIRST_TIME";   //延时启动首次时间
    public static final String MONEY = "MONEY";
    public static final String PHOTO1 = "PHOTO1";
    public static final String LIMIT_PAY = "LIMIT_PAY";
    /**
     * Unlike most keys here, IS_OPEN_AD, VERSION, IS_FIRST_TAKE_PHOTO and UID are not final. Any
     * code that reassigns one changes which entry every later read and write uses.
     */
    public static String IS_OPEN_AD = "IS_OPEN_AD";
    public static final String HUAWEI_FREE_TIME = "HUAWEI_FREE_TIME";
    public static final String ALIPAY_SWITCH = "ALIPAY_SWITCH";
    public static final String HWPAY_SWITCH = "HWPA_SWITCH";

    public static final String MJ_TASK_ID = "MJ_TASK_ID";

    public static String VERSION = "version";
    public static final String WXS = "WXS";
    public static final String QQS = "QQS";
    public static final String GMAIL = "GMAIL";
    public static final String USERID = "USERID";
    public static final String VIP_LEVEL = "VIP_LEVEL";

    public static final String POINT = "point";

    public static String IS_FIRST_TAKE_PHOTO = "IS_FIRST_TAKE_PHOTO";
    public static String UID = "uid";

    public static final String PRIVACY_AGREE = "privacy_agree";

    public static final String TOR_SWITCH = "torSwitch";

    public static final String INVITESWITCH = "seoSwitch";
    public static final String IS_Q = "IS_Q";

    public static final String REPORT_DATA = "reportData";//报告数据

    public static final String INVITECODE = "inviteCode";//邀请码

    public static final String UA = "UA";//webview的UA值

    /**
     * SpHelper.putString, putLong and putInt are called with the value first and the key second,
     * while putBoolean takes the key first. Keep each helper's order when adding setters, or the
     * value will be stored under the wrong name.
     */
    public static void setWebViewUA(String ua) {
        SpHelper.putString(ua, UA);
    }

    /**
     * Returns an empty string when no UA has been stored, so callers must treat "" as not yet
     * captured.
     */
    public static String getWebViewUA() {
        return SpHelper.getString(UA, "");
    }

    public static boolean getReportData() {
        return SpHelper.getBoolean(REPORT_DATA, false);
    }

    public static void setReportData(boolean openId) {
        SpHelper.putBoolean(REPORT_DATA, openId);
    }

    public static String getCodeUrl() {
        return SpHelper.getString(CODE_URL, "");
    }

    public static void setCodeUrl(String codeUrl) {
        SpHelper.putString(codeUrl, CODE_URL);
    }

    public static String getWeChatKey() {
        return SpHelper.getString(WECHAT_KEY, "");
    }

    public static void setWeChatKey(String codeUrl) {
        SpHelper.putString(codeUrl, WECHAT_KEY);
    }

    public static String getWechatCodeUrl() {
        return SpHelper.getString(WECHAT_CODE_URL, "");
    }

    public static void setWechatCodeUrl(String codeUrl) {
        SpHelper.putString(codeUrl, WECHAT_CODE_URL);
    }

    public static String getQQKey() {
        return SpHelper.getString(QQ_KEY, "");
    }

    public static void setQQKey(String qqKey) {
        SpHelper.putString(qqKey, QQ_KEY);
    }

    /**
     * Returns an empty string until a token is saved. TOKEN is one of the keys clear() removes, so
     * after clear() this reads as empty again.
     */
    public static String getToken() {
        return SpHelper.getString(TOKEN, "");
    }

    public static void setToken(String token) {
        SpHelper.putString(token, TOKEN);
    }

    public static String getPhone() {
        return SpHelper.getString(PHONE, "");
    }

    public static void setPhone(String phone) {
        SpHelper.putString(phone, PHONE);
    }

    public static String getUserId() {
        return SpHelper.getString(USERID, "");
    }

    public static void setUserId(String userId) {
        SpHelper.putString(userId, USERID);
    }

    public static String getNickname() {
        return SpHelper.getString(NICKNAME, "");
    }

    public static void setNickname(String nickname) {
        SpHelper.putString(nickname, NICKNAME);
    }

    public static String getHeadimgurl() {
        return SpHelper.getString(HEADIMGURL, "");
    }

    public static void setHeadimgurl(String headimgurl) {
        SpHelper.putString(headimgurl, HEADIMGURL);
    }

    public static String getAndroidID() {
        return SpHelper.getString(ANDROID_ID, "");
    }

    public static void setAndroidID(String androidID) {
        SpHelper.putString(androidID, ANDROID_ID);
    }

    public static String getIMEI() {
        return SpHelper.getString(IMEI, "");
    }

    public static void setIMEI(String imei) {
        SpHelper.putString(imei, IMEI);
    }

    public static String getApkUrl() {
        return SpHelper.getString(APK_URL, "");
    }

    public static void setApkUrl(String apkUrl) {
        SpHelper.putString(apkUrl, APK_URL);
    }

    public static String getDeviceOAID() {
        return SpHelper.getString(OAID, "");
    }

    public static void setDeviceOAID(String oaid) {
        SpHelper.putString(oaid, OAID);
    }

    /**
     * Returns false until setPrivacyAgree(true) is stored. PRIVACY_AGREE is not among the keys
     * clear() removes, so the choice outlasts a call to clear().
     */
    public static boolean isPrivacyAgree() {
        return SpHelper.getBoolean(PRIVACY_AGREE, false);
    }

    public static void setPrivacyAgree(boolean status) {
        SpHelper.putBoolean(PRIVACY_AGREE, status);
    }

    public static boolean isForceUpdate() {
        return SpHelper.getBoolean(FORCE_UPDATE, false);
    }

    public static void setForceUpdate(boolean forceUpdate) {
        SpHelper.putBoolean(FORCE_UPDATE, forceUpdate);
    }

    /**
     * Falls back to "abcd" rather than an empty string when no open id is stored. A check for an
     * empty result will therefore not detect a missing open id.
     */
    public static String getOpenId() {
        return SpHelper.getString(OPENID, "abcd");
    }

    public static void setOpenid(String openid) {
        SpHelper.putString(openid, OPENID);
    }

    /**
     * TASK_ID and MJ_TASK_ID are separate entries, so setTaskId and setMJTaskId never overwrite
     * each other.
     */
    public static String getTaskId() {
        return SpHelper.getString(TASK_ID, "");
    }

    public static void setMJTaskId(String taskId) {
        SpHelper.putString(taskId, MJ_TASK_ID);
    }

    public static String getMJTaskId() {
        return SpHelper.getString(MJ_TASK_ID, "");
    }

    public static void setTaskId(String taskId) {
        SpHelper.putString(taskId, TASK_ID);
    }

    /**
     * The default is 10 * 60 * 1000 = 600000 milliseconds. The value is read through
     * SpHelper.preferences rather than a typed helper. Any exception is swallowed and the default
     * returned, for example the ClassCastException SharedPreferences throws when the key holds a
     * non-long value.
     */
    public static long getLimitTime() {
        long time = 10 * 60 * 1000L;
        try {
            time = SpHelper.preferences.getLong(LIMIT_TIME, time);
        } catch (Exception ignored) {
        }
        return time;
    }

    public static void setLimitTime(long time) {
        SpHelper.putLong(time, LIMIT_TIME);
    }

    /**
     * Uses the single-argument getInt, so the result when DELAY_COUNT is unset is whatever
     * fallback SpHelper supplies.
     */
    public static int getDelayCount() {
        return SpHelper.getInt(DELAY_COUNT);
    }

    public static void setDelayCount(int delayCount) {
        SpHelper.putInt(delayCount, DELAY_COUNT);
    }

    public static void setDelayTime(int time) {
        SpHelper.putInt(time, DELAY_TIME);
    }

    public static void setDelayFirstTime(int time) {
        SpHelper.putInt(time, DELAY_FIRST_TIME);
    }

    /**
     * Same pattern as getLimitTime, with a default of 5 * 60 * 1000 = 300000 milliseconds. A value
     * saved by setCountdownTime replaces it, and a stored non-long value is ignored in favour of
     * the default.
     */
    public static long getCountdownTime() {
        long time = 5 * 60 * 1000L;
        try {
            time = SpHelper.preferences.getLong(COUNTDOWN_TIME, time);
        } catch (Exception ignored) {
        }
        return time;
    }

    public static void setCountdownTime(long time) {
        SpHelper.putLong(time, COUNTDOWN_TIME);
    }

    /**
     * These flag getters default to false, so a switch such as LIMIT_PAY, ALIPAY_SWITCH or
     * HWPAY_SWITCH stays off until a setter stores true.
     */
    public static boolean getLimitPay() {
        return SpHelper.getBoolean(LIMIT_PAY, false);
    }

    public static void setLimitPay(boolean status) {
        SpHelper.putBoolean(LIMIT_PAY, status);
    }

    public static int getFreeNo() {
        return SpHelper.getInt(FREE_NO);
    }

    public static void setFreeNo(int freeNo) {
        SpHelper.putInt(freeNo, FREE_NO);
    }

    public static boolean isAlipaySwitch() {
        return SpHelper.getBoolean(ALIPAY_SWITCH, false);
    }

    public static void setAlipaySwitch(boolean status) {
        SpHelper.putBoolean(ALIPAY_SWITCH, status);
    }

    public static boolean isHwPaySwitch() {
        return SpHelper.getBoolean(HWPAY_SWITCH, false);
    }

    public static void setHwPaySwitch(boolean status) {
        SpHelper.putBoolean(HWPAY_SWITCH, status);
    }

    /**
     * VIP_LEVEL and POINT are both removed by clear(), so after it these getters return SpHelper's
     * int fallback rather than the last saved level or balance.
     */
    public static int getVipLevel() {
        return SpHelper.getInt(VIP_LEVEL);
    }

    public static void setVipLevel(int vipLevel) {
        SpHelper.putInt(vipLevel, VIP_LEVEL);
    }

    public static int getPoint() {
        return SpHelper.getInt(POINT);
    }

    public static void setPoint(int point) {
        SpHelper.putInt(point, POINT);
    }

    /**
     * Removes the identity and profile entries, including ID, GMAIL, SESSION_ID and PNAME, which
     * have no accessors here. Keys not listed survive, such as the device ids, FORCE_UPDATE, the
     * payment switches, the WeChat and QQ keys and both task ids. A new per-user key must be added
     * here if it should not carry over.
     */
    public static void clear() {
        SpHelper.remove(TOKEN);
        SpHelper.remove(ID);
        SpHelper.remove(PHONE);
        SpHelper.remove(GMAIL);
        SpHelper.remove(NICKNAME);
        SpHelper.remove(SESSION_ID);
        SpHelper.remove(HISTORY_SEARCH);
        SpHelper.remove(NICKNAME);
        SpHelper.remove(SEX);
        SpHelper.remove(HEADIMGURL);
        SpHelper.remove(HEADIMGURL);
        SpHelper.remove(MIUID);
        SpHelper.remove(OPENID);
        SpHelper.remove(WXID);
        SpHelper.remove(PNAME);
        SpHelper.remove(INVITECODE);
        SpHelper.remove(POINT);
        SpHelper.remove(VIP_LEVEL);
    }
}
