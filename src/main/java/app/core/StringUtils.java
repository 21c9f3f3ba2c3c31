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

    /**
     * Digits of other scripts (a topic formatted under, say, an Arabic locale) become 0-9; every
     * other character is kept.
     */
    public static String convertStringtoEnglish(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            builder.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        }
        return builder.toString();
    }
}
