/*
 * A CompositionLocal that keeps the SnapshotPolicy given at construction and passes it into every
 * default ProvidedValue it builds, along with the value and whether that value is null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PolicyProvidedValue extends CompositionLocal {
   public static final int $stable = 0;
   private final SnapshotPolicy policy;

   public PolicyProvidedValue(SnapshotPolicy policy, Function0<Object> defaultFactory) {
      super(defaultFactory);
      this.policy = policy;
   }

   @Override
   public ProvidedValue defaultProvidedValue$runtime(Object value) {
      return new ProvidedValue(this, value, value == null, this.policy, null, null, true);
   }
}
