package app.core;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns an HTML string into styled text, with the given Html.FROM_HTML_* flags.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
