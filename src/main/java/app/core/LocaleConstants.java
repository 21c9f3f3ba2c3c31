/*
 * Holds one package-visible constant string, TAG, for classes in app.core.
 */
package app.core;

public abstract class LocaleConstants {
    static final String TAG = "Locale";
}
