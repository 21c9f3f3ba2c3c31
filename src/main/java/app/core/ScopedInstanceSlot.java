/*
 * Pairs a fixed RecompositionScope with a reassignable integer location and a nullable instances
 * object, all supplied through the constructor. Validity is not stored: isInvalid asks the scope
 * each time, passing whatever instances currently holds.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ScopedInstanceSlot {
    public final int getLocation() {
        return this.location;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    @NotNull
    public final RecompositionScope getScope() {
        return this.scope;
    }

    @Nullable
    public final Object getInstances() {
        return this.instances;
    }

    public final void setInstances(@Nullable Object instances) {
        this.instances = instances;
    }

    /**
     * Reflects the latest setInstances value, because instances is read at call time rather than
     * captured at construction.
     */
    public final boolean isInvalid() {
        return this.scope.isInvalidFor(this.instances);
    }

    public ScopedInstanceSlot(@NotNull RecompositionScope scope, int location, @Nullable Object instances) {
        super();
        this.scope = scope;
        this.location = location;
        this.instances = instances;
    }

    @NotNull
    private final RecompositionScope scope;
    private int location;
    @Nullable
    private Object instances;
}
