package app.core;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils2 {

    private static final Pattern placeholderPattern = Pattern.compile("\\$\\{(.*?)\\}");

    private StringUtils2() {
    }

    /**
     * Return <code>null</code> if the supplied String is either <code>null</code> or empty.
     */
    public static String emptyToNull(String string) {
        // Whitespace-only strings are returned unchanged; only null and "" become null.
        return TextUtils.isEmpty(string) ? null : string;
    }

    /**
     * Return <code>true</code> if the supplied String is <code>null</code>, empty or consists of all whitespace.
     */
    public static boolean isEmptyOrWhitespace(String string) {
        // trim strips only chars up to U+0020, so a no-break space counts as content.
        return string == null || string.trim().isEmpty();
    }

}
