/*
 * Static wrappers that forward to SnapshotLongStateKt. They let Java code create, read and write a
 * long state through the getValue and setValue shape that Kotlin property delegation uses.
 */
package app.core;

import kotlin.reflect.KProperty;

public abstract class LongStateDelegates {

   public static final long getValue(State state, Object thisObj, KProperty<?> property) {
      return SnapshotLongStateKt.getValue(state, thisObj, property);
   }

   public static final MutableLongState mutableLongStateOf(long value) {
      return SnapshotLongStateKt.mutableLongStateOf(value);
   }

   public static final void setValue(MutableLongState state, Object thisObj, KProperty<?> property, long value) {
      SnapshotLongStateKt.setValue(state, thisObj, property, value);
   }
}
