package strings;

/**
 * String joining used by messages.
 */
public final class StringHelper {

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
