/*
 * Declares a single accessor that supplies a FontFamily.
 */
package app.core;

public interface FontFamilyProvider {
    FontFamily getFontFamily();
}
