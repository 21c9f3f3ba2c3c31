/*
 * Creates one LocaleProvider at class initialization and returns that same shared instance on
 * every call.
 */
package app.core;

public abstract class PlatformLocaleHolder {
    private static final LocaleProvider platformLocaleDelegate = PlatformLocales.createPlatformLocaleDelegate();

    public static final LocaleProvider getPlatformLocaleDelegate() {
        return platformLocaleDelegate;
    }
}
