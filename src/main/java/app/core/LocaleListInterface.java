/*
 * Read-only view of an ordered list of locales: indexed lookup, matching, size and language-tag
 * output.
 */
package app.core;

import java.util.Locale;

interface LocaleListInterface {
    Locale get(int index);

    Locale getFirstMatch(String[] supportedLocales);

    Object getLocaleList();

    int indexOf(Locale locale);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
