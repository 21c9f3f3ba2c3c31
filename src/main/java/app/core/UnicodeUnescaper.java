package app.core;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class UnicodeUnescaper {
    private static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(String input) {
        if (!TextUtils.isEmpty(input)) {
            Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(input);
            StringBuilder builder = null;
            int lastEnd = 0;
            while (matcher.find()) {
                if (builder == null) {
                    builder = new StringBuilder();
                }
                // Example: for text with one backslash before u0041, start is 0 and the walk ends
                // at -1, giving 1, so it is replaced by A. With two backslashes the match starts
                // at 1, the walk still ends at -1, giving 2, so it is kept.
                int start = matcher.start();
                int backslashIndex = start;
                while (backslashIndex >= 0 && input.charAt(backslashIndex) == '\\') {
                    backslashIndex--;
                }
                // only an odd run of backslashes starts a real escape
                if ((start - backslashIndex) % 2 != 0) {
                    // substring(2) drops the backslash and the u, leaving the four hex digits the
                    // pattern guarantees, so the parse cannot fail.
                    int codePoint = Integer.parseInt(matcher.group().substring(2), 16);
                    builder.append(input, lastEnd, matcher.start());
                    // A decoded backslash (code 92) is written out as two backslashes rather than
                    // one.
                    if (codePoint == 92) {
                        builder.append("\\\\");
                    } else {
                        builder.append(Character.toChars(codePoint));
                    }
                    // lastEnd moves only past replaced escapes, so skipped ones are copied later
                    // together with the text around them.
                    lastEnd = matcher.end();
                }
            }
            if (builder != null) {
                // Copies the tail after the last replacement; with no region set, regionEnd is the
                // input length.
                if (lastEnd < matcher.regionEnd()) {
                    builder.append(input, lastEnd, matcher.regionEnd());
                }
                input = builder.toString();
            }
        }
        return input;
    }
}
