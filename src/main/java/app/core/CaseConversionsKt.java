/*
 * Static helpers that change a string's case by handing it to one string delegate, created once
 * when the class loads. Each of the four operations has two overloads: one takes an AppLocale and
 * passes its platform locale to the delegate, and the other takes a LocaleSet, picks one AppLocale
 * from it and calls the first overload.
 */
package app.core;

public abstract class CaseConversionsKt {
  /**
   * Shared by every method, so all case changes go through the same delegate instance.
   */
  private static final StringDelegate stringDelegate = StringDelegateFactory.ActualStringDelegate();

  public static final String capitalize(String paramString, AppLocale paramAppLocale) {
    return stringDelegate.capitalize(paramString, paramAppLocale.getPlatformLocale());
  }

  public static final String capitalize(String paramString, LocaleSet paramLocaleSet) {
    // An empty set falls back to AppLocale.Companion.getCurrent(); otherwise only the element at
    // index 0 is used and any later locales are ignored.
    return capitalize(paramString, paramLocaleSet.isEmpty() ? AppLocale.Companion.getCurrent() : paramLocaleSet.get(0));
  }

  public static final String decapitalize(String paramString, AppLocale paramAppLocale) {
    return stringDelegate.decapitalize(paramString, paramAppLocale.getPlatformLocale());
  }

  public static final String decapitalize(String paramString, LocaleSet paramLocaleSet) {
    return decapitalize(paramString, paramLocaleSet.isEmpty() ? AppLocale.Companion.getCurrent() : paramLocaleSet.get(0));
  }

  public static final String toLowerCase(String paramString, AppLocale paramAppLocale) {
    return stringDelegate.toLowerCase(paramString, paramAppLocale.getPlatformLocale());
  }

  public static final String toLowerCase(String paramString, LocaleSet paramLocaleSet) {
    return toLowerCase(paramString, paramLocaleSet.isEmpty() ? AppLocale.Companion.getCurrent() : paramLocaleSet.get(0));
  }

  public static final String toUpperCase(String paramString, AppLocale paramAppLocale) {
    return stringDelegate.toUpperCase(paramString, paramAppLocale.getPlatformLocale());
  }

  public static final String toUpperCase(String paramString, LocaleSet paramLocaleSet) {
    return toUpperCase(paramString, paramLocaleSet.isEmpty() ? AppLocale.Companion.getCurrent() : paramLocaleSet.get(0));
  }
}
