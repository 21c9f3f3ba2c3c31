/*
 * Static helpers that let a FloatState act as a Kotlin property delegate: getValue and setValue
 * read and write the float directly, ignoring the owner object and property, and
 * mutableFloatStateOf creates a new mutable float state.
 */
package app.core;

import kotlin.reflect.KProperty;

abstract class FloatStateDelegatesKt {
    public static final float getValue(FloatState $this$getValue, Object thisObj, KProperty<?> property) {
        return $this$getValue.getFloatValue();
    }

    public static final void setValue(MutableFloatState $this$setValue, Object thisObj, KProperty<?> property, float value) {
        $this$setValue.setFloatValue(value);
    }

    public static final MutableFloatState mutableFloatStateOf(float value) {
        return SnapshotStates.createSnapshotMutableFloatState(value);
    }
}
