/*
 * Small string helpers: a hash computed character by character, and a check for null or empty
 * strings.
 */
package util;

import java.util.regex.Pattern;

/**
 * Access: public
 */
public final class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }


    // Same result as String.hashCode()
    public static int stringHash (String s){
        int i = 0;
        int j = s.length();
        if (j > 0) {
            char[] chars = s.toCharArray();
            j = 0;
            for (; i < chars.length; i++) {
                // Overflow wraps silently in int arithmetic. For example, "ab" gives 97*31+98 =
                // 3105, and an empty string skips the loop and returns 0.
                j = j * 31 + chars[i];
            }
            i = j;
        }
        return i;
    }

    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.length() <= 0);
    }
}
