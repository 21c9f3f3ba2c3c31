/*
 * Holds one static composition local, created once in the static initializer with a null default;
 * the getter returns that same instance.
 */
package app.core;

public abstract class LocalInspectionTablesKt {
    private static final zxb LocalInspectionTables;

    static {
        // No inspection tables are provided by default.
        LocalInspectionTables = b72.staticCompositionLocalOf(() -> null);
    }

    public static final zxb getLocalInspectionTables() {
        return LocalInspectionTablesKt.LocalInspectionTables;
    }
}
