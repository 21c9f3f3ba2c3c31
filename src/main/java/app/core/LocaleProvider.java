package app.core;

import java.util.Locale;

/**
 * Single point for reading the current locale set and parsing language tags.
 */
public interface LocaleProvider {
    /**
     * Retrieves the current locale of the application.
     *
     * @return The current locale of the application.
     */
    LocaleSet getCurrent();

    /**
     * Parses a language tag string and converts it to the
     * corresponding locale.
     *
     * @param languageTag
     *        Inspected string.
     * @return The converted locale.
     */
    Locale parseLanguageTag(String languageTag);
}
