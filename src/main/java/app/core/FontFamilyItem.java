/*
 * Pairs a name with a font family name and passes null to FontBase; toString returns the family
 * name, while getName returns the other value.
 */
package app.core;

public final class FontFamilyItem extends FontBase {
private final String fontFamilyName;

private final String name;

public FontFamilyItem(String name, String fontFamilyName) {
    super( null);
    this.name = name;
    this.fontFamilyName = fontFamilyName;
}

public final String getName() {
    return this.name;
}

@Override
public String toString() {
    return this.fontFamilyName;
}
}
