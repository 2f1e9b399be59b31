/*
 * Converts server time strings to milliseconds and formats the current time, both using the China
 * locale.
 */
package datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：服务端时间字符串格式为 yyyy-MM-dd HH:mm:ss。
 */
public final class DateUtil {

    /**
     * 解析时间字符串为毫秒，空或无法解析时返回 0。
     */
    public static long parseMillis(String time) {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared
        // between threads.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // A null input throws NullPointerException, which is caught here like ParseException.
            return 0L;
        }
    }

    /**
     * 按 pattern 格式化当前时间。
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
