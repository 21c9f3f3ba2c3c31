/*
 * Wraps an android.os.LocaleList behind LocaleListInterface and forwards every query straight to
 * it: get, size, isEmpty, indexOf, language tags and first match. equals and hashCode also defer
 * to the wrapped list, so two wrappers compare by the locales they hold rather than by identity.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListWrapperImpl implements LocaleListInterface {
    private final LocaleList mLocaleList;

    @Override
    public Object getLocaleList() {
        return this.mLocaleList;
    }

    /**
     * The argument must be a LocaleList; any other object fails this cast with ClassCastException
     * at construction.
     */
    LocaleListWrapperImpl(Object localeList) {
        this.mLocaleList = (LocaleList) localeList;
    }

    @Override
    public Locale get(int i) {
        return this.mLocaleList.get(i);
    }

    @Override
    public boolean isEmpty() {
        return this.mLocaleList.isEmpty();
    }

    @Override
    public int size() {
        return this.mLocaleList.size();
    }

    @Override
    public String toLanguageTags() {
        return this.mLocaleList.toLanguageTags();
    }

    @Override
    public int indexOf(Locale locale) {
        return this.mLocaleList.indexOf(locale);
    }

    @Override
    public boolean equals(Object other) {
        return this.mLocaleList.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public int hashCode() {
        return this.mLocaleList.hashCode();
    }

    @Override
    public String toString() {
        return this.mLocaleList.toString();
    }

    @Override
    public Locale getFirstMatch(String[] supportedLocales) {
        return this.mLocaleList.getFirstMatch(supportedLocales);
    }
}
