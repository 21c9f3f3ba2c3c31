/*
 * Concrete holder that passes a Kotlin supplier function to its base, with null as the second
 * argument.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SuppliedValueHolder extends SuppliedValueBase {
  public static final int $stable = 0;

  public SuppliedValueHolder(Function0<Object> supplier) {
    super(supplier, null);
  }
}
