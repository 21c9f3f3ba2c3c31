/*
 * Holds one dispatcher, read from CoroutineDispatchers.getMain() once when the class initialises,
 * and hands out that same instance from a static getter.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class FontCacheHolder {
    @NotNull
    private static final AppDispatcher FontCacheManagementDispatcher = CoroutineDispatchers.getMain();
    @NotNull
    public static final AppDispatcher getFontCacheManagementDispatcher() { return FontCacheManagementDispatcher; }
}
