package app.core;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().isEmpty();
    }

    /**
     * Strips all leading and trailing double quotes; null or empty returns unchanged.
     */
    public static String trimQuotes(String value) {
        if (!isEmpty(value)) {
            return value.replaceAll("^\"*", "").replaceAll("\"*$", "");
        }
        return value;
    }
}
