/*
 * Exposes static delegate functions for an int state: getValue and setValue take the owner object
 * and KProperty, as Kotlin property delegation passes them, and mutableIntStateOf creates the
 * state. Every call is forwarded to SnapshotIntStateImpl.
 */
package app.core;

import kotlin.reflect.KProperty;

public abstract class SnapshotIntStateKt {
   public static final int getValue(StateHolder state, Object thisObj, KProperty<?> property) {
      return SnapshotIntStateImpl.getValue(state, thisObj, property);
   }

   public static final MutableIntState mutableIntStateOf(int value) {
      return SnapshotIntStateImpl.mutableIntStateOf(value);
   }

   public static final void setValue(MutableIntState state, Object thisObj, KProperty<?> property, int value) {
      SnapshotIntStateImpl.setValue(state, thisObj, property, value);
   }
}
