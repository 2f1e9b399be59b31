/*
 * Null checks that throw NullPointerException, plus null-safe equality and int comparison.
 */
package util;

/**
 * 空值检查：为空时抛出异常并指明参数或表达式。PermissionUtils 也将其作为接口实现。
 */
public interface ParamChecks {

    static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // For example, checkNotNullParameter(null, "ctx") throws with the message ending in ":
            // ctx".
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; null and a non-null value are not.
        return first == null ? second == null : first.equals(second);
    }

    static int compare(int first, int second) {
        // The result's sign gives the order; for example, compare(3, 5) is negative.
        return Integer.compare(first, second);
    }
}
