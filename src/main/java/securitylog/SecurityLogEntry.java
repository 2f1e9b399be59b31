/*
 * Formats one security log record as a comma-separated line stamped with the time toString is
 * called, not the time of construction. Fields come in a fixed order: timestamp, appKey, deviceId,
 * two constant values, then bizTag, sessionId and message, each cut to 20 characters.
 */
package securitylog;

import core.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import strings.StringHelper;

/**
 * 表示一条SecurityLog日志。 具有主要有toString方法，将该对象转换为String,便于写文件存储
 */
public final class SecurityLogEntry {
    public String appKey;
    public String deviceId;
    public String bizTag;
    public String sessionId;
    public String message;

    /**
     * @param appKey    委托ID
     * @param deviceId  token
     * @param bizTag    码串TAG
     * @param sessionId sessionID
     * @param message   内容
     */
    public SecurityLogEntry(String appKey, String deviceId, String bizTag, String sessionId, String message) {
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.bizTag = bizTag;
        this.sessionId = sessionId;
        this.message = message;
    }

    /**
     * 重写toString方法，输出SecurityLogEntry的内容
     */
    @Override
    public final String toString() {
        // Seventeen-digit stamp down to milliseconds; a new SimpleDateFormat per call means no
        // formatter instance is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance(); // 获取当前系统时间
        Date date = calendar.getTime(); // 可以转成string.
        StringBuffer buffer = new StringBuffer(formatter.format(date));
        buffer.append(StringHelper.newBuilder(",").append(appKey).toString());
        // Plain string concatenation, so a null deviceId is written as "null".
        buffer.append("," + deviceId);
        // 以下两项为固定值
        buffer.append(",APPSecuritySDK-ALIPAYSDK");
        buffer.append(",3.4.0.202507280853");
        // 长度超过20时截断
        if (!ViewUtils.isEmpty(bizTag) && bizTag.length() >= 20) {
            buffer.append(StringHelper.newBuilder(",").append(bizTag.substring(0, 20)).toString());
        } else {
            buffer.append(StringHelper.newBuilder(",").append(bizTag).toString());
        }
        if (!ViewUtils.isEmpty(sessionId) && sessionId.length() >= 20) {
            buffer.append(StringHelper.newBuilder(",").append(sessionId.substring(0, 20)).toString());
        } else {
            buffer.append(StringHelper.newBuilder(",").append(sessionId).toString());
        }
        if (!ViewUtils.isEmpty(message) && message.length() >= 20) {
            buffer.append(StringHelper.newBuilder(",").append(message.substring(0, 20)).toString());
        } else {
            buffer.append(StringHelper.newBuilder(",").append(message).toString());
        }
        return buffer.toString();
    }

}
