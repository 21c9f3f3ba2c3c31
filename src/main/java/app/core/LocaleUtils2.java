/*
 * Static accessors that read the language, BCP 47 tag, country and script of a Locale; passing a
 * null locale raises NullPointerException.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleUtils2 {

    public static final String getLanguage(final Locale locale) {
        return locale.getLanguage();
    }

    public static final String getLanguageTag(final Locale locale) {
        return locale.toLanguageTag();
    }

    public static final String getRegion(final Locale locale) {
        // The region is the Locale country code, which is an empty string when none is set.
        return locale.getCountry();
    }

    public static final String getScript(final Locale locale) {
        return locale.getScript();
    }
}
