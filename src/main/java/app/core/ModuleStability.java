/*
 * Holder that cannot be instantiated, with one shared INSTANCE and a constant $stable of zero.
 */
package app.core;

public final class ModuleStability {
    public static final ModuleStability INSTANCE = new ModuleStability();
    public static final int $stable = 0;

    private ModuleStability() {
    }
}
