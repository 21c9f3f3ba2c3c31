/*
 * Holds one shared instance and one abstract operation on a NameEntry.
 */
package app.core;

public abstract class NamePromoter {
  /**
   * Volatile, so a value assigned on one thread becomes visible to readers on other threads.
   */
  public static volatile NamePromoter INSTANCE;

  public abstract void promoteNameToValue(NameEntry name);
}
