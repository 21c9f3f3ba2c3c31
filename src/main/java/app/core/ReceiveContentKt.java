/*
 * Holds one modifier local for a receive-content configuration whose default value is null, and
 * reads it from a scope. The reader consults the scope only when the scope's node is attached.
 * Otherwise it returns null, and it also gets null when nothing provides a value.
 */
package app.core;

public abstract class ReceiveContentKt {
    private static final ProvidableModifierLocal<ReceiveContentConfiguration> ModifierLocalReceiveContent = ModifierLocalKt.modifierLocalOf(() -> defaultReceiveContentConfiguration());

    // Default value of the modifier local when nothing provides a configuration
    private static final ReceiveContentConfiguration defaultReceiveContentConfiguration() {
        return null;
    }

    public static final ProvidableModifierLocal<ReceiveContentConfiguration> getModifierLocalReceiveContent() {
        return ModifierLocalReceiveContent;
    }

    public static final ReceiveContentConfiguration getReceiveContentConfiguration(ModifierLocalReadScope modifierLocalReadScope) {
        if (modifierLocalReadScope.getNode().isAttached()) {
            return (ReceiveContentConfiguration) modifierLocalReadScope.getCurrent(ModifierLocalReceiveContent);
        }
        return null;
    }
}
